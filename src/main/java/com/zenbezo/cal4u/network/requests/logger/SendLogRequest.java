/*
 * Posts a SendLogRequestData to the audit Add endpoint with base authentication turned off and
 * attaches its own identity headers instead. Those headers come from the addRequestHeader
 * override, which reads the shared session manager in CALApplication.
 */
package com.zenbezo.cal4u.network.requests.logger;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.DeviceInfo;
import com.zenbezo.cal4u.data.logger.SendLogRequestData;
import com.zenbezo.cal4u.managers.CALSessionManager;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;
import com.zenbezo.cal4u.utils.GsonManager;

public class SendLogRequest extends CALOpenApiBaseRequest<SendLogRequestData> {

    public final String endpoint = "ClientInfo/api/Audit/Add";

    public SendLogRequest(SendLogRequestData data) {
        super(SendLogRequestData.class);
        requestName = endpoint;
        setBody(data);
    }

    @Override
    public boolean shouldAuthenticate() {
        return false;
    }

    @Override
    public void addRequestHeader(String key, String value) {
        super.addRequestHeader(key, value);
        // With no session manager, the group header is sent as an empty string rather than left
        // out.
        super.addRequestHeader("X-Group-Pid", CALApplication.sessionManager != null ? CALApplication.sessionManager.getRecentGroupId() : "");
        // The User-Agent value is the Gson JSON of a freshly built DeviceInfo, not a conventional
        // agent string.
        String deviceInfoUserAgent = GsonManager.getInstance().getGson().toJson(new DeviceInfo());
        super.addRequestHeader("User-Agent", deviceInfoUserAgent);
        CALSessionManager sessionManager = CALApplication.sessionManager;
        if (sessionManager != null) {
            String sessionAuthenticationToken = sessionManager.getSessionAuthenticationToken();
            if (sessionAuthenticationToken != null) {
                // For a token abc the value is "CALAuthScheme abc"; a null token or a missing
                // session manager adds no Authorization header.
                super.addRequestHeader("Authorization", "CALAuthScheme " + sessionAuthenticationToken);
            }
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

}
