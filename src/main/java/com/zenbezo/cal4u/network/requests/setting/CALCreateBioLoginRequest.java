/*
 * Posts a uuid to the createBioLogin endpoint and hands the parsed CALCreateBioLoginData, or the
 * error data on failure, to whichever listener is set.
 */
package com.zenbezo.cal4u.network.requests.setting;

import com.zenbezo.cal4u.data.setting.CALCreateBioLoginData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALCreateBioLoginRequest extends CALGsonBaseRequest<CALCreateBioLoginData> {
    //region members

    public CALCreateBioLoginListener listener;

    //endregion


    public CALCreateBioLoginRequest(String uuid) {
        super(CALCreateBioLoginData.class);
        requestUrl = "Authentication/api/account/createBioLogin";
        addBodyParam("uuid", uuid);
        // Called after the uuid is added so that param is in place; the delete request builds its
        // body from a params object instead.
        setBodyParams();

    }

    //region overrides
    @Override
    public void onRequestSuccess(CALCreateBioLoginData response) {
        // With no listener set, the response is dropped without error.
        if(listener != null){
            listener.onCALCreateBioLoginRequestSuccess(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onCALCreateBioLoginRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    //endregion


    //region getters & setters

    public void setListener(CALCreateBioLoginListener listener) {
        this.listener = listener;
    }

    //endregion


    public interface CALCreateBioLoginListener
    {
        void onCALCreateBioLoginRequestSuccess(CALCreateBioLoginData data);

        void onCALCreateBioLoginRequestFailed(CALErrorData errorData);
    }
}
