/*
 * Posts an approval of a payment spread for one card and passes the unwrapped result, or the
 * error, to a listener set through setListener. The card id is the only body value.
 */
package com.zenbezo.cal4u.network.requests.debit_spreading;

import com.zenbezo.cal4u.data.debit_spreading.CALApproveSpreadRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALApproveSpreadRequest extends CALGsonBaseRequest<CALApproveSpreadRequestData> {

    /**
     * May be null; each callback checks it and otherwise drops the outcome.
     */
    public ApproveSpreadListener listener;

    public CALApproveSpreadRequest(String cardUniqueId) {
        super(CALApproveSpreadRequestData.class);
        addBodyParam("CardUniqueId", cardUniqueId);
        // Runs after the card id is added, keeping the order used by every request here.
        setBodyParams();
        requestUrl = "CreditProducts/api/paymentSpread/approveSpreadRequest";
    }

    @Override
    public void handleSuccessResponse(CALApproveSpreadRequestData calApproveSpreadRequestData) {
        if(listener != null){
            // Sends only getResult of the response, so the listener never sees the wrapper.
            listener.onCALApproveSpreadRequestSuccess(calApproveSpreadRequestData.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null){
            listener.onCALApproveSpreadRequestFailure(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface ApproveSpreadListener {
        void onCALApproveSpreadRequestSuccess(CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult resultData);
        void onCALApproveSpreadRequestFailure(CALErrorData error);
    }

    public void setListener(ApproveSpreadListener listener) {
        this.listener = listener;
    }

}
