/*
 * Posts an identifier and an identifier type as CALSet2FAIdentificationParams to the
 * set2FAIdentification path and reports the base response data or the error to a listener when one
 * is set. Status 7 is added to the success codes. Session authentication keeps the base default
 * because hasSessionAuthentication is not overridden.
 */
package com.zenbezo.cal4u.network.requests.login;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.login.CALSet2FAIdentificationParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSet2FAIdentificationRequest extends CALGsonBaseRequest<CALBaseResponseData> {

    public interface Set2FAIdentificationListener {
        void onCALSet2FAIdentificationRequestSuccess(CALBaseResponseData data);

        void onCALSet2FAIdentificationRequestFailed(CALErrorData errorData);
    }

    public Set2FAIdentificationListener listener;

    public CALSet2FAIdentificationRequest(String identifier, String identifierType) {
        super(CALBaseResponseData.class);
        setBody(new CALSet2FAIdentificationParams(identifier, identifierType));
        requestUrl = "authentication/api/fAIdentification/set2FAIdentification";
    }

    @Override
    public void addSuccessCodes() {
        // The inherited codes come first; 7 is added to them, as it is in the two login requests.
        super.addSuccessCodes();
        successCodes.add(7);
    }

    @Override
    public void handleSuccessResponse(CALBaseResponseData o) {
        // The response is passed on as the base type; no fields are read here, so the listener
        // inspects it itself.
        if (listener != null) {
            listener.onCALSet2FAIdentificationRequestSuccess(o);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALSet2FAIdentificationRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public void setListener(Set2FAIdentificationListener listener) {
        this.listener = listener;
    }
}
