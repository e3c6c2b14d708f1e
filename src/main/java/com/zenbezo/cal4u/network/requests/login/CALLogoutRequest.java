/*
 * Sends a GET with no body to the logout path and reports the base response data or the error to a
 * LogoutListener if one is set.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALLogoutRequest extends CALGsonBaseRequest<CALBaseResponseData> {

    public interface LogoutListener {
        void onCALLogoutRequestSuccess(CALBaseResponseData response);

        void onCALLogoutRequestFailed(CALErrorData errorData);
    }

    public LogoutListener listener;

    public CALLogoutRequest() {
        super(CALBaseResponseData.class);
        // No body is set, which matches the GET method below.
        requestUrl = "Authentication/api/login/logout";
    }

    @Override
    public boolean shouldHandleUnauthorized() {
        return false;
    }

    @Override
    public void handleSuccessResponse(CALBaseResponseData responseData) {
        if (listener != null) {
            listener.onCALLogoutRequestSuccess(responseData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null) {
            listener.onCALLogoutRequestFailed(error);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }


    public void setListener(LogoutListener listener) {
        this.listener = listener;
    }
}
