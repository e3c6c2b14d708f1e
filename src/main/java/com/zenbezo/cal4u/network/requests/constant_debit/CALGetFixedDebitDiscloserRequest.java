/*
 * Builds a GET request for a fixed debit disclosure for one card and a requested amount, both sent
 * as query string parameters, and forwards the outcome to an optional listener set after
 * construction. On success the listener receives only the inner result taken from the response
 * data, not the whole response.
 */
package com.zenbezo.cal4u.network.requests.constant_debit;

import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitDiscloserData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetFixedDebitDiscloserRequest extends CALGsonBaseRequest<CALGetFixedDebitDiscloserData> {

    public CALGetFixedDebitDiscloserListener listener;

    public CALGetFixedDebitDiscloserRequest(String cardId, String requestedSumToBeChargedFixedDiscloser) {
        super(CALGetFixedDebitDiscloserData.class);
        addQueryStringParam("CardUniqueId", cardId);
        // The amount arrives as a String and is passed through as given, with no parsing or
        // formatting here.
        addQueryStringParam("RequestedAmount", requestedSumToBeChargedFixedDiscloser);
        requestUrl = "CreditProducts/api/fixedSpread/getfixedDebitDiscloser";
    }

    public interface CALGetFixedDebitDiscloserListener {
        void onCALGetFixedDebitDiscloserRequestSuccess(CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult result);

        void onCALGetFixedDebitDiscloserRequestFailure(CALErrorData errorData);
    }

    @Override
    public void handleSuccessResponse(CALGetFixedDebitDiscloserData result) {
        // With no listener set, the response is dropped silently.
        if(listener != null) {
            listener.onCALGetFixedDebitDiscloserRequestSuccess(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData failure) {
        if(listener != null) {
            listener.onCALGetFixedDebitDiscloserRequestFailure(failure);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public void setListener(CALGetFixedDebitDiscloserListener listener) {
        this.listener = listener;
    }
}
