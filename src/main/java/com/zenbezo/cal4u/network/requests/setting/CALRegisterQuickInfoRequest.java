/*
 * Posts a uuid to the registerQuickInfo endpoint and, on success, hands the listener only the
 * CALCreateRememberMeDataResult taken from the parsed response rather than the whole response.
 */
package com.zenbezo.cal4u.network.requests.setting;

import com.zenbezo.cal4u.data.setting.CALCreateBioLoginParams;
import com.zenbezo.cal4u.data.setting.CALRegisterQuickInfoData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALRegisterQuickInfoRequest extends CALGsonBaseRequest<CALRegisterQuickInfoData> {
    //region members

    public CALRegisterQuickInfoRequest.CALRegisterQuickInfoListener listener;

    //endregion


    public CALRegisterQuickInfoRequest(String uuid) {
        super(CALRegisterQuickInfoData.class);
        // Builds the body from CALCreateBioLoginParams, the same params type used for bio-login
        // creation, wrapping the uuid; setBody takes the object whole.
        setBody(new CALCreateBioLoginParams(uuid));
        requestUrl = "QuickInfo/api/quickInfo/registerQuickInfo";
    }

    //region overrides
    @Override
    public void onRequestSuccess(CALRegisterQuickInfoData response) {
        if(listener != null){
            // Unwraps getResult before the callback, so the listener sees only the result part of
            // the parsed response.
            listener.onRegisterQuickInfoSuccess(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onRegisterQuickInfoFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    //endregion


    //region getters & setters

    public void setListener(CALRegisterQuickInfoListener listener) {
        this.listener = listener;
    }

    //endregion


    public interface CALRegisterQuickInfoListener
    {
        void onRegisterQuickInfoSuccess(CALRegisterQuickInfoData.CALCreateRememberMeDataResult result);

        void onRegisterQuickInfoFailed(CALErrorData errorData);
    }
}
