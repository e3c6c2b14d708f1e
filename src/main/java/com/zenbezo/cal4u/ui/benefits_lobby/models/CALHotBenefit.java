/*
 * Adapts one hot-benefits entry from the balance result to CALBenefit, tagged with the
 * EXPERIENCE_SHOP screen type; each getter delegates to the wrapped entry without null handling,
 * so hotBenefitsArray must be non-null.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;

public class CALHotBenefit extends CALBenefit {

    public CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray hotBenefitsArray;

    public CALHotBenefit(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray hotBenefitsArray) {
        this.hotBenefitsArray = hotBenefitsArray;
        // These cards take the EXPERIENCE_SHOP screen type rather than a type of their own, so
        // they share that type's handling.
        this.screenType = CALBenefitsCatalogCardViewModel.ScreenTypes.EXPERIENCE_SHOP;
    }

    @Override
    public String getDescription() {
        return hotBenefitsArray.getText();
    }

    @Override
    public String getImageUrl() {
        return hotBenefitsArray.getImage();
    }

    @Override
    public String getLink() {
        return hotBenefitsArray.getLink();
    }

    @Override
    public boolean isSso() {
        return hotBenefitsArray.isSso();
    }

    @Override
    public int getLinkType() {
        return hotBenefitsArray.getLinkType();
    }
}
