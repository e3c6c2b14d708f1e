/*
 * Base for JSON requests whose body carries its own status code, on top of the HTTP result. The
 * constructor adds site, platform and version headers, plus a session Authorization header when
 * one is available. getComplexUrl builds the path from requestUrl and derives operationName, which
 * the error objects then copy. After a transport success, onRequestSuccess checks the body status
 * against successCodes and sends the body either down the success chain, ending in
 * onResponseReceived, or to onStatusFailed. Transport failures are mapped by HTTP code to
 * internet, unauthorized or generic errors, and these also end in the abstract onStatusFailed.
 */
package com.zenbezo.cal4u.network.requests;

import android.content.Context;

import com.evnovia.network.requests.NGSHttpGsonRequest;
import com.evnovia.network.respone.NGSHttpResponse;
import com.evnovia.network.respone.NGSHttpResponseGson;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.BaseUrlHelper;
import com.zenbezo.cal4u.network.CALHttpResponseGson;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CALGsonBaseRequest<ResponseClass extends CALBaseResponseData> extends NGSHttpGsonRequest<ResponseClass, CALErrorData> {

    /**
     * Path without a leading slash, used for the URL, the operation name and the request
     * identifier. It must be set before getComplexUrl runs, or setOperationName throws a
     * NullPointerException on null.
     */
    public String requestUrl;
    /**
     * Raw map of body fields; it reaches the request only through setBodyParams.
     */
    public HashMap bodyParams = new HashMap();
    /**
     * Body status codes counted as success. contains(int) autoboxes to Integer, so entries must be
     * Integer values; for example, a Long 1L would never match.
     */
    public ArrayList successCodes = new ArrayList();
    /**
     * Null until setOperationName runs, so errors built before getComplexUrl carry a null
     * operation.
     */
    public String operationName;
    public boolean sendAuthorization = true;

    public CALGsonBaseRequest(Class<ResponseClass> classOfResponse) {
        super("", classOfResponse);
        classOfError = CALErrorData.class;
        addRequestHeader("X-Site-Id", BaseUrlHelper.Companion.getXSiteId());
        addRequestHeader("platform", "android");
        addRequestHeader("version", CALApplication.getApplicationVersionName());

        // This runs inside the base constructor, so an overridden hasSessionAuthentication() runs
        // before subclass fields are initialised. sendAuthorization still holds its initial value
        // here; a subclass that clears it later has the header dropped in getRequestHeaders.
        if (hasSessionAuthentication()) {
            // With no active session the token is null and no Authorization header is added.
            String sessionToken = CALApplication.sessionManager.getSessionAuthenticationToken();
            if (sessionToken != null && sendAuthorization) {
                addRequestHeader("Authorization", "CALAuthScheme " + sessionToken);
            }
        }
    }

    public void addBodyParam(String key, Object value) {
        // A second put with the same key replaces the earlier value.
        bodyParams.put(key, value);
    }

    /*
        Responsible for managing list of successCodes, that are not success but classified as
        responseSuccess.
        You can override this to add your success codes.
     */
    public void addSuccessCodes() {
        // Body status 1 is the default success code. An override that skips super loses it unless
        // it adds 1 itself.
        successCodes.add(1);
    }

    @Override
    public boolean shouldCache() {
        return false;
    }

    /**
     * Pulls a support ID out of a raw non-JSON body. For "Error<br>Your support ID is:
     * 98765<br>Bye" it returns "98765". It returns null when the marker is absent or when reading
     * the string throws, because the Throwable is swallowed.
     */
    public final String didFailedParseResponseData() {
        String output = null;
        String responseString = responseHandler.getResponseAsString();

        try {
            if (responseString.contains("<br>Your support ID is: ")) {
                output = responseString.substring(responseString.indexOf("<br>Your support ID is: ") + "<br>Your support ID is: ".length(), responseString.length());
                output = output.substring(0, output.indexOf("<br>"));
            }
        } catch (Throwable e) {}

        return output;
    }

    @Override
    public HashMap<String, String> getRequestHeaders() {
        // The header is removed on every read, so clearing sendAuthorization at any point before
        // sending takes effect.
        if (!sendAuthorization) {
            requestHeaders.remove("Authorization");
        }
        return super.getRequestHeaders();
    }

    /**
     * Override to return false to skip handleError401 while still receiving the 401 error object.
     */
    public boolean shouldHandleUnauthorized() {
        return true;
    }

    /**
     * Return false to never add the Authorization header; this is only consulted during
     * construction.
     */
    public boolean hasSessionAuthentication() {
        return true;
    }

    /**
     * The 401 error carries only its general type: no title, description or operation.
     * onRequestFailed then adds the HTTP code.
     */
    public final CALErrorData getUnauthorizedError() {
        if (shouldHandleUnauthorized()) {
            CALApplication.networkManager.handleError401();
        }
        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE401);
        return errorData;
    }

    /**
     * setOperationName runs first so operationName is filled before any error copies it. For
     * example, requestUrl "Accounts/api/getCards" yields "/Accounts/api/getCards" and operation
     * "getCards".
     */
    public String getComplexUrl() throws Exception {
        setOperationName();

        // Build the url from the request path
        StringBuffer sb = new StringBuffer();
        sb.append("/");
        sb.append(requestUrl);
        return sb.toString();
    }

    /**
     * Title and description come from remote config keys rather than app resources, so their text
     * can change without a release.
     */
    public final CALErrorData getNetworkGenericError() {
        Context appContext = CALApplication.getAppContext();
        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE500);
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE500.getErrorCode());
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle"));
        errorData.setOperation(operationName);
        return errorData;
    }

    /**
     * Connectivity error text comes from app string resources, unlike the generic error, which
     * uses remote config.
     */
    public final CALErrorData getNetworkInternetError() {
        Context appContext = CALApplication.getAppContext();
        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE0);
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE0.getErrorCode());
        errorData.setStatusTitle(appContext.getString(R.string.http_internet_error_title));
        errorData.setStatusDescription(appContext.getString(R.string.http_internet_error_text));
        errorData.setOperation(operationName);
        return errorData;
    }

    /**
     * The failure reaches the subclass first, then an analytics event records the support ID with
     * the session's token GUID. The description is the remote subtitle, a newline, then the ID.
     */
    public final void handleNetworkGenericErrorWithSupprotIdReport(String supportID) {
        Context appContext = CALApplication.getAppContext();
        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE500);
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE500.getErrorCode());
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle") + "\n" + supportID);
        errorData.setOperation(operationName);
        onStatusFailed(errorData);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData();
        eventData.addExtraParameter("user_unique_id", CALApplication.sessionManager.getTokenGuid());
        eventData.addExtraParameter("support_id", supportID);
        CALAnalyticManager.sendGoogleAnalyticsEvent("block_server_error", eventData);
    }

    @Override
    public void onRequestFailed() {
        super.onRequestFailed();

        CALErrorData errorData;
        // HTTP 200 that still ends here means the transport succeeded but the request failed, so
        // the body's own status, title and description are reported if the body parsed.
        if (responseCode == 200 && responseHandler != null) {
            CALBaseResponseData responseData = (CALBaseResponseData) responseHandler.getResponse();
            if (responseData != null) {
                int statusCode = responseData.getStatusCode();
                errorData = new CALErrorData();
                errorData.setStatusCode(statusCode);
                errorData.setStatusTitle(responseData.getStatusTitle());
                errorData.setStatusDescription(responseData.getStatusDescription());
                errorData.setOperation(operationName);
            } else {
                errorData = getNetworkGenericError();
            }
        } else {
            // Non-200 cases: 0 gives the connectivity error, 401 gives the unauthorized error
            // (which may trigger handleError401), and anything else gives the generic error. For
            // example, 503 becomes a generic error with requestResponseCode 503.
            if (responseCode == 0) {
                errorData = getNetworkInternetError();
            } else if (responseCode == 401) {
                errorData = getUnauthorizedError();
            } else {
                errorData = getNetworkGenericError();
            }
            // requestResponseCode is set only in this non-200 branch; the 200 branch leaves it
            // unset.
            errorData.setRequestResponseCode(responseCode);
        }

        onStatusFailed(errorData);
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();

        // Without a handler there is nothing to inspect, so the final else reports a generic
        // error.
        if (responseHandler != null) {
            CALBaseResponseData responseData = (CALBaseResponseData) responseHandler.getResponse();
            if (responseData != null) {
                // addSuccessCodes runs here, before the check, on every parsed response, so codes
                // are appended again on each call. Duplicates do not affect contains.
                addSuccessCodes();
                responseData.setOperationName(operationName);
                int statusCode = responseData.getStatusCode();
                // Example: body status 1 goes to handleSuccessResponse; status 57, absent from the
                // list, becomes an error with the body's title, description and requestId.
                if (successCodes.contains(statusCode)) {
                    handleSuccessResponse((ResponseClass) responseData);
                } else {
                    CALErrorData calErrorData = new CALErrorData();
                    calErrorData.setStatusDescription(responseData.getStatusDescription());
                    calErrorData.setRequestId(responseData.getRequestId());
                    calErrorData.setStatusCode(statusCode);
                    calErrorData.setStatusTitle(responseData.getStatusTitle());
                    calErrorData.setRequestResponseCode(responseCode);
                    calErrorData.setOperation(operationName);
                    onStatusFailed(calErrorData);
                }
            } else {
                // A null parsed body may be an HTML error page, so the raw text is searched for a
                // support ID before falling back to a bare error.
                String supportID = didFailedParseResponseData();
                if (supportID != null) {
                    handleNetworkGenericErrorWithSupprotIdReport(supportID);
                } else {
                    // This error carries only the operation name: no status code, title or general
                    // type.
                    CALErrorData calErrorData = new CALErrorData();
                    calErrorData.setOperation(operationName);
                    onStatusFailed(calErrorData);
                }
            }
        } else {
            CALErrorData calErrorData = getNetworkGenericError();
            onStatusFailed(calErrorData);
        }
    }

    /**
     * This will handle the response of the request
     * @param responseData responseData
     */
    public void handleSuccessResponse(ResponseClass responseData) { onStatusSucceed(responseData); }

    // Subclasses implement the success hook under one of these names; each passes on to the next.
    protected void onStatusSucceed(ResponseClass responseData) { onSuccess(responseData); }
    /**
     * Each link forwards to the next, so an override that does not call super stops the chain at
     * that point.
     */
    public void onSuccess(ResponseClass responseData) { onRequestSuccess(responseData); }
    public void onRequestSuccess(ResponseClass responseData) { deliverSuccess(responseData); }
    public void deliverSuccess(ResponseClass responseData) { onResponseReceived(responseData); }
    /**
     * End of the chain. It does nothing, so a subclass that overrides no link receives no success
     * callback.
     */
    public void onResponseReceived(ResponseClass responseData) {}

    /**
     * This will be update the extending class for request result
     * @param errorData errorData
     */
    protected abstract void onStatusFailed(CALErrorData errorData);

    /**
     * This sets the collected body params as the request body
     */
    public void setBodyParams() {
        // No method in this class calls this, so collected params reach setBody only when a
        // subclass calls it.
        setBody(bodyParams);
    }

    public final void setOperationName() {
        operationName = requestUrl;
        // Each pass drops everything up to the first slash, leaving the last segment: "a/b/c"
        // becomes "b/c", then "c". A trailing slash, as in "a/b/", leaves an empty name.
        while (operationName.contains("/")) {
            operationName = operationName.substring(operationName.indexOf("/") + 1, operationName.length());
        }
    }

    @Override
    public NGSHttpResponseGson getResponseHandler() {
        // A new handler is created on each call, typed to the response class given to the
        // constructor.
        return new CALHttpResponseGson<>(classOfResponse);
    }

    /**
     * Identifier of this request
     * @return identifier in string format
     */
    @Override
    public String getRequestIdentifyName() {
        // Two instances with the same path report the same identifier.
        return requestUrl;
    }
}
