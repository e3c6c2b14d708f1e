/*
 * Posts device enrollment data to the card display API without a device JWT header and passes the
 * reply to the constructor's listener. It is the only request here that takes a custom URL, which
 * it hands to the base constructor. Callbacks run the base handling first and then the listener,
 * which must be non-null because it is called without a check.
 */
package com.zenbezo.cal4u.network.requests.virtual_card_details;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.virtual_card_details.DeviceEnrollmentRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;

public class DeviceEnrollmentRequest extends BaseCardDetailsRequest<DeviceEnrollmentRequestData> {

    public final String endpointPath = "Enrollment/DeviceEnrollment";

    public DeviceEnrollmentListener listener;

    public interface DeviceEnrollmentListener {
        void onSuccess(DeviceEnrollmentRequestData response);
        void onFailure(CALErrorData errorData);
    }

    public DeviceEnrollmentRequest(DeviceEnrollmentRequestData requestData, String customUrl, DeviceEnrollmentListener listener) {
        super(DeviceEnrollmentRequestData.class, requestData, customUrl);
        this.listener = listener;
    }

    @Override
    public boolean requiresDeviceJwt() {
        return false;
    }

    @Override
    public String getEndpoint() {
        return "Enrollment/DeviceEnrollment";
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        listener.onFailure(errorData);
    }

    @Override
    public void onStatusSucceed(CALBaseOpenApiResponse response) {
        // The cast is needed because the base callback is typed as CALBaseOpenApiResponse, while
        // the listener expects the enrollment data class.
        DeviceEnrollmentRequestData responseData = (DeviceEnrollmentRequestData) response;
        super.onStatusSucceed(responseData);
        listener.onSuccess(responseData);
    }
}
