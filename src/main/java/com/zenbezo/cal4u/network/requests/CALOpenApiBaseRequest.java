/*
 * Builds API calls whose JSON reply carries its own statusCode, and sends the success and failure
 * paths of each response into the onStatusSucceed and onStatusFailed hooks that subclasses
 * override. The constructor adds the site-id header, then either an Authorization header or a gtw
 * header, depending on shouldAuthenticate. On HTTP success the parsed statusCode is checked
 * against successCodes, which addSuccessCodes fills. On failure the HTTP code picks a CALErrorData
 * built from string resources, the error body or remote config. Subclasses set requestName, and
 * getComplexUrl derives from it both the path and the operationName that each error carries.
 */
package com.zenbezo.cal4u.network.requests;

import android.content.Context;

import com.evnovia.network.requests.NGSHttpGsonRequest;
import com.evnovia.network.respone.NGSHttpResponseGson;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.BaseUrlHelper;
import com.zenbezo.cal4u.network.CALHttpResponseGson;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.annotations.Keep;
import com.zenbezo.cal4u.utils.annotations.KeepClassMemberNames;
import com.zenbezo.cal4u.utils.annotations.KeepClassMembers;
import com.zenbezo.cal4u.utils.annotations.KeepImplementations;
import com.zenbezo.cal4u.utils.annotations.KeepName;
import com.zenbezo.cal4u.utils.annotations.KeepPublicGettersSetters;
import com.zenbezo.cal4u.utils.annotations.KeepPublicProtectedClassMemberNames;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@KeepClassMemberNames
@KeepClassMembers
@KeepImplementations
@KeepName
@KeepPublicGettersSetters
@KeepPublicProtectedClassMemberNames
public class CALOpenApiBaseRequest<ResponseClass extends CALBaseOpenApiResponse> extends NGSHttpGsonRequest<ResponseClass, CALErrorData> {

    /**
     * Response code 0 is the no-connection case in onRequestFailed, kept apart from real HTTP
     * codes.
     */
    private static final int HTTP_ERROR_AUTHENTICATION_RESPONSE_CODE = 401;
    private static final int HTTP_ERROR_NO_INTERNET_RESPONSE_CODE = 0;

    private boolean isAddSslCertificate;
    /**
     * Collects parameters from addBodyParam; setBodyParams passes the map to setBody.
     */
    private HashMap<String, Object> bodyParams = new HashMap<>();
    /**
     * Last path segment of requestName. setOperationName fills it inside getComplexUrl, and it is
     * copied into each CALErrorData; it stays null until getComplexUrl has run.
     */
    protected String operationName;
    private String sessionAuthenticationToken;
    /**
     * Relative endpoint path. Subclasses must set it before getComplexUrl runs, or
     * setOperationName throws on null.
     */
    protected String requestName;
    /**
     * Server statusCode values counted as success. addSuccessCodes appends to it on every parsed
     * response, so it can hold duplicates, which contains ignores.
     */
    protected ArrayList<Integer> successCodes = new ArrayList<>();

    /**
     * Defaults to adding the SSL certificate and to using the session's token.
     */
    public CALOpenApiBaseRequest(Class<ResponseClass> classOfResponse) {
        this(classOfResponse, true);
    }

    public CALOpenApiBaseRequest(Class<ResponseClass> classOfResponse, boolean isAddSslCertificate) {
        this(classOfResponse, null, isAddSslCertificate);
    }

    /**
     * An explicit token takes precedence over the session manager's; pass null to use the
     * session's token.
     */
    public CALOpenApiBaseRequest(Class<ResponseClass> classOfResponse, String sessionAuthenticationToken, boolean isAddSslCertificate) {

        super("", classOfResponse);
        classOfError = CALErrorData.class;
        this.isAddSslCertificate = isAddSslCertificate;

        // Sent on every request, authenticated or not.
        addRequestHeader("X-Site-Id", BaseUrlHelper.Companion.getXSiteId());

        // shouldAuthenticate runs inside the constructor, so an override executes before the
        // subclass's own field initializers and must not depend on them.
        if (shouldAuthenticate()) {
            // The parameter, not the field, is reassigned here. If both the argument and the
            // session token are null, the request goes out with no Authorization header.
            sessionAuthenticationToken = sessionAuthenticationToken != null ? sessionAuthenticationToken : CALApplication.sessionManager.getSessionAuthenticationToken();
            if (sessionAuthenticationToken != null) {
                addRequestHeader("Authorization", "CALAuthScheme " + sessionAuthenticationToken);
            }
        }

        // Requests that skip authentication carry the gtw header instead of Authorization.
        if (!shouldAuthenticate()){
            addRequestHeader("gtw", "<gtw-key>");
        }
    }


