/*
 * Fetches an SSO token by index with a GET to the GetToken endpoint and hands the unwrapped token
 * result, or the error data, to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.sso;

import com.zenbezo.cal4u.data.login_sso.CALGetTokenSsoData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetTokenSsoRequest extends CALGsonBaseRequest<CALGetTokenSsoData> {
    //region members

    public CALGetTokenSsoRequest.CALGetTokenSsoListener listener;

    //endregion


    public CALGetTokenSsoRequest(String index) {
        super(CALGetTokenSsoData.class);
        // The index goes into the query string under the key Index rather than into a body, which
        // fits the GET method below.
        addQueryStringParam("Index", index);
        requestUrl = "authentication/api/sso/GetToken";
    }

    //region overrides

    @Override
    public void onRequestSuccess(CALGetTokenSsoData response) {
        if (listener != null) {
            // Passes only getResult of the parsed response; nothing is sent when no listener is
            // set.
            listener.onGetTokenSsoSuccess(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onGetTokenSsoFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    //endregion


    //region getters & setters

    public void setListener(CALGetTokenSsoRequest.CALGetTokenSsoListener listener) {
        this.listener = listener;
    }

    //endregion


    public interface CALGetTokenSsoListener {
        void onGetTokenSsoSuccess(CALGetTokenSsoData.CALGetTokenSsoDataResult data);

        void onGetTokenSsoFailure(CALErrorData errorData);
    }
}
