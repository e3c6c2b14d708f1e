/*
 * Posts a card id, a requested amount and a debit type to get the allowed range of spread
 * payments, and hands the unwrapped result or the error to a listener. All three values are sent
 * as given, with no checks here.
 */
package com.zenbezo.cal4u.network.requests.debit_spreading;

import com.zenbezo.cal4u.data.debit_spreading.CALGetSpreadPaymentsRangeData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetSpreadPaymentsRangeRequest extends CALGsonBaseRequest<CALGetSpreadPaymentsRangeData>  {

    /**
     * Set through setListener; while it is null, both callbacks do nothing.
     */
    public SpreadPaymentsRangeListener listener;

    public CALGetSpreadPaymentsRangeRequest(String cardUniqueId, String requestAmount, String debitType) {
        super(CALGetSpreadPaymentsRangeData.class);
        addBodyParam("CardUniqueId", cardUniqueId);
        // The amount arrives as a String and is sent unchanged under the key RequestedAmount, not
        // under the parameter's name.
        addBodyParam("RequestedAmount", requestAmount);
        addBodyParam("DebitType", debitType);

        setBodyParams();
        requestUrl = "CreditProducts/api/paymentSpread/getSpreadPaymentsRange";
    }

    @Override
    public void handleSuccessResponse(CALGetSpreadPaymentsRangeData calGetSpreadPaymentsRangeData) {
        if(listener != null){
            // Only getResult reaches the listener; a null listener drops the response.
            listener.onCALGetSpreadPaymentsRangeRequestSuccess(calGetSpreadPaymentsRangeData.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null){
            listener.onCALGetSpreadPaymentsRangeRequestFailure(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface SpreadPaymentsRangeListener {
        void onCALGetSpreadPaymentsRangeRequestSuccess(CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult resultData);
        void onCALGetSpreadPaymentsRangeRequestFailure(CALErrorData error);
    }

    public void setListener(SpreadPaymentsRangeListener listener) {
        this.listener = listener;
    }

}
