/*
 * POSTs a credit-info consent update to the Consents UpdateCreditInfoConsent endpoint, with the
 * agreement date, a fixed languageId and an opportunity ID as body parameters. It forwards the
 * result or the error to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.agreements;

import com.zenbezo.cal4u.data.agreements.CALUpdateCreditInfoConsentData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALUpdateCreditInfoConsentRequest extends CALGsonBaseRequest<CALUpdateCreditInfoConsentData> {

    public Listener listener;

    public CALUpdateCreditInfoConsentRequest(String agrLastDate, boolean isAccepted, String opportunityId) {
        super(CALUpdateCreditInfoConsentData.class);
        addBodyParam("agrLastDate", agrLastDate);
        // languageId is 1 on every call; none of the constructor arguments change it.
        addBodyParam("languageId", 1);
        addBodyParam("OpportunityID", opportunityId);
        setBodyParams();
        requestUrl = "Consents/api/creditInfo/UpdateCreditInfoConsent";
    }

    @Override
    public void onResponseReceived(CALUpdateCreditInfoConsentData response) {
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
     * Callbacks for the unwrapped result and for the error.
     */
    public interface Listener {
        void onRequestSuccess(CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult result);

        void onRequestFailure(CALErrorData errorData);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
