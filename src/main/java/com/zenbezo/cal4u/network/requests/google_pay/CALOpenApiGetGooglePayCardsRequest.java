/*
 * POSTs a body built by the caller to a fixed card-list endpoint and reports the parsed reply or
 * error to the listener given at construction. Each callback runs the base class handling first
 * and then the listener. The listener is called with no null check, so one must be supplied.
 */
package com.zenbezo.cal4u.network.requests.google_pay;

import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayCardsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiGetGooglePayCardsRequest extends CALOpenApiBaseRequest<CALOpenApiGetGooglePayCardsRequestData> {

    /**
     * Set once in the constructor and copied into requestName, where the base class reads the
     * path.
     */
    public final String endpointPath;

    public GooglePayCardsListener listener;

    public CALOpenApiGetGooglePayCardsRequest(CALOpenApiGetGooglePayCardsRequestData body, GooglePayCardsListener listener) {
        super(CALOpenApiGetGooglePayCardsRequestData.class);
        endpointPath = "Googlepay.MobileApp.API/GooglePayCards/GetGooglePayCards";
        this.listener = listener;
        setBody(body);
        this.requestName = endpointPath;
    }

    @Override
    public void onStatusSucceed(CALOpenApiGetGooglePayCardsRequestData response) {
        // Base handling finishes before onSuccess runs, so anything it records is already in place
        // when the listener reacts.
        super.onStatusSucceed(response);
        listener.onSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        // The same order holds for errors: base failure handling first, then onFailure.
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface GooglePayCardsListener {
        void onSuccess(CALOpenApiGetGooglePayCardsRequestData response);

        void onFailure(CALErrorData errorData);
    }
}
