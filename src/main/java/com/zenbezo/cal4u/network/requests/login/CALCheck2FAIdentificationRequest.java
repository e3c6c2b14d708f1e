/*
 * Submits a one-time code for a card as a two-factor identification check and reports the outcome
 * through a listener. The constructor wraps the code, the card unique id and the immediate-login
 * flag in a params object, which becomes the POST body. The base class performs the call and
 * invokes one of the status hooks. Each hook forwards the full response or the error data to the
 * listener.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.CALCheck2FAIdentificationData;
import com.zenbezo.cal4u.data.login.CALCheck2FAIdentificationParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALCheck2FAIdentificationRequest extends CALGsonBaseRequest<CALCheck2FAIdentificationData> {

    private CALCheck2FAIdentificationRequestListener check2FAIdentificationRequestListener;

    /**
     * Must be set before the request completes; with no listener both hooks return without doing
     * anything.
     */
    public void setListener(CALCheck2FAIdentificationRequestListener listener){
        this.check2FAIdentificationRequestListener = listener;
    }

    public CALCheck2FAIdentificationRequest(String otpCode, String cardUniqueId, boolean immediateLogin) {
        super(CALCheck2FAIdentificationData.class);
        CALCheck2FAIdentificationParams params = new CALCheck2FAIdentificationParams(otpCode, cardUniqueId, immediateLogin);
        setBody(params);
        requestUrl = "Authentication/api/fAIdentification/check2FAIdentification";
    }

    @Override
    protected void onStatusSucceed(CALCheck2FAIdentificationData responseData) {
        if (check2FAIdentificationRequestListener != null) {
            check2FAIdentificationRequestListener.onCALCheck2FAIdentificationRequestSuccess(responseData);
        }
    }

    @Override
    protected void onStatusFailed(CALErrorData errorData) {
        if (check2FAIdentificationRequestListener != null) {
            check2FAIdentificationRequestListener.onCALCheck2FAIdentificationRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface CALCheck2FAIdentificationRequestListener {
        void onCALCheck2FAIdentificationRequestSuccess(CALCheck2FAIdentificationData responseData);

        void onCALCheck2FAIdentificationRequestFailed(CALErrorData errorData);
    }
}