    /**
     * Override to return false for calls that must go out without the session token.
     */
    public boolean shouldAuthenticate() {
        return true;
    }

    @Override
    public boolean shouldCache() {
        return false;
    }

    /**
     * Exposes the inherited didReadFromCache flag.
     */
    public boolean getCacheIndication() {
        return this.didReadFromCache;
    }

    public boolean isAddSslCertificate() {
        return isAddSslCertificate;
    }

    public void addBodyParam(String key, Object param) {
        bodyParams.put(key, param);
    }


    /**
     * The base success code is 1; override and call super to accept more. Example: with only 1
     * present, statusCode 1 reaches onStatusSucceed and statusCode 2 becomes a failure.
     */
    protected void addSuccessCodes() {
        successCodes.add(1);
    }

    /**
     * Returns "/" plus requestName, so "Cards/api/getList" gives "/Cards/api/getList", and as a
     * side effect sets operationName to "getList".
     */
    public String getComplexUrl() throws Exception {

        StringBuffer url = new StringBuffer("/");
        setOperationName();
        url.append(requestName);

        return url.toString();
    }

    @Override
    public NGSHttpResponseGson<ResponseClass> getResponseHandler() {
        return new CALHttpResponseGson<>(classOfResponse);
    }

    /**
     * Two failure kinds: an HTTP 200 that still reached the failure path, and any other HTTP code.
     * Only the second sets requestResponseCode.
     */
    @Override
    public void onRequestFailed() {

        super.onRequestFailed();

        CALErrorData errorData;

        // With HTTP 200 the server's own statusCode, title and description are copied into the
        // error; if nothing was parsed, the generic error is used.
        if (this.responseCode == 200
                && this.responseHandler != null) { // handle operation failed due to unsuccessful response code
            CALBaseOpenApiResponse calBaseOpenApiResponse = ((CALBaseOpenApiResponse) this.responseHandler.getResponse());
            if (calBaseOpenApiResponse != null) {
                int statusCode = calBaseOpenApiResponse.getStatusCode();
                errorData = new CALErrorData();
                errorData.setStatusCode(statusCode);
                errorData.setStatusTitle(calBaseOpenApiResponse.getStatusTitle());
                errorData.setStatusDescription(calBaseOpenApiResponse.getStatusDescription());
                errorData.setOperation(this.operationName);
            } else {
                errorData = getNetworkGenericError();
            }

        } else { // handle operation failed due to technical error, i.e Response code is not EXPECTED (e.g., 200)

            // The error body is parsed once, up front. If it is missing or not JSON, the exception
            // is printed and responseJson stays null; only the 409 and 401 cases read it.
            JSONObject responseJson = null;
            try {
                responseJson =
                    new JSONObject(
                        this.errorHandler.getResponseAsString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (this.responseCode) {
                case 500: {
                    errorData = getNetwork500Error();
                    break;
                }
                case 503: {
                    errorData = getNetwork503Error();
                    break;
                }
                case 400: {
                    errorData = getNetwork400Error();
                    break;
                }
                case 409: {
                    // A 409 carries the server's statusCode, statusTitle and statusDescription; a
                    // missing key or a null responseJson falls back to the generic error.
                    try {
                        errorData = getNetwork409Error(responseJson.getInt("statusCode"), responseJson.getString("statusTitle"),
                            responseJson.getString("statusDescription"));
                    } catch (JSONException | NullPointerException exception) {
                        exception.printStackTrace();
                        errorData = getNetworkGenericError();
                    }
                    break;
                }
                // responseJson is passed on as is, possibly null, to isRegular401Behavior.
                case HTTP_ERROR_AUTHENTICATION_RESPONSE_CODE:
                    errorData = getNetwork401Error(responseJson);
                    break;
                case HTTP_ERROR_NO_INTERNET_RESPONSE_CODE:
                    errorData = getNetworkInternetError();
                    break;
                default:
                    errorData = getNetworkGenericError();
                    break;
            }

            // Records the HTTP code on whichever error the switch chose.
            errorData.setRequestResponseCode(this.responseCode);
        }

        onStatusFailed(errorData);
    }

    /**
     * Hook that decides whether a 401 also calls networkManager.handleError401. The base always
     * returns true; subclasses can inspect the error body to opt out.
     */
    public boolean isRegular401Behavior(JSONObject responseJson) {
        return true;
    }

    @Override
    public void onRequestSuccess() {

        super.onRequestSuccess();

            // A parsed response goes through the statusCode check. A null parse result makes the
            // code look for a support ID in the raw body, and a null responseHandler gives the
            // generic error.
            if (this.responseHandler != null) {
                ResponseClass response = this.responseHandler.getResponse();

                if (response != null) {
                    // Codes are added just before the check, so any subclass override of
                    // addSuccessCodes takes part in it.
                    addSuccessCodes();
                    int responseCode = response.getStatusCode();
                    if (successCodes.contains(responseCode)) {
                        onStatusSucceed(response);
                    } else {
                        // A non-success statusCode is reported with the server's title and
                        // description plus the HTTP code.
                        CALErrorData errorData;
                        errorData = new CALErrorData();
                        errorData.setStatusDescription(response.getStatusDescription());
                        errorData.setStatusCode(responseCode);
                        errorData.setStatusTitle(response.getStatusTitle());
                        errorData.setRequestResponseCode(this.responseCode);
                        errorData.setOperation(this.operationName);
                        onStatusFailed(errorData);
                    }
                } else {
                    // A body that could not be parsed may be an HTML error page. If it holds a
                    // support ID, that ID is reported; otherwise an error with only the operation
                    // set is sent.
                    String supportIdFromErrorHtmlPage = didFailedParseResponseData();
                    if (supportIdFromErrorHtmlPage != null) {
                        handleNetworkGenericErrorWithSupprotIdReport(supportIdFromErrorHtmlPage);
                    } else { //handle operation failed due to error during parse response.
                        CALErrorData errorData = new CALErrorData();
                        errorData.setOperation(this.operationName);
                        onStatusFailed(errorData);
                    }
                }
            } else {
                onStatusFailed(getNetworkGenericError());
            }
    }

    /**
     * Returns the text between "<br>Your support ID is: " and the next "<br>", so "...is:
     * 123<br>..." yields "123". A missing closing "<br>" makes substring throw; that, like a null
     * body, is swallowed, and the result is null.
     */
    private String didFailedParseResponseData() {
        String supportIdFromErrorHtmlPage = null;
        String htmlString = this.responseHandler.getResponseAsString();
        try {
            String supportIdLabel = "<br>Your support ID is: ";
            if (htmlString.contains(supportIdLabel)) {
                // indexOf finds the first occurrence of the label.
                int lastIndexOfStartHtml = htmlString.indexOf(supportIdLabel);
                int from = lastIndexOfStartHtml + supportIdLabel.length();
                int to = htmlString.length();
                String result = htmlString.substring(from, to);

                String finalIdLabel = "<br>";
                int lastIndexOfFinalIdLabel = result.indexOf(finalIdLabel);
                supportIdFromErrorHtmlPage = result.substring(0, lastIndexOfFinalIdLabel);
            }
        } catch (Throwable exception) {

        }

        return supportIdFromErrorHtmlPage;
    }

    /**
     * Used for response code 0: general type GENERAL_CODE0 with its error code and the no-internet
     * strings.
     */
    private CALErrorData getNetworkInternetError() {
        Context context = CALApplication.getAppContext();

        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE0);
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE0.getErrorCode());
        errorData.setStatusTitle(context.getString(R.string.http_internet_error_title));
        errorData.setStatusDescription(context.getString(R.string.http_internet_error_text));
        errorData.setOperation(this.operationName);

        return errorData;
    }

