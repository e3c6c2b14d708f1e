/*
 * Base of the three benefits balance requests. It builds a cached GET with Module and Version
 * query params and routes the response to a listener. Each subclass picks the module and sets the
 * URL: "1" for the lobby and before-login requests, "2" for the dashboard one.
 */
package com.zenbezo.cal4u.network.requests.benefits;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public abstract class CALGetCustBenefitsBalanceRequest extends CALGsonBaseRequest<CALGetCustBenefitsBalanceData> {

    public interface Listener {
        void onCALGetCustBenefitsBalanceRequestSuccess(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult result);

        void onCALGetCustBenefitsBalanceRequestFailure(CALErrorData errorData);
    }

    public Listener listener;

    public CALGetCustBenefitsBalanceRequest(String module) {
        super(CALGetCustBenefitsBalanceData.class);

        // Version carries the app's own version, read once when the request is built.
        String appVersion = CALApplication.getApplicationVersion();

        addQueryStringParam("Module", module);
        addQueryStringParam("Version", appVersion);
    }

    @Override
    public void onSuccess(CALGetCustBenefitsBalanceData result) {
        if (listener != null) {
            listener.onCALGetCustBenefitsBalanceRequestSuccess(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetCustBenefitsBalanceRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldCache() {
        return true;
    }
}
