package com.evnovia.network.requests;

import com.evnovia.network.body.NGSHttpBodyHandlerGson;
import com.evnovia.network.respone.NGSHttpResponse;
import com.evnovia.network.respone.NGSHttpResponseGson;

/**
 * 
 * Module: com.evnovia.network.requests<br/>
 * Class: NGSHttpGsonRequest<br/>
 * 
 * This class extends {@link NGSHttpBaseRequest} and can be used for using with<br/>
 * Json files.<br/>
 * <br/>
 * <pre>
 * An extending class should do something like this:
 * 
 * CustomRequest extends NGSHttpGsonRequest<MyCustomResponse, MyCustomErrorResponse> {
 * 
 * The constructor can look like this:
 * 
 * CustomRequest(String url) {
 *      super(url, MyCustomResponse.class);
 * }
 * or like this:
 * CustomRequest(String url, MyCustomBodyDataObject customBodyData) {
 *      super(url, MyCustomResponse.class, customBodyData);
 * }
 * </pre>
 *
 *
 */
public abstract class NGSHttpGsonRequest<ResponseClass, ErrorType> extends
		NGSHttpBaseRequest<ResponseClass, ErrorType> {

	protected Class<ResponseClass> classOfResponse;
	protected Class<ErrorType> classOfError;
	private Listener listener;

	public interface Listener {

	}

	/**
	 * Create a new {@link NGSHttpGsonRequest} without a body
	 */
	public NGSHttpGsonRequest(String url, Class<ResponseClass> classOfResponse) {

		this(url, classOfResponse, null);
	}

	/**
	 * Create a new {@link NGSHttpGsonRequest}<br/>
	 * The body of the request, if not null, will be serialized to Json from the bodyObject
	 */
	public NGSHttpGsonRequest(String url, Class<ResponseClass> classOfResponse, Object bodyObject) {

		super(url);

		this.classOfResponse = classOfResponse;

		// With a null body no handler is set, so hasBody() is false and nothing is written to the
		// stream.
		if (bodyObject != null) {
			setBodyHandler(new NGSHttpBodyHandlerGson(bodyObject));
		}
	}

	public void setBody(Object bodyObject) {

		// A null argument leaves any existing body handler in place rather than clearing it.
		if (bodyObject != null) {
			setBodyHandler(new NGSHttpBodyHandlerGson(bodyObject));
		}
	}

	@Override
	public void onRequestFailed() {

		// Keeps the base behavior of recording the response group id.
		super.onRequestFailed();

	}

	@Override
	public void onRequestSuccess() {
		super.onRequestSuccess();

	}

	/**
	 * Keys of wrapper objects to remove from the response<br/>
	 * Default is null
	 * 
	 * @return
	 */
	public String[] getWrapperKeysToRemove() {
		// Null means no wrapper keys are removed.
		return null;
	}

	@Override
	public void parseError(Object errorData) {

	}

	@Override
	public void parseResponse(Object response) {

	}

	public void setListener(Listener listener) {

	}

	@Override
	public NGSHttpResponse<ErrorType> getErrorHandler() {
		// A new handler is built on each call. The base request stores the first one and reuses it
		// for later error streams.
		return new NGSHttpResponseGson<ErrorType>(classOfError);
	}
}
