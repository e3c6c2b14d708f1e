/*
 * Asks for the customer benefits balance for the after-login dashboard. It uses module "2" and
 * sends the device's ANDROID_ID as the Authorization query param.
 */
package com.zenbezo.cal4u.network.requests.benefits;

import android.provider.Settings;

import com.zenbezo.cal4u.CALApplication;

public class CALGetCustBenefitsBalanceAfterLoginDashboardRequest extends CALGetCustBenefitsBalanceRequest {

    public CALGetCustBenefitsBalanceAfterLoginDashboardRequest() {
        super("2");
        String app_id = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        requestUrl = "CustomerEngagement/GetCustBenefitsBalance";
        addQueryStringParam("Authorization", app_id);
    }

    @Override
    public void addSuccessCodes() {
        // super runs first, so the base success codes stay and 39 is added to them.
        super.addSuccessCodes();
        // status 39 is also treated as a successful response
        successCodes.add(39);
    }
}
