/*
 * Fans each log call out to several sinks: the developer console through DevLogHelper, a local log
 * file through CALStorageUtil, and a SendLogRequest sent asynchronously by the application's
 * network manager. Error, info and exception calls also go to Firebase Crashlytics. Each method
 * builds its server record with a different SendLogRequestData factory, so the method called sets
 * the level the server sees. getCrashlytics tags the Crashlytics instance with the device id
 * before each use.
 */
package com.zenbezo.cal4u.CALLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.logger.LoggerLogDataType;
import com.zenbezo.cal4u.data.logger.SendLogRequestData;
import com.zenbezo.cal4u.network.requests.logger.SendLogRequest;
import com.zenbezo.cal4u.utils.CALStorageUtil;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.GsonManager;

public abstract class CALLogger {

    /**
     * Console and file see only txt; the caller's tag reaches only the server record, and debug
     * entries never go to Crashlytics.
     */
    public static void LogDebug(String tag, String txt) {
        DevLogHelper.d("CALLogger", txt);
        CALStorageUtil.appendToLogFile("---- Debug ----   " + txt);
        SendLogRequestData data = SendLogRequestData.factorDebug(tag, LoggerLogDataType.STRING, txt);
        SendLogRequest request = new SendLogRequest(data);
        CALApplication.networkManager.sendAsync(request);
    }
    /**
     * Null text is dropped before any sink is touched; the server record is built with
     * factorWarning.
     */
    public static void LogError(String tag, String txt) {
        if (txt == null)
            return;
        DevLogHelper.e("CALLogger", txt);
        getCrashlytics().log("Error - " + txt);
        CALStorageUtil.appendToLogFile("---- Error ----   " + txt);
        SendLogRequestData data = SendLogRequestData.factorWarning(tag, LoggerLogDataType.STRING, txt);
        SendLogRequest request = new SendLogRequest(data);
        CALApplication.networkManager.sendAsync(request);
    }
    /**
     * Local output uses the exception's own message and falls back to its cause's message. If both
     * are null, nothing is written locally, but Crashlytics and the server still receive the whole
     * exception, the server copy serialized to JSON by the shared Gson.
     */
    public static void LogException(String tag, Exception e) {
        if (e.getMessage() != null) {
            DevLogHelper.e("CALLogger", e.getMessage());
            CALStorageUtil.appendToLogFile("-- Exception --   " + e.getMessage());
        } else if(e.getCause() != null && e.getCause().getMessage() != null){
            DevLogHelper.e("CALLogger", e.getCause().getMessage());
            CALStorageUtil.appendToLogFile("-- Exception --   " + e.getCause().getMessage());
        }
        getCrashlytics().recordException(e);
        Gson gson = GsonManager.getInstance().getGson();
        SendLogRequestData data = SendLogRequestData.factorError(tag, LoggerLogDataType.JSON, gson.toJson(e));
        SendLogRequest request = new SendLogRequest(data);
        CALApplication.networkManager.sendAsync(request);
    }
    public static void LogInfo(String tag, String txt) {
        DevLogHelper.i("CALLogger", txt);
        getCrashlytics().log("Info - " + txt);
        CALStorageUtil.appendToLogFile("---- Info ----    " + txt);
        SendLogRequestData data = SendLogRequestData.factorAudit(tag, LoggerLogDataType.STRING, txt);
        SendLogRequest request = new SendLogRequest(data);
        CALApplication.networkManager.sendAsync(request);
    }
    /**
     * Audit entries go out the way info entries do: locally and as an audit record to the server.
     */
    public static void AuditLog(String tag, String txt) {
        LogInfo(tag, txt);
    }
    /**
     * With an empty device id the instance is returned untagged; otherwise the user id is set
     * again on every call.
     */
    public static FirebaseCrashlytics getCrashlytics(){
        if(CALApplication.getCalDeviceId().isEmpty())
            return FirebaseCrashlytics.getInstance();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(CALApplication.getCalDeviceId());
        return crashlytics;
    }
}
