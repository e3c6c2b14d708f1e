/*
 * Requests a connect token with an authenticated GET to a fixed endpoint and hands the parsed
 * GetCalConnectTokenData or the error data to a callback given at construction. Both status hooks
 * run the base class handling first and only then notify the listener.
 */
package com.zenbezo.cal4u.network.requests.connect_token;

import com.zenbezo.cal4u.data.connect_token.GetCalConnectTokenData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class GetCalConnectTokenRequest extends CALOpenApiBaseRequest<GetCalConnectTokenData> {

    public GetCalConnectTokenCallback listener;
    public final String endpoint = "CalConnect/CalConnectToken";

    public GetCalConnectTokenRequest(GetCalConnectTokenCallback listener)  {
        super(GetCalConnectTokenData.class, false);
        requestName = endpoint;
        // The listener is used in both status hooks without a null check, so the one passed in
        // must be non-null.
        this.listener = listener;
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
    }

    @Override
    public void onStatusSucceed(GetCalConnectTokenData result) {
        super.onStatusSucceed(result);
        listener.onSuccess(result);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public boolean shouldAuthenticate() {
        return true;
    }

    public interface GetCalConnectTokenCallback {
        void onFailure(CALErrorData errorData);
        void onSuccess(GetCalConnectTokenData getCalConnectTokenData);
    }
}
