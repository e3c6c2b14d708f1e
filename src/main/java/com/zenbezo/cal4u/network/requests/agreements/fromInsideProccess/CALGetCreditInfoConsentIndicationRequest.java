/*
 * Sends a POST to the credit-info consent indication endpoint and reports back through a listener.
 * The whole CreditInfoConsentIndicationParams object is the body, instead of single params. On
 * success the listener gets the inner result taken from the response wrapper; on a failed status
 * it gets the error data.
 */
package com.zenbezo.cal4u.network.requests.agreements.fromInsideProccess;

import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CreditInfoConsentIndicationParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCreditInfoConsentIndicationRequest extends CALGsonBaseRequest<CALGetCreditInfoConsentIndicationData> {

    public interface Listener {
        void onRequestReceived(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult result);
        void onRequestFailed(CALErrorData errorData);
    }

    public CALGetCreditInfoConsentIndicationRequest.Listener listener;
    public CALGetCreditInfoConsentIndicationRequest(CreditInfoConsentIndicationParams params) {
        super(CALGetCreditInfoConsentIndicationData.class);

        // setBody takes the params object whole, so the fields sent are those of
        // CreditInfoConsentIndicationParams, not names listed here.
        setBody(params);
        requestUrl = "Consents/api/creditInfo/GetCreditInfoConsentIndication";
    }

    @Override
    public void onSuccess(CALGetCreditInfoConsentIndicationData result) {
        // With no listener set, the response is dropped without notice.
        if(listener != null) {
            listener.onRequestReceived(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null) {
            listener.onRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(CALGetCreditInfoConsentIndicationRequest.Listener listener) {
        this.listener = listener;
    }
}
