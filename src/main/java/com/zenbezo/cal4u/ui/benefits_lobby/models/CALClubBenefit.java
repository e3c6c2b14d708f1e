/*
 * Adapts a clubs entry to CALBenefit with the CLUBS screen type, built either from a
 * balance-result entry or from an adapter item. Unlike the other benefit types, it returns an
 * empty image URL instead of null, and it falls back to the Android link when the main link is
 * null.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.ui.benefits_lobby.views.CALBenefitsClubsAdapter;

public class CALClubBenefit extends CALBenefit {

    public CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.ClubsBenefits clubsBenefit;

    public CALClubBenefit(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.ClubsBenefits clubsBenefit) {
        this.clubsBenefit = clubsBenefit;
        this.screenType = CALBenefitsCatalogCardViewModel.ScreenTypes.CLUBS;
    }

    public CALClubBenefit(CALBenefitsClubsAdapter.BenefitItemData benefitItemData) {

        // getLink is passed in two argument positions, so two of the new entry's fields receive
        // the same link value.
        this.clubsBenefit = new CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.ClubsBenefits(benefitItemData.getLinkType(), benefitItemData.getSso(), benefitItemData.getImageUrl(), benefitItemData.getLink(), benefitItemData.getTitle(), benefitItemData.getLink());
        this.screenType = CALBenefitsCatalogCardViewModel.ScreenTypes.CLUBS;

    }

    @Override
    public String getDescription() {
        return clubsBenefit.getText();
    }

    @Override
    public String getImageUrl() {
        // Returns "" rather than null when either the entry or its image is null, so callers
        // always get a string.
        return clubsBenefit != null && clubsBenefit.getImage() != null ? clubsBenefit.getImage() : "";
    }

    @Override
    public String getLink() {
        String link = clubsBenefit.getLink();
        // Example: with a null link and a set Android link, the Android link is returned.
        return link == null ? clubsBenefit.getAndroidLink() : link;
    }

    @Override
    public boolean isSso() {
        return clubsBenefit.isSso();
    }

    @Override
    public int getLinkType() {
        return clubsBenefit.getLinkType();
    }
}
