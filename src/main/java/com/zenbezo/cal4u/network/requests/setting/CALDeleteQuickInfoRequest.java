/*
 * Posts a uuid and a hash to the deleteQuickInfo endpoint and reports the parsed base response, or
 * the error data, to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.setting;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALDeleteQuickInfoRequest extends CALGsonBaseRequest<CALBaseResponseData> {
    //region members

    public CALDeleteQuickInfoListener listener;

    //endregion


    public CALDeleteQuickInfoRequest(String uuid, String hash) {
        super(CALBaseResponseData.class);
        addBodyParam("uuid", uuid);
        addBodyParam("hash", hash);
        // Both uuid and hash are added under lowercase keys before this call, so both are in place
        // when the body params are set.
        setBodyParams();
        requestUrl = "QuickInfo/api/quickInfo/deleteQuickInfo";
    }

    //region overrides

    @Override
    public void onRequestSuccess(CALBaseResponseData response) {
        if(listener != null){
            listener.onCALDeleteQuickInfoRequestSuccess(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            // Called on a failed status; with no listener set, nothing is reported.
            listener.onCALDeleteQuickInfoRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    //endregion


    //region getters & setters

    public void setListener(CALDeleteQuickInfoListener listener) {
        this.listener = listener;
    }

    //endregion


    public interface CALDeleteQuickInfoListener
    {
        void onCALDeleteQuickInfoRequestSuccess(CALBaseResponseData data);

        void onCALDeleteQuickInfoRequestFailed(CALErrorData errorData);
    }
}
