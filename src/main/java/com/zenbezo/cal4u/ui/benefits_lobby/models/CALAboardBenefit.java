/*
 * Adapts one abroad entry from the benefits balance result to the common CALBenefit shape, tagged
 * with the ABOARD screen type; every getter reads straight from the wrapped entry.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;

public class CALAboardBenefit extends CALBenefit {
    public CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsAbroadArray abroadBenefit;

    public CALAboardBenefit(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsAbroadArray abroadBenefit) {
        this.abroadBenefit = abroadBenefit;
        // Each getter dereferences abroadBenefit without a check, so the entry passed in must be
        // non-null.
        this.screenType = CALBenefitsCatalogCardViewModel.ScreenTypes.ABOARD;
    }

    @Override
    public String getDescription() {
        return abroadBenefit.getText();
    }

    @Override
    public String getImageUrl() {
        return abroadBenefit.getImage();
    }

    @Override
    public String getLink() {
        return abroadBenefit.getLink();
    }

    @Override
    public boolean isSso() {
        return abroadBenefit.isSso();
    }

    @Override
    public int getLinkType() {
        return abroadBenefit.getLinkType();
    }
}
