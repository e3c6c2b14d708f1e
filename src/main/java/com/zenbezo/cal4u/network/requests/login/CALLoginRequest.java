/*
 * Posts a regular username and password login, optionally with a new password, and reports
 * CALLoginData or an error to a LoginListener. Both constructors build the body from named
 * parameters with addBodyParam and only then call setBodyParams, instead of passing a body object.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.CALLoginData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALLoginRequest extends CALGsonBaseRequest<CALLoginData> {

    public interface LoginListener {
        void onCALLoginRequestSuccess(CALLoginData loginData);

        void onCALLoginRequestFailed(CALErrorData errorData);
    }

    public CALLoginRequest(String username, String password, String deviceId) {
        super(CALLoginData.class);
        addBodyParam("username", username);
        addBodyParam("password", password);
        addBodyParam("uuid", deviceId);
        setBodyParams();
        requestUrl = "Authentication/api/login/regularLogin";
    }

    /**
     * Same as the three-argument form plus a newpassword parameter. The argument order is
     * username, password, newPassword, deviceId, while the body keys are added with uuid before
     * newpassword.
     */
    public CALLoginRequest(String username, String password, String newPassword, String deviceId) {
        super(CALLoginData.class);
        addBodyParam("username", username);
        addBodyParam("password", password);
        addBodyParam("uuid", deviceId);
        addBodyParam("newpassword", newPassword);
        setBodyParams();
        requestUrl = "Authentication/api/login/regularLogin";
    }

    @Override
    public void addSuccessCodes() {
        // Status codes 7 and 5 join the inherited success codes for this login.
        super.addSuccessCodes();
        successCodes.add(7);
        successCodes.add(5);
    }

    @Override
    public boolean hasSessionAuthentication() {
        return false;
    }

    /**
     * Set through setListener; while it is null, success and failure results are dropped.
     */
    public LoginListener listener;

    @Override
    public void handleSuccessResponse(CALLoginData responseData) {
        if (listener != null) {
            listener.onCALLoginRequestSuccess(responseData);
        }
    }


    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null) {
            listener.onCALLoginRequestFailed(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}
