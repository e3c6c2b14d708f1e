/*
 * Base for requests that fetch a named block of generic content, parsing JSON into a caller-chosen
 * response class and errors into CALErrorData. The constructor builds the request path from a
 * string resource formatted with the content name, and getComplexUrl prefixes it with a slash.
 * onRequestSuccess or onRequestFailed turns each outcome into a parsed result or a CALErrorData
 * and forwards it through onStatusSucceed or onStatusFailed to the listener, which must be set
 * before the response arrives or the outcome is dropped.
 */
package com.zenbezo.cal4u.network.requests;

import android.content.Context;

import com.evnovia.network.requests.NGSHttpGsonRequest;
import com.evnovia.network.respone.NGSHttpResponseGson;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.network.CALHttpResponseGson;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetMetaDataRequestContract;

public class CALGsonGenericContentBaseRequest<ResponseClass> extends NGSHttpGsonRequest<ResponseClass, CALErrorData> {

	/**
	 * A response code of 0 marks a call that got no HTTP response at all, which onRequestFailed
	 * reports as a no-internet error instead of the generic one.
	 */
	private static final int HTTP_ERROR_NO_INTERNET_RESPONSE_CODE = 0;

	protected CALGetMetaDataRequestContract<ResponseClass> listener;
	protected String requestName;
	protected String contentName;
	public CALGsonGenericContentBaseRequest(String contentName, Class<ResponseClass> clazz) {
		// The base URL is left empty; the endpoint path is kept in requestName instead.
		super("", clazz);
		classOfError = CALErrorData.class;
		this.contentName = contentName;
		requestName = CALApplication.getAppContext().getString(R.string.request_generic_content, contentName);
		addRequestHeader("Accept", "application/json");
		addRequestHeader("Platform", "android");
	}

	public void setListener(CALGetMetaDataRequestContract<ResponseClass> listener){
		this.listener = listener;
	}

    @Override
    public NGSHttpResponseGson<ResponseClass> getResponseHandler() {
        NGSHttpResponseGson<ResponseClass> responseHandler = new CALHttpResponseGson<>(classOfResponse);

        return responseHandler;
    }

	@Override
	public void onRequestFailed() {
		super.onRequestFailed();
		onStatusFailed(responseCode == HTTP_ERROR_NO_INTERNET_RESPONSE_CODE ? getNetworkInternetError() : getNetworkGenericError());
	}

	@Override
	public void onRequestSuccess() {
		super.onRequestSuccess();
		// A success with no parsed body is still reported as the generic error, so the listener
		// only receives non-null results.
		ResponseClass result = responseHandler.getResponse();
		if (result != null) {
			onStatusSucceed(result);
		} else {
			onStatusFailed(getNetworkGenericError());
		}
	}

	/**
	 * For contentName IssuingClubs the result is a slash followed by the request_generic_content
	 * string formatted with that name.
	 */
	public String getComplexUrl() throws Exception {

		String path = requestName;

		StringBuffer sb = new StringBuffer();
		sb.append("/");
		sb.append(path);

		return sb.toString();
	}

	protected void onStatusFailed(CALErrorData result) {
		if (listener!= null){
			listener.onRequestFailure(result);
		}
	}

	protected void onStatusSucceed(ResponseClass result) {
		if (listener!= null){
			listener.onRequestSuccess(result);
		}
	}
	private CALErrorData getNetworkInternetError() {
		Context appContext = CALApplication.getAppContext();
		CALErrorData mErrorObj = new CALErrorData();
        mErrorObj.setStatusTitle(appContext.getString(R.string.http_internet_error_title));
        mErrorObj.setStatusDescription(appContext.getString(R.string.http_internet_error_text));
		mErrorObj.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE0.getErrorCode());
		mErrorObj.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE0);
		return mErrorObj;
	}
	private CALErrorData getNetworkGenericError() {
		Context appContext = CALApplication.getAppContext();
		CALErrorData mErrorObj = new CALErrorData();
		mErrorObj.setStatusCode(500);
        mErrorObj.setStatusTitle(appContext.getString(R.string.http_general_error_title));
        mErrorObj.setStatusDescription(appContext.getString(R.string.http_general_error_text));
		mErrorObj.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE500.getErrorCode());
		mErrorObj.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE500);
		return mErrorObj;
	}
}
