/*
 * Posts a CALBioLoginParams built from one identifier to the bioLogin path and forwards the
 * CALBioLoginData or the error to a BioLoginListener when one is set. The request opts out of
 * session authentication and widens the accepted status codes with 7 and 6.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.login.CALBioLoginData;
import com.zenbezo.cal4u.data.login.CALBioLoginParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALBioLoginRequest extends CALGsonBaseRequest<CALBioLoginData> {

    public interface BioLoginListener {
        void onCALBioLoginRequestSuccess(CALBioLoginData bioLoginData);

        void onCALBioLoginRequestFailed(CALErrorData errorData);
    }

    public BioLoginListener listener;

    public CALBioLoginRequest(String identifier) {
        super(CALBioLoginData.class);
        setBody(new CALBioLoginParams(identifier));
        requestUrl = "Authentication/api/login/bioLogin";
    }

    @Override
    public void addSuccessCodes() {
        // The inherited codes are registered first, then 7 and 6 are added. Responses with either
        // status count among this request's success codes, so callers receiving the data must tell
        // those cases apart themselves.
        super.addSuccessCodes();
        successCodes.add(7);
        successCodes.add(6);
    }

    @Override
    public boolean hasSessionAuthentication() {
        return false;
    }

    @Override
    public void handleSuccessResponse(CALBioLoginData calBioLoginData) {
        if (listener != null) {
            listener.onCALBioLoginRequestSuccess(calBioLoginData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null) {
            listener.onCALBioLoginRequestFailed(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public void setListener(BioLoginListener listener) {
        this.listener = listener;
    }
}
