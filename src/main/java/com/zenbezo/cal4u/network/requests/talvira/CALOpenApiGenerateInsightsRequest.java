/*
 * Builds the insight-generation request: a POST whose body is set at construction and whose target
 * comes from TalviraUrlHelper rather than a fixed path. Its addRequestHeader override adds session
 * and wallet headers on each call. Both outcomes run the base class's handling before reaching the
 * optional listener.
 */
package com.zenbezo.cal4u.network.requests.talvira;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.DeviceInfo;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGenerateInsightsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;
import com.zenbezo.cal4u.utils.GsonManager;
import com.wallet.talvira.TalviraHelper;

import org.json.JSONObject;

/**
 * POST to the engine URL from TalviraUrlHelper, with extra group, device and token headers.
 * 401 responses skip the base class's regular handling.
 */
public class CALOpenApiGenerateInsightsRequest extends CALOpenApiBaseRequest<CALOpenApiGenerateInsightsRequestData> {

    public GenerateInsightsListener listener;

    public CALOpenApiGenerateInsightsRequest(CALOpenApiGenerateInsightsRequestData bodyParams, GenerateInsightsListener listener) {
        super(CALOpenApiGenerateInsightsRequestData.class);
        this.listener = listener;
        setBody(bodyParams);
        // The URL from getEngUrlOnly is read once, here at construction, so later changes in
        // TalviraUrlHelper do not affect this request.
        requestName = TalviraUrlHelper.Companion.getEngUrlOnly();
    }

    @Override
    public void addRequestHeader(String name, String value) {
        super.addRequestHeader(name, value);
        // After the given header, each call also adds these extras. With no session manager, the
        // group id is sent as an empty string.
        super.addRequestHeader("X-Group-Pid", (CALApplication.sessionManager != null? CALApplication.sessionManager.getRecentGroupId() : ""));
        // User-Agent carries a JSON serialization of a fresh DeviceInfo, made by the shared Gson
        // instance.
        super.addRequestHeader("User-Agent", GsonManager.getInstance().getGson().toJson(new DeviceInfo()));

        // Authorization is added only when a session manager exists and returns a token. For
        // example, token abc gives "CALAuthScheme abc".
        String authToken = CALApplication.sessionManager != null ? CALApplication.sessionManager.getSessionAuthenticationToken() : null;
        if (authToken != null) {
            super.addRequestHeader("Authorization", "CALAuthScheme " + authToken);
        }

        // The wallet token goes in its own authToken header and is skipped when null.
        String talviraAuthToken = TalviraHelper.getAuthToken();
        if (talviraAuthToken != null) {
            super.addRequestHeader("authToken", talviraAuthToken);
        }
    }

    @Override
    public void onStatusSucceed(CALOpenApiGenerateInsightsRequestData data) {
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
        return "POST";
    }

    @Override
    public boolean isRegular401Behavior(JSONObject data) {
        return false;
    }

    public interface GenerateInsightsListener {
        void onSuccess(CALOpenApiGenerateInsightsRequestData data);
        void onFailure(CALErrorData errorData);
    }
}
