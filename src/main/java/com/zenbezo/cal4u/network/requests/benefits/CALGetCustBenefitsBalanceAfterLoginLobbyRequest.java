/*
 * Asks for the customer benefits balance after login for the lobby. It uses module "1" on the
 * authenticated endpoint and sends the device's ANDROID_ID as the Authorization query param.
 */
package com.zenbezo.cal4u.network.requests.benefits;

import android.provider.Settings;

import com.zenbezo.cal4u.CALApplication;

public class CALGetCustBenefitsBalanceAfterLoginLobbyRequest extends CALGetCustBenefitsBalanceRequest {

    public CALGetCustBenefitsBalanceAfterLoginLobbyRequest() {
        super("1");

        String app_id = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        requestUrl = "CustomerEngagement/GetCustBenefitsBalance";
        addQueryStringParam("Authorization", app_id);
    }
}
