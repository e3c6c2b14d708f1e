/*
 * Points variant of the club-benefit view model. It keeps the per-campaign row models alongside
 * the base title, content, link and link type, and passes null as the first base-class argument.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import java.util.ArrayList;

public class CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel extends CALCardTransactionsDetailsCardClubBenefitItemViewModel {

    public ArrayList<CALCardTransactionsDetailsClubBenefitsPointItemViewModel> contents;

    public CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel(ArrayList<CALCardTransactionsDetailsClubBenefitsPointItemViewModel> contents, String title, String content, String link, int linkType){
        super(null, title, content, link, linkType);
        this.contents = contents;
    }

    public ArrayList<CALCardTransactionsDetailsClubBenefitsPointItemViewModel> getContents() {
        return contents;
    }
}
