/*
 * Posts the device uid, OTP and OTP type as CALExecute2FAbyOtpTypeParams to the
 * execute2FAbyOtpType path and passes the result or the error to an Execute2FAListener if one is
 * set. Unlike the login requests here, it overrides neither addSuccessCodes nor
 * hasSessionAuthentication, so the base class's defaults apply to both.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.CALExecute2FAbyOtpTypeData;
import com.zenbezo.cal4u.data.login.CALExecute2FAbyOtpTypeParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALExecute2FAbyOtpTypeRequest extends CALGsonBaseRequest<CALExecute2FAbyOtpTypeData> {

    public interface Execute2FAListener {
        void onSuccess(CALExecute2FAbyOtpTypeData executeData);

        void onFailed(CALErrorData errorData);
    }

    public Execute2FAListener listener;

    public CALExecute2FAbyOtpTypeRequest(String deviceUid, String otp, String otpType) {
        super(CALExecute2FAbyOtpTypeData.class);
        // The params object takes its arguments in the constructor's order: deviceUid, otp,
        // otpType.
        setBody(new CALExecute2FAbyOtpTypeParams(deviceUid, otp, otpType));
        requestUrl = "Authentication/api/fAIdentification/execute2FAbyOtpType";
    }


    @Override
    public void handleSuccessResponse(CALExecute2FAbyOtpTypeData responseData) {
        if (listener != null) {
            listener.onSuccess(responseData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null) {
            listener.onFailed(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public void setListener(Execute2FAListener listener) {
        this.listener = listener;
    }
}
