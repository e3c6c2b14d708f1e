/*
 * Posts an UpdateKYCBody to the credit-loan UpdateKYC path and reports the outcome to an
 * UpdateKYCListener. Status 262 is added to the inherited success codes. The success and failure
 * handlers call the listener directly.
 */
package com.zenbezo.cal4u.network.requests.kyc.kyc_update;

import com.zenbezo.cal4u.data.kyc.UpdateKYCBody;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class UpdateKYCRequest extends CALGsonBaseRequest<UpdateKYCData> {


    public interface UpdateKYCListener {
        void onUpdateKYCRequestSuccess(UpdateKYCData successData);

        void onUpdateKYCRequestFailure(CALErrorData errorData);
    }

    public UpdateKYCListener listener;

    public UpdateKYCRequest(UpdateKYCBody body) {
        super(UpdateKYCData.class);
        requestUrl = "Loan/api/CreditLoans/UpdateKYC";
        setBody(body);
    }

    @Override
    public void addSuccessCodes() {
        // Calling super first keeps the default success codes; 262 is added on top of them.
        super.addSuccessCodes();
        successCodes.add(262);
    }

    @Override
    public void handleSuccessResponse(UpdateKYCData responseData) {
        // The listener is called with no null check, so setGetContentRequestListener must be
        // called before a response arrives, or this throws NullPointerException.
        listener.onUpdateKYCRequestSuccess(responseData);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        listener.onUpdateKYCRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public void setGetContentRequestListener(UpdateKYCRequest.UpdateKYCListener listener) {
        this.listener = listener;
    }
}
