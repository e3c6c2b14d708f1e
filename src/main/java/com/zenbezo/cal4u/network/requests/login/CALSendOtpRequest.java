/*
 * Sends a PUT with CALSendOtpParams of username, national id and a club flag to the sendOTP path
 * without session authentication. It forwards the SendOtpResponse or the error to a
 * SendOtpListener if one is set. Unlike CALSendOtpByAccountRequest, it keeps only the inherited
 * success codes, so 428 is not added here.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.CALSendOtpParams;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSendOtpRequest extends CALGsonBaseRequest<SendOtpResponse> {

    public interface SendOtpListener {
        void onCALSendOtpRequestSuccess(SendOtpResponse sendOtpData);

        void onCALSendOtpRequestFailed(CALErrorData errorData);
    }

    public SendOtpListener listener;

    public CALSendOtpRequest(String username, String nationalId, boolean isClub) {
        super(SendOtpResponse.class);
        // The params object takes the arguments in the constructor's order: username, nationalId,
        // isClub.
        setBody(new CALSendOtpParams(username, nationalId, isClub));
        requestUrl = "authentication/api/login/sendOTP";
    }


    @Override
    public boolean hasSessionAuthentication() {
        return false;
    }

    @Override
    public void handleSuccessResponse(SendOtpResponse responseData) {
        if (listener != null) {
            listener.onCALSendOtpRequestSuccess(responseData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALSendOtpRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "PUT";
    }


    public void setListener(SendOtpListener listener) {
        this.listener = listener;
    }
}
