/*
 * Builds a GET request for the fixed debit status of one card, sending the card id as a query
 * string parameter, and reports to a listener attached through setListener. The card id is also
 * kept in a public field and returned by getCardId.
 */
package com.zenbezo.cal4u.network.requests.constant_debit;

import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetFixedDebitStatusRequest extends CALGsonBaseRequest<CALGetFixedDebitStatusData> {

    public CALGetFixedDebitStatusListener listener;
    public String cardId;

    public CALGetFixedDebitStatusRequest(String cardId) {
        super(CALGetFixedDebitStatusData.class);
        this.cardId = cardId;
        addQueryStringParam("CardUniqueId", cardId);
        requestUrl = "CreditProducts/api/fixedSpread/getFixedDebitStatus";
    }

    public interface CALGetFixedDebitStatusListener {
        void onCALGetFixedDebitStatusRequestSuccess(CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult result);

        void onCALGetFixedDebitStatusRequestFailure(CALErrorData errorData);
    }

    @Override
    public void handleSuccessResponse(CALGetFixedDebitStatusData result) {
        if(listener != null) {
            // Only the inner object from getResult reaches the listener, and result is
            // dereferenced without a null check whenever a listener is set.
            listener.onCALGetFixedDebitStatusRequestSuccess(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData failure) {
        if(listener != null) {
            listener.onCALGetFixedDebitStatusRequestFailure(failure);
        }
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public void setListener(CALGetFixedDebitStatusListener listener) {
        this.listener = listener;
    }
}
