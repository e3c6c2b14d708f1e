/*
 * Sends a PUT with a SendOtpByAccountBody of login password, bank account and an
 * alternate-destination flag to the sendOTPByAccount path, without session authentication. Status
 * 428 is added to the success codes, and the SendOtpResponse or the error is forwarded to a
 * listener when one is set.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.SendOtpByAccountBody;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSendOtpByAccountRequest extends CALGsonBaseRequest<SendOtpResponse> {

    public interface SendOtpByAccountListener {
        void onCALSendOtpByAccountRequestSuccess(SendOtpResponse sendOtpData);

        void onCALSendOtpByAccountRequestFailed(CALErrorData errorData);
    }

    public SendOtpByAccountListener listener;

    public CALSendOtpByAccountRequest(String loginPassword, String BankAccount, boolean sendToAlt) {
        super(SendOtpResponse.class);
        // The body receives the arguments in the constructor's order: loginPassword, BankAccount,
        // sendToAlt.
        setBody(new SendOtpByAccountBody(loginPassword,BankAccount, sendToAlt));
        requestUrl = "authentication/api/login/sendOTPByAccount";
    }


    @Override
    public boolean hasSessionAuthentication() {
        return false;
    }

    @Override
    public void addSuccessCodes() {
        // The defaults are registered first, then 428. This is the only request here that adds
        // that code; CALSendOtpRequest keeps just the inherited set.
        super.addSuccessCodes();
        successCodes.add(428);
    }

    @Override
    public void handleSuccessResponse(SendOtpResponse responseData) {
        if (listener != null) {
            listener.onCALSendOtpByAccountRequestSuccess(responseData);
        }
    }


    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALSendOtpByAccountRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        // Uses PUT, as CALSendOtpRequest does, while the other login calls here use POST or GET.
        return "PUT";
    }


    public void setListener(SendOtpByAccountListener listener) {
        this.listener = listener;
    }
}
