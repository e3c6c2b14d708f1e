/*
 * Sends a POST that asks the server to raise the credit frame of one bank account and reports the
 * outcome to a single listener. The constructor puts the account id in the body and sets the
 * endpoint path. The base class later calls handleSuccessResponse or onStatusFailed, and both
 * forward to the listener.
 */
package com.zenbezo.cal4u.network.requests.credit_frame_increase_for_account.credit_frame_increase;

import com.zenbezo.cal4u.data.credit_frame_increase.CALIncreaseFrameForAccountData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALIncreaseFrameForAccountRequest extends CALGsonBaseRequest<CALIncreaseFrameForAccountData> {

    /**
     * Public and may be null; both callbacks check it, so a response that arrives before a
     * listener is set is dropped.
     */
    public IncreaseFrameForAccountListener listener;

    public CALIncreaseFrameForAccountRequest(String bankAccountUniqueId) {
        super(CALIncreaseFrameForAccountData.class);
        addBodyParam("BankAccountUniqueId", bankAccountUniqueId);
        // Called only after the single body parameter has been added, the same order every request
        // here keeps.
        setBodyParams();
        requestUrl = "Frames/api/Frames/IncreaseFrameForAccount";
    }

    @Override
    public void handleSuccessResponse(CALIncreaseFrameForAccountData calIncreaseFrameForAccountData) {
        if(listener != null){
            // Passes the whole response object on rather than its getResult, unlike the spread
            // requests.
            listener.onCALIncreaseFrameForAccountRequestReceived(calIncreaseFrameForAccountData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null){
            listener.onCALIncreaseFrameForAccountRequestFailed(error);
        }
    }


    @Override
    public String getMethod() {
        return "POST";
    }

    public interface IncreaseFrameForAccountListener {
        void onCALIncreaseFrameForAccountRequestReceived(CALIncreaseFrameForAccountData data);
        void onCALIncreaseFrameForAccountRequestFailed(CALErrorData error);
    }

    public void setGetIncreaseFrameForAccountRequestListener(IncreaseFrameForAccountListener listener) {
        this.listener = listener;
    }

}
