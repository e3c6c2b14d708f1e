/*
 * POSTs to the Consents UpdateBankingInfoConsent endpoint, adding no body parameters before
 * setBodyParams. It forwards the response's result or the error to an optional listener and does
 * nothing when none is set.
 */
package com.zenbezo.cal4u.network.requests.agreements;

import com.zenbezo.cal4u.data.agreements.CALUpdateBankingInfoConsentData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALUpdateBankingInfoConsentRequest extends CALGsonBaseRequest<CALUpdateBankingInfoConsentData> {

    public Listener listener;
    /**
     * Takes no arguments, so every instance sends an identical request.
     */
    public CALUpdateBankingInfoConsentRequest() {
        super(CALUpdateBankingInfoConsentData.class);
        setBodyParams();
        requestUrl = "Consents/api/bankInfo/UpdateBankingInfoConsent";
    }

    @Override
    public void onResponseReceived(CALUpdateBankingInfoConsentData response) {
        if (listener != null)
            listener.onRequestSuccess(response.getResult());
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null)
            listener.onRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    /**
     * Success carries the unwrapped result type; failure carries the CALErrorData passed to
     * onStatusFailed.
     */
    public interface Listener {
        void onRequestSuccess(CALUpdateBankingInfoConsentData.CALUpdateBankingInfoConsentDataResult result);

        void onRequestFailure(CALErrorData errorData);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