    /**
     * Fallback error with the default title and description only; no status code or general error
     * type is set.
     */
    private CALErrorData getNetworkGenericError() {

        Context context = CALApplication.getAppContext();
        CALErrorData errorData;
        errorData = new CALErrorData();
        errorData.setStatusTitle(context.getString(R.string.error_screen_status_default_message));
        errorData.setStatusDescription(context.getString(R.string.error_screen_status_default_description));
        errorData.setOperation(this.operationName);

        return errorData;
    }

    /**
     * Unlike the other builders, this one delivers the error itself through onStatusFailed. It
     * then logs a "block_server_error" analytics event with the user's token GUID and the support
     * ID. The description is the remote-config subtitle, a newline, then the ID.
     */
    private void handleNetworkGenericErrorWithSupprotIdReport(String supprotIdFromErrorHtmlPage) {
        Context context = CALApplication.getAppContext();
        CALErrorData errorData;
        errorData = new CALErrorData();
        CALErrorData.CALGeneralErrorType errorType = CALErrorData.CALGeneralErrorType.GENERAL_CODE500;
        errorData.setGeneralErrorType(errorType);
        errorData.setStatusCode(errorType.getErrorCode());
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle") + "\n" + supprotIdFromErrorHtmlPage);
        errorData.setOperation(this.operationName);
        onStatusFailed(errorData);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData();
        eventData.addExtraParameter("user_unique_id", CALApplication.sessionManager.getTokenGuid());
        eventData.addExtraParameter("support_id", supprotIdFromErrorHtmlPage);

        CALAnalyticManager.sendGoogleAnalyticsEvent("block_server_error", eventData);
    }


