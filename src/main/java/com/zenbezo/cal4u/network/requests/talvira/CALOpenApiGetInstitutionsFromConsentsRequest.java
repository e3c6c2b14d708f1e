/*
 * Sends a GET to the GetInstitutionsFromConsents endpoint and passes the parsed response to the
 * listener given at construction, after the base class's own success or failure handling. No body
 * or params are set on the request.
 */
package com.zenbezo.cal4u.network.requests.talvira;

import com.zenbezo.cal4u.data.talvira.CALOpenApiGetInstitutionsFromConsentsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALOpenApiGetInstitutionsFromConsentsRequest extends CALOpenApiBaseRequest<CALOpenApiGetInstitutionsFromConsentsRequestData> {

    public final String endpointUrl = "OpenBanking.Customer.API/api/Consents/GetInstitutionsFromConsents";
    public GetInstitutionsFromConsentsListener listener;

    public CALOpenApiGetInstitutionsFromConsentsRequest(CALOpenApiGetInstitutionsFromConsentsRequestData data, GetInstitutionsFromConsentsListener listener) {
        super(CALOpenApiGetInstitutionsFromConsentsRequestData.class);
        this.listener = listener;
        requestName = endpointUrl;
    }

    @Override
    public void onStatusSucceed(CALOpenApiGetInstitutionsFromConsentsRequestData data) {
        super.onStatusSucceed(data);
        // There is no null check here, so the constructor's listener must be non-null.
        listener.onSuccess(data);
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

    public interface GetInstitutionsFromConsentsListener {
        void onSuccess(CALOpenApiGetInstitutionsFromConsentsRequestData data);
        void onFailure(CALErrorData errorData);
    }
}
