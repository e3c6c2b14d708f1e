/*
 * Posts a uuid to the deleteBioLogin endpoint and reports the parsed CALBaseResponseData, or the
 * error data, to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.setting;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.setting.CALDeleteBioLoginParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALDeleteBioLoginRequest extends CALGsonBaseRequest<CALBaseResponseData> {
    //region members

    public CALDeleteBioLoginListener listener;

    //endregion


    public CALDeleteBioLoginRequest(String uuid) {
        super(CALBaseResponseData.class);
        // The body is a CALDeleteBioLoginParams object wrapping the uuid, passed whole through
        // setBody instead of through addBodyParam and setBodyParams.
        setBody(new CALDeleteBioLoginParams(uuid));
        requestUrl = "Authentication/api/account/deleteBioLogin";
    }

    //region overrides

    @Override
    public void onRequestSuccess(CALBaseResponseData response) {
        // The whole base response is passed on, since this request parses into the base response
        // type; a null listener drops it.
        if(listener != null){
            listener.onCALDeleteBioLoginRequestSuccess(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onCALDeleteBioLoginRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    //endregion


    //region getters & setters

    public void setListener(CALDeleteBioLoginListener listener) {
        this.listener = listener;
    }

    //endregion


    public interface CALDeleteBioLoginListener
    {
        void onCALDeleteBioLoginRequestSuccess(CALBaseResponseData data);

        void onCALDeleteBioLoginRequestFailed(CALErrorData errorData);
    }
}
