/*
 * Posts service registration data to the card display API with the stored device JWT header. The
 * reply, cast to the same data class, goes to the constructor's listener. Callbacks run the base
 * handling first and then the listener, which is called without a null check and so must be
 * non-null.
 */
package com.zenbezo.cal4u.network.requests.virtual_card_details;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.virtual_card_details.RegisterServiceRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;

public class RegisterServiceRequest extends BaseCardDetailsRequest<RegisterServiceRequestData> {

    public final String endpointPath = "Registration/RegisterService";

    public RegisterServiceListener listener;

    public interface RegisterServiceListener {
        void onSuccess(RegisterServiceRequestData response);
        void onFailure(CALErrorData errorData);
    }

    public RegisterServiceRequest(RegisterServiceRequestData request, RegisterServiceListener listener) {
        super(RegisterServiceRequestData.class, request);
        this.listener = listener;
    }

    @Override
    public boolean requiresDeviceJwt() {
        return true;
    }

    @Override
    public String getEndpoint() {
        return "Registration/RegisterService";
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public void onStatusSucceed(CALBaseOpenApiResponse response) {
        // The cast is needed because the base callback is typed as CALBaseOpenApiResponse. The
        // base handling sees the cast object before the listener does.
        RegisterServiceRequestData responseData = (RegisterServiceRequestData) response;
        super.onStatusSucceed(responseData);
        listener.onSuccess(responseData);
    }
}
