/*
 * Asks for the customer benefits balance before login, using module "1". It omits the
 * Authorization query param that the after-login requests add.
 */
package com.zenbezo.cal4u.network.requests.benefits;

public class CALGetCustBenefitsBalanceBeforeLoginRequest extends CALGetCustBenefitsBalanceRequest {

    public CALGetCustBenefitsBalanceBeforeLoginRequest() {
        super("1");
        requestUrl = "CustomerEngagement/GetCustBenefitsBalanceNotAuth";
    }
}
