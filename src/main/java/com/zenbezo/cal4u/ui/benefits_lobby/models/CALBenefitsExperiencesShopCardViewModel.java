/*
 * Holds a view state for the experiences-shop benefits card, chosen from three enum values,
 * together with whether the user is logged in.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;

public class CALBenefitsExperiencesShopCardViewModel {

    /**
     * Three mutually exclusive states: benefits still available, none available, or all used.
     */
    public enum CALBenefitsExperiencesShopCardViewStateTypes {
        HAVE_BENEFITS_TO_USE,
        HAVE_NO_BENEFITS_TO_USE,
        USED_ALL_BENEFITS;
    }

    private CALBenefitsExperiencesShopCardViewStateTypes stateType;
    private boolean isLoggedIn;

    public CALBenefitsExperiencesShopCardViewModel(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult balanceResult, boolean isUserLoggedIn) {
        isLoggedIn = isUserLoggedIn;

    }

    private void setStateType() {

    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public CALBenefitsExperiencesShopCardViewStateTypes getStateType() {
        return stateType;
    }
}
