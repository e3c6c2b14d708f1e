/*
 * Sends a POST to the RegisterForPush endpoint with the body object given at construction, and
 * hands the outcome to the listener passed in. In each callback the base class's own handling runs
 * first, then the listener is told.
 */
package com.zenbezo.cal4u.network.requests.open_api;

import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiRegisterForPushRequest extends CALOpenApiBaseRequest<CALOpenApiRegisterForPushRequestData> {

    /**
     * Copied into the inherited requestName field by the constructor.
     */
    public final String endpointUrl = "PersonalPush.API/api/Users/RegisterForPush";
    public RegisterForPushListener listener;

    public CALOpenApiRegisterForPushRequest(CALOpenApiRegisterForPushRequestData body, RegisterForPushListener listener) {
        super(CALOpenApiRegisterForPushRequestData.class);
        this.listener = listener;
        setBody(body);
        requestName = endpointUrl;
    }

    @Override
    public void addSuccessCodes() {
        // Adds nothing beyond the base class's success codes.
        super.addSuccessCodes();
    }

    @Override
    public void onStatusSucceed(CALOpenApiRegisterForPushRequestData data) {
        super.onStatusSucceed(data);
        // The listener is called without a null check, so the constructor must get a non-null
        // listener.
        listener.onSuccess(data);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface RegisterForPushListener {
        void onSuccess(CALOpenApiRegisterForPushRequestData data);
        void onFailure(CALErrorData errorData);
    }
}
