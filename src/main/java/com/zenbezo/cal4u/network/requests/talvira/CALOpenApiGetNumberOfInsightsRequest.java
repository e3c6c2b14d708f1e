/*
 * Issues a GET to the GetNumberOfInsights endpoint and relays the parsed response to a listener
 * attached afterwards with setListener. Both callbacks run the base class's handling first and
 * skip the listener when none is set. Because isRegular401Behavior returns false, 401 responses
 * are kept out of the base class's regular handling.
 */
package com.zenbezo.cal4u.network.requests.talvira;

import com.zenbezo.cal4u.data.talvira.CALOpenApiGetNumberOfInsightsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

import org.json.JSONObject;

public class CALOpenApiGetNumberOfInsightsRequest extends CALOpenApiBaseRequest<CALOpenApiGetNumberOfInsightsRequestData> {

    public final String endpointUrl = "CustomerEngagement/api/insights/GetNumberOfInsights";
    public GetNumberOfInsightsListener listener;

    public CALOpenApiGetNumberOfInsightsRequest(CALOpenApiGetNumberOfInsightsRequestData data) {
        super(CALOpenApiGetNumberOfInsightsRequestData.class);
        // Only the endpoint path is set, and the request carries no body.
        this.requestName = endpointUrl;
    }

    @Override
    public void onStatusSucceed(CALOpenApiGetNumberOfInsightsRequestData data) {
        super.onStatusSucceed(data);
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        super.onStatusFailed(errorData);
        if (listener != null) {
            listener.onFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public boolean isRegular401Behavior(JSONObject data) {
        return false;
    }

    public interface GetNumberOfInsightsListener {
        void onSuccess(CALOpenApiGetNumberOfInsightsRequestData data);

        void onFailure(CALErrorData errorData);
    }

    public void setListener(GetNumberOfInsightsListener listener) {
        this.listener = listener;
    }
}
