/*
 * Requests provisioning data by POSTing a caller-built body to a fixed endpoint and forwards the
 * outcome to the listener passed to the constructor. Both callbacks call super before the
 * listener. The listener is used without a null check, so a null listener would throw when a
 * result arrives.
 */
package com.zenbezo.cal4u.network.requests.google_pay;

import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayProvisioningDataRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiGetGooglePayProvisioningDataRequest extends CALOpenApiBaseRequest<CALOpenApiGetGooglePayProvisioningDataRequestData> {

    public final String endpointPath;

    public GooglePayProvisioningListener listener;

    public CALOpenApiGetGooglePayProvisioningDataRequest(CALOpenApiGetGooglePayProvisioningDataRequestData body, GooglePayProvisioningListener listener) {
        super(CALOpenApiGetGooglePayProvisioningDataRequestData.class);
        // The path is stored in this final field and in requestName, which is the value the base
        // class uses for the call.
        endpointPath = "Googlepay.MobileApp.API/GooglePayCards/GetGooglePayProvisioningData";
        this.listener = listener;
        setBody(body);
        this.requestName = endpointPath;
    }

    @Override
    public void onStatusSucceed(CALOpenApiGetGooglePayProvisioningDataRequestData response) {
        // The base class processes the reply before the listener sees it, so the order of these
        // two lines matters if the base records state.
        super.onStatusSucceed(response);
        listener.onSuccess(response);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        // On failure the base handling runs first, and then the listener receives the same error
        // data.
        listener.onFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public interface GooglePayProvisioningListener {
        void onSuccess(CALOpenApiGetGooglePayProvisioningDataRequestData response);

        void onFailure(CALErrorData errorData);
    }
}
