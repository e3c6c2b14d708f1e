/*
 * Bundles the description text, screen type, benefit list and optional new-card data for the clubs
 * catalog, and each instance creates its own SetDataRepository.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models

import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData
import com.zenbezo.cal4u.ui.benefits_lobby.repositories.SetDataRepository

class CALBenefitsClubsCatalogViewModel(val descriptionText: String, val screenType: CALBenefitsCatalogCardViewModel.ScreenTypes, val benefits: ArrayList<CALBenefit>, val newCard: CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.NewCard?){
    var repository = SetDataRepository()
}
