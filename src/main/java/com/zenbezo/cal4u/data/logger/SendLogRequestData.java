/*
 * Builds one log entry to send, tagged with a fixed service type and with the user ID and wizard
 * process ID read at build time from the app-wide session manager. Static factories pick the
 * severity; the constructor sets every field once, so all are final.
 */
package com.zenbezo.cal4u.data.logger;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.managers.CALSessionManager;

public class SendLogRequestData extends CALBaseOpenApiResponse<SendLogResponse> {
    public final String serviceType;
    public final String serviceName;
    public final String userId;
    public final String dataFormat;
    public final String data;
    public final Boolean isStart;
    public final int logSeverity;
    public final String processId;


    /**
     * Severity codes used by the factories: debug 0, audit 1, warning 2, error 3.
     */
    public static SendLogRequestData factorAudit (String serviceName, LoggerLogDataType dataFormat, String data) {
        return new SendLogRequestData(serviceName, dataFormat.toString(), data, 1);
    }

    public static SendLogRequestData factorWarning(String serviceName, LoggerLogDataType dataFormat, String data) {
        return new SendLogRequestData(serviceName, dataFormat.toString(), data, 2);
    }

    public static SendLogRequestData factorError(String serviceName, LoggerLogDataType dataFormat, String data) {
        return new SendLogRequestData(serviceName, dataFormat.toString(), data, 3);
    }

    public static SendLogRequestData factorDebug(String serviceName, LoggerLogDataType dataFormat, String data) {
        return new SendLogRequestData(serviceName, dataFormat.toString(), data, 0);
    }


    public SendLogRequestData(String serviceName, String dataFormat, String data, int logSeverity) {
        this.serviceType = "Cal4uApp";
        this.serviceName = serviceName;

        CALSessionManager sessionManager = CALApplication.sessionManager;
        // Each step in the chain is null-checked, so with no session manager, no init data or no
        // user the ID falls back to an empty string.
        this.userId = sessionManager != null && sessionManager.getInitUserData() != null && CALApplication.sessionManager.getInitUserData().getUser() != null ? CALApplication.sessionManager.getInitUserData().getUser().getCustExtId() : "";

        this.dataFormat = dataFormat;
        this.data = data;
        this.isStart = true;
        this.logSeverity = logSeverity;
        CALSessionManager currentSessionManager = CALApplication.sessionManager;
        // Reads the session manager again; with none set, processId is an empty string.
        this.processId = currentSessionManager != null ? currentSessionManager.getCurrentWizardProcessId() : "";
    }


}
