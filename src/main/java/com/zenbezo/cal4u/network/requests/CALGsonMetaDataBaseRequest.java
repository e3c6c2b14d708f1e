/*
 * Fetches per-module metadata or content for a CALMetaDataModules value and falls back to a
 * per-module file cache. The constructor picks the path: a fixed content path for KYC, otherwise a
 * resource template filled with the module name and app version. setLastCMSDateForRequest can
 * replace that path with a template that also takes a last-modified value. Each delivered result
 * is first written to the module's cache file and then passed to requestListener. When the request
 * fails or the body does not parse, the cached copy is read back and delivered as a success; only
 * when none exists does the listener get an error.
 */
package com.zenbezo.cal4u.network.requests;

import android.content.Context;

import com.evnovia.network.requests.NGSHttpGsonRequest;
import com.evnovia.network.respone.NGSHttpResponseGson;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.CALHttpResponseGson;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALStorageUtil;
import com.zenbezo.cal4u.utils.GsonManager;
import test.hcesdk.mpay.listeners.RequestListener;

public abstract class CALGsonMetaDataBaseRequest<ResponseClass> extends NGSHttpGsonRequest<ResponseClass, CALErrorData> {

    /**
     * Path without a leading slash; getComplexUrl prefixes "/".
     */
    public String metaDataUrl;
    /**
     * May be null; notifySuccess and onStatusFailed check it, so with no listener, results are
     * cached and otherwise dropped.
     */
    public RequestListener requestListener;
    public CALMetaDataModules module;

    public CALGsonMetaDataBaseRequest(CALMetaDataModules module) {
        // The module supplies the response class, so ResponseClass must match
        // module.getClassType(), since the later casts are unchecked.
        super("", module.getClassType());
        classOfError = CALErrorData.class;
        this.module = module;
        Context appContext = CALApplication.getAppContext();
        // KYC uses one fixed path that includes neither the module name nor the app version.
        if (module.equals(CALMetaDataModules.KYC)){
             metaDataUrl = "DigitalCMS/umbraco/api/GenericContent/GetContent/1";
        }else{
            // The template takes two arguments: module name first, then app version.
            metaDataUrl = appContext.getString(R.string.request_metadata, module.getName(), CALApplication.getApplicationVersionName());
        }
        // This site header is a fixed literal, whereas CALGsonBaseRequest takes its value from
        // BaseUrlHelper.
        addRequestHeader("X-Site-Id", "YOUR_X_SITE_ID");
        addRequestHeader("Accept", "application/json");
        addRequestHeader("Platform", "android");
        addRequestHeader("version", CALApplication.getApplicationVersionName());
    }

    /**
     * Unlike the base request class, no operation name is set on this error.
     */
    private CALErrorData getNetworkGenericError() {
        Context appContext = CALApplication.getAppContext();
        CALErrorData errorData = new CALErrorData();
        errorData.setStatusCode(500);
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle"));
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE500.getErrorCode());
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE500);
        return errorData;
    }

    private CALErrorData getNetworkInternetError() {
        Context appContext = CALApplication.getAppContext();
        CALErrorData errorData = new CALErrorData();
        errorData.setStatusTitle(appContext.getString(R.string.http_internet_error_title));
        errorData.setStatusDescription(appContext.getString(R.string.http_internet_error_text));
        errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE0.getErrorCode());
        errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE0);
        return errorData;
    }

    public void notifySuccess(ResponseClass obj) {
        // The cache write comes before the callback, so the file already holds this result when
        // the listener runs.
        cacheResponse(obj);
        if (requestListener != null) {
            requestListener.onRequestSuccess(obj);
        }
    }

    /**
     * Returns null when the file is missing, unreadable or unparsable, because every exception is
     * swallowed and Gson maps null input to null.
     */
    public Object readCachedResponse() {
        Object response = null;
        try {

            String cachedResponse = CALStorageUtil.readTextFile(CALStorageUtil.getMetaDataFileName(module));
            response = GsonManager.getInstance().getGson().fromJson(cachedResponse, classOfResponse);

        } catch (Exception ignored) {

        }
        return response;
    }

    /**
     * Serialization and write failures are ignored; the caller is never told the cache was not
     * updated.
     */
    public void cacheResponse(Object obj) {
        try {
            String responseString = GsonManager.getInstance().getGson().toJson(obj);
            CALStorageUtil.writeTextFile(CALStorageUtil.getMetaDataFileName(module), responseString);
        } catch (Exception ignored) {

        }
    }

    @Override
    public String getCacheKey() {
        // Appending "_" and the module name keeps keys distinct per module; for example, base key
        // K becomes K_name.
        return super.getCacheKey() + "_" + module.getName();
    }

    public void setListener(RequestListener listener) {
        requestListener = listener;
    }

    public String getComplexUrl() throws Exception {
        // Build the url from the metadata path
        StringBuffer sb = new StringBuffer();
        sb.append("/");
        sb.append(metaDataUrl);
        return sb.toString();
    }

    @Override
    public void onRequestFailed() {
        super.onRequestFailed();
        // A cached copy turns a failed request into a success callback and is written back through
        // notifySuccess.
        Object responseData = readCachedResponse();
        if (responseData != null) {
            notifySuccess((ResponseClass) responseData);
        } else {
            // With no cached copy, responseCode 0 gives the connectivity error and any other code
            // gives the generic error.
            onStatusFailed((responseCode == 0) ? getNetworkInternetError() : getNetworkGenericError());
        }
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        // responseHandler is used without a null check here, unlike in CALGsonBaseRequest.
        ResponseClass responseData = responseHandler.getResponse();
        if (responseData != null) {
            notifySuccess(responseData);
        } else {
            Object cacheResponse = readCachedResponse();
            if (cacheResponse == null) {
                // A bare error with no title, description or code is sent when neither the
                // response nor the cache has data.
                onStatusFailed(new CALErrorData());
            } else {
                notifySuccess((ResponseClass) cacheResponse);
            }
        }
    }

    @Override
    public boolean shouldCache() {
        return false;
    }

    /**
     * Concrete here, unlike the abstract hook in CALGsonBaseRequest; failures go straight to the
     * listener.
     */
    public void onStatusFailed(CALErrorData errorData) {
        if (requestListener != null) {
            requestListener.onRequestFailure(errorData);
        }
    }

    @Override
    public NGSHttpResponseGson getResponseHandler() {
        return new CALHttpResponseGson<>(classOfResponse);
    }

    public void setLastCMSDateForRequest(String lastModified){
        // This replaces the path entirely, including KYC's fixed path. It must run before
        // getComplexUrl to take effect; the template takes module name, version and lastModified,
        // in that order.
        metaDataUrl = CALApplication.getAppContext().getString(R.string.request_metadata_with_last_cms, module.getName(),CALApplication.getApplicationVersionName(),lastModified);
    }
}
