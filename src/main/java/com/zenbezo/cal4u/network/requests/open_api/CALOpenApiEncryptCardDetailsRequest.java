/*
 * Sends card details to the open API encrypt-card endpoint as a POST and returns the reply to a
 * listener given at construction. The caller's data object is the request body, and the response
 * is parsed into that same data type. Each status hook first runs the base class's handling, then
 * calls the listener.
 */
package com.zenbezo.cal4u.network.requests.open_api;

import com.zenbezo.cal4u.data.open_api.CALOpenApiEncryptCardDetailsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiEncryptCardDetailsRequest extends CALOpenApiBaseRequest<CALOpenApiEncryptCardDetailsRequestData> {

    /**
     * Relative endpoint path that the constructor stores in requestName.
     */
    private final String PATH = "pay-mobile-app-api/v1/EncryptCard";

    private CALOpenApiEncryptCardDetailsRequestListener listener;

    public CALOpenApiEncryptCardDetailsRequest(CALOpenApiEncryptCardDetailsRequestData params, CALOpenApiEncryptCardDetailsRequestListener listener) {
        super(CALOpenApiEncryptCardDetailsRequestData.class);
        this.listener = listener;
        setBody(params);
        requestName = PATH;
    }

    @Override
    protected void onStatusSucceed(CALOpenApiEncryptCardDetailsRequestData o) {
        super.onStatusSucceed(o);
        // The listener is called without a null check, so the constructor must receive a non-null
        // listener.
        listener.onSuccess(o);
    }

    @Override
    protected void onStatusFailed(CALErrorData calErrorData) {
        super.onStatusFailed(calErrorData);
        listener.onFailure(calErrorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface CALOpenApiEncryptCardDetailsRequestListener {
        void onSuccess(CALOpenApiEncryptCardDetailsRequestData calOpenApiEncryptCardDetailsRequestData);

        void onFailure(CALErrorData errorResult);
    }

    @Override
    public String getRequestIdentifyName() {
        return "EncryptCardDetails";
    }
}
