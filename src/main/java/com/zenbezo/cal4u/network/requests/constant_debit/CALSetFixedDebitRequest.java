/*
 * Builds a POST request that sets a fixed debit for one card, sent as a cardUniqueId body
 * parameter, and reports the inner result or the error to a listener attached through setListener.
 * It also gives the request the identifying name SetFixedDebit through getRequestIdentifyName.
 */
package com.zenbezo.cal4u.network.requests.constant_debit;

import com.zenbezo.cal4u.data.constant_debit.CALSetFixedDebitData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSetFixedDebitRequest extends CALGsonBaseRequest<CALSetFixedDebitData> {

    public CALSetFixedDebitListener listener;

    public CALSetFixedDebitRequest(String cardUniqueId) {
        super(CALSetFixedDebitData.class);
        addBodyParam("cardUniqueId", cardUniqueId);
        // Runs after the single addBodyParam call, so the card id is already added when the body
        // params are set. The key here is lower camel case, unlike the CardUniqueId keys of the
        // frame requests.
        setBodyParams();
        requestUrl = "CreditProducts/api/fixedSpread/SetFixedDebit";
    }

    public interface CALSetFixedDebitListener {
        void onCALSetFixedDebitRequestSuccess(CALSetFixedDebitData.CALSetFixedDebitDataResult result);

        void onCALSetFixedDebitRequestFailure(CALErrorData errorData);
    }

    @Override
    public void handleSuccessResponse(CALSetFixedDebitData result) {
        if(listener != null) {
            listener.onCALSetFixedDebitRequestSuccess(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData failure) {
        if(listener != null) {
            listener.onCALSetFixedDebitRequestFailure(failure);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getRequestIdentifyName() {
        return "SetFixedDebit";
    }

    public void setListener(CALSetFixedDebitListener listener) {
        this.listener = listener;
    }
}
