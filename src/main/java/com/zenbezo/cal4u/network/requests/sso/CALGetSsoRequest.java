/*
 * Requests SSO data from the GetSso endpoint with no params and hands the unwrapped
 * CALSetDataResult, or the error data, to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.sso;

import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetSsoRequest extends CALGsonBaseRequest<CALSetDataData> {
    //region members

    public CALGetSsoRequest.CALGetSsoListener listener;

    //endregion


    public CALGetSsoRequest() {
        super(CALSetDataData.class);
        // With no getMethod override here, the HTTP method comes from the base request class,
        // while the token request sets GET itself.
        requestUrl = "authentication/api/sso/GetSso";
    }

    //region overrides
    @Override
    public void onRequestSuccess(CALSetDataData response) {
        if(listener != null){
            // Only the result part of the parsed CALSetDataData reaches the listener; a null
            // listener drops it.
            listener.onGetSsoSuccess(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if(listener != null){
            listener.onGetSsoFailure(errorData);
        }
    }

    //endregion


    //region getters & setters

    public void setListener(CALGetSsoRequest.CALGetSsoListener listener) {
        this.listener = listener;
    }

    //endregion


    public interface CALGetSsoListener
    {
        void onGetSsoSuccess(CALSetDataData.CALSetDataResult result);

        void onGetSsoFailure(CALErrorData errorData);
    }
}
