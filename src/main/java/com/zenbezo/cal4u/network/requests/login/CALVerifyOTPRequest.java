/*
 * Sends an OTP code, its transaction id and an MFA value as a POST body to the login verify
 * endpoint. The parsed reply goes to the listener through deliverSuccess or onStatusFailed.
 * Nothing is reported until setListener has been called.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.CALVerifyOTPData;
import com.zenbezo.cal4u.data.login.CALVerifyOTPParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALVerifyOTPRequest extends CALGsonBaseRequest<CALVerifyOTPData> {


    public CALVerifyOTPRequest(String OTPCode, String OTPTransactionId, String MFA) {
        super(CALVerifyOTPData.class);
        setBody(new CALVerifyOTPParams(OTPCode, OTPTransactionId, MFA));
        requestUrl = "Authentication/api/login/verifyOTP";
    }


    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();

        // Status 7 is added to the base set of success codes for this request only.
        successCodes.add(7);
    }

    @Override
    public boolean hasSessionAuthentication() {
        return false;
    }

    @Override
    public void deliverSuccess(CALVerifyOTPData response) {
        if (null != listener) {
            listener.onCALVerifyOTPRequestSuccess(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (null != listener) {
            listener.onCALVerifyOTPRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    /**
     * Public and nullable; each delivery method checks it for null before calling it.
     */
    public VerifyOTPListener listener;

    public void setListener(VerifyOTPListener listener) {
        this.listener = listener;
    }

    public interface VerifyOTPListener {

        void onCALVerifyOTPRequestSuccess(CALVerifyOTPData verifyOTPData);

        void onCALVerifyOTPRequestFailed(CALErrorData errorData);
    }
}