    /**
     * Notifies networkManager unless isRegular401Behavior opts out. Returns an error with only
     * GENERAL_CODE401 set: no title, description or operation.
     */
    private CALErrorData getNetwork401Error(JSONObject responseJson) {

        if (isRegular401Behavior(responseJson)) {
            CALApplication.networkManager.handleError401();
        }

        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE401);

        return errorData;
    }

    /**
     * The only builder whose status fields come from the server body rather than from local
     * resources.
     */
    private CALErrorData getNetwork409Error(int statusCode, String statusTitel, String statusDescription) {

        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE409);
        errorData.setStatusCode(statusCode);
        errorData.setStatusTitle(statusTitel);
        errorData.setStatusDescription(statusDescription);
        errorData.setOperation(this.operationName);

        return errorData;
    }

    /**
     * The 400, 500 and 503 builders share one shape: the matching general type, its error code,
     * and the matching title and description string resources.
     */
    private CALErrorData getNetwork400Error() {
        Context context = CALApplication.getAppContext();

        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE400);
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE400.getErrorCode());
        errorData.setStatusTitle(context.getString(R.string.error_screen_status_400_message));
        errorData.setStatusDescription(context.getString(R.string.error_screen_status_400_description));
        errorData.setOperation(this.operationName);

        return errorData;
    }

    private CALErrorData getNetwork500Error() {
        Context context = CALApplication.getAppContext();

        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE500);
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE500.getErrorCode());
        errorData.setStatusTitle(context.getString(R.string.error_screen_status_500_message));
        errorData.setStatusDescription(context.getString(R.string.error_screen_status_500_description));
        errorData.setOperation(this.operationName);

        return errorData;
    }

    private CALErrorData getNetwork503Error() {
        Context context = CALApplication.getAppContext();

        CALErrorData errorData = new CALErrorData();
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE503);
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE503.getErrorCode());
        errorData.setStatusTitle(context.getString(R.string.error_screen_status_503_message));
        errorData.setStatusDescription(context.getString(R.string.error_screen_status_503_description));
        errorData.setOperation(this.operationName);

        return errorData;
    }

    /**
     * Passes the bodyParams map to setBody; callers add parameters with addBodyParam first.
     */
    public void setBodyParams() {
        setBody(this.bodyParams);
    }

    /**
     * Keeps what follows the last "/". For example, "a/b/c" becomes "b/c" and then "c". A path
     * with no slash is kept whole, and one ending in "/" leaves an empty name.
     */
    private void setOperationName() {

        operationName = this.requestName;

        while (operationName.contains("/")) {

            int index = operationName.indexOf("/");
            operationName = operationName.substring(index + 1, operationName.length());
        }
    }

    /**
     * Empty hooks; subclasses override them to receive the outcome of each response.
     */
    protected void onStatusFailed(CALErrorData errorData) {

    }

    protected void onStatusSucceed(ResponseClass response) {

    }
}
