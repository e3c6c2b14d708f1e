package com.evnovia.network.requests;

import android.util.Xml;

import com.evnovia.network.body.NGSHttpBodyHandler;
import com.evnovia.network.respone.NGSHttpResponse;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.network.requests.logger.SendLogRequest;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Module: com.evnovia.network.requests<br/>
 * Class: NGSHttpBaseRequest<br/>
 * <pre>
 * An abstract implementation of an HTTP request. <br/>
 * 
 * It implements basic functionallity:<br/>
 * Handling the URL, Query String and Request Headers<br/>
 * Priority and Request Id<br/>
 * 
 * 
 * Paramterize ResponseType, ErrorType to return response of that type
 * ResponseType - The type of the response
 * ErrorType - The type of the error
 * 
 * It is possible to extend this class to create your own request types
 * Example class: {@link NGSHttpGsonRequest}
 * </pre>
 *
 */
public abstract class NGSHttpBaseRequest <ResponseType, ErrorType> implements Comparable<NGSHttpBaseRequest<ResponseType,ErrorType>>
{
	/**
	 * An enum of priority used to prioritize the request in the queue
	 * The priorities are (from low to high): LOW, NORMAL(default), HIGH, IMMEDIATE
	 */
	public static enum Priority {
		/**
		 * Declaration order sets the ordinals used by compareTo. Reordering these constants
		 * changes queue order.
		 */
		LOW, NORMAL, HIGH, IMMEDIATE
	}

	protected boolean didReadFromCache;
	private Priority priority = Priority.NORMAL;
	private int requestId = 0;
	private int redirectionCount = 0;
	private String url = null;
	protected HashMap<String, String> requestHeaders = new HashMap<>();
	/**
	 * HashMap iteration order is not insertion order, so query params may appear in any order in
	 * the built URL.
	 */
	private HashMap<String, String> queryStringParams = new HashMap<>();
	private NGSHttpBodyHandler bodyHandler = null;
	protected NGSHttpResponse<ResponseType> responseHandler = null;
	protected NGSHttpResponse<ErrorType> errorHandler = null;
	protected int responseCode = 0;
	protected HashMap<String, List<String>> responseHeaders = new HashMap<>();
	protected boolean logcatEnabled = true;
	private SessionExpiredListener sessionExpiredListener;
	private int retryCount = 0;

	public NGSHttpBaseRequest() {
	}

	/**
	 * Add a query string param<br/>
	 * The value is URL encoded as UTF-8 when the url is built
	 */
    public void addQueryStringParam(String key, String value) {
		queryStringParams.put(key, value);

	} 

	/**
	 * Add to the request headers a {key, value} item<br/>
	 */
	public void addRequestHeader(String key, String value) {
		requestHeaders.put(key, value);
	}

	/**
	 * Add to the response headers a {key, value} item<br/>
	 */
	public void addResponseHeader(String key, String value) {

		// Repeated headers keep all their values, in arrival order. getCharset reads only the
		// first Content-Type value.
		List<String> valueList = responseHeaders.get(key);
		if (valueList == null) {
			valueList = new ArrayList<String>();
		}

		valueList.add(value);
		responseHeaders.put(key, valueList);
	}


	/**
	 * Get the charset of the content<br/>
	 * Returns utf-8 if could not find the charset
	 * @return
	 */
	public final String getCharset() {
		
		List<String> contentTypes = getResponseHeaders().get("Content-Type");
		if (contentTypes != null && contentTypes.size() > 0) {
			String contentType = contentTypes.get(0);
			if (contentType != null) {
				String charsetString = "charset=";
				// For "text/html; charset=ISO-8859-8" this returns "ISO-8859-8". Everything after
				// "charset=" up to the end of the value is taken.
				int pos = contentType.indexOf(charsetString);
				if (pos != -1) {
					return contentType.substring(pos + charsetString.length());
				}
			}
		}

		// Also used when there is no Content-Type header, or when it has no charset part.
		return "utf-8";
	}

	/**
	 * Helper function to format the headers hashmap
	 * @param headers
	 * @return
	 */
	public final String formatHeaders(HashMap headers) {
		
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : ((Set<Map.Entry<String, String>>) headers.entrySet())) {
			String key = entry.getKey();
			String value = entry.getValue();

			sb.append(key).append(": ").append(value).append(", ");
		}

		String result = sb.toString();
		// Removes the trailing ", ". With an empty map the substring call throws and is swallowed,
		// so the result is an empty string.
		try {
			result = result.substring(0, (result.length() - 2));
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * 
	 * Use this method to get a key to this request, If you want to cache the requests response<br/>
	 * The default key is the class name of the request
	 * @return
	 */
	public String getCacheKey() {
		
        return this.getClass().getName();
	}

	/**
	 * Returns the content length
	 * @return
	 */
	public long getContentLength() {

		// Returns 0 when there is no body handler or its content is empty.
		return hasBody() ? bodyHandler.getContentLength() : 0;
	}

	/**
	 * 
	 * The custom content type of the body
	 * @return
	 */
	public String getCustomContentType() {

		return bodyHandler != null ? bodyHandler.getCustomContentType() : null;
	}

	/**
	 * Get the encoding for the content<br/>
	 * For example UTF-8 , ISO-8859-8, etc.
	 * @return
	 */
	public String getEncoding() {
		
		return getCharset();
	}

	/**
	 * Extending classes should return the error handler for the request
	 * @return
	 */
	public abstract NGSHttpResponse getErrorHandler();

	/**
	 * Get the erro message as string
	 * @return
	 */
	public String getErrorMessage() {

		return errorHandler != null ? errorHandler.getResponseAsString() : null;
	}

	/**
	 * Get the methode of the request<br/>
	 * Default is GET<br/>
	 * 
	 * @return
	 */
	public String getMethod() {
		
        return "GET";
	}

	/**
	 * Get the priority of the request<br/>
	 * Default is Priority.NORMAL
	 * @return
	 */
	public Priority getPriority() {
		
        return priority;
	}

	public HashMap<String, String> getQueryStringParams() {
		return queryStringParams;
	}

	public int getRedirectionCount() {
		return redirectionCount;
	}

	/**
	 * Returns the request headers
	 * @return
	 */
	public HashMap<String, String> getRequestHeaders() {
		return requestHeaders;
	}

	/**
	 * Get the request id<br/>
	 * Default is 0
	 */
	public int getRequestId() {
		
		return requestId;
	}

	/**
	 * Return an identify name to the request.<br/>
	 * Default is null
	 * @return
	 */
	public String getRequestIdentifyName() {
		return null;
	}

	/**
	 * Get the response code<br/>
	 * Returns 0 if the response code was not set
	 * @return
	 */
	public int getResponseCode() {

		return responseCode;
	}

	/**
	 * Get the body of the response returned as String
	 * @return
	 */
	public String getPrettyResponseString() {

        return responseHandler != null ? responseHandler.getResponseAsString() : "";
	}

	/**
	 * Get the response as type ResponseType<br/>
	 * Returns null if there is no response handler
	 * @return
	 */
	public ResponseType getResponse() {
		return responseHandler != null ? responseHandler.getResponse() : null;
	}

	/**
	 * Extending classes should return the response handler object for this request
	 * @return
	 */
	public abstract NGSHttpResponse getResponseHandler();

	/**
	 * Get a map of the response headers
	 * @return
	 */
	public Map<String, List<String>> getResponseHeaders() {
		return responseHeaders;
	}

	/**
	 * Get the number of retries for the request
	 * @return
	 */
	public int getRetryCount() {
		return retryCount;
	}

    public SessionExpiredListener getSessionExpiredListener() {
        return sessionExpiredListener;
    }

    /**
	 * Return true if a request sent when there is no connectivity <br/>
	 * Default is false
	 * @return
	 */
	public boolean isOfflineRequest() {
		return false;
	}

	/**
	 * Used for getting the full URL of the request <br/>
	 * This includes the query string params.
	 * @return
	 * @throws MalformedURLException 
	 */
	public URL getURL(boolean withQueryStringParams) throws MalformedURLException {

		// Throws MalformedURLException if the built string is not a valid URL, for example when no
		// url was set.
		String url = getUrl(withQueryStringParams);
        return new URL(url);
	}

	/**
	 * Returns the URL of the request
	 * @return
	 */
	public String getUrl() {

        return url;
	}

    /**
	 * Will be called before the request is redirected<br/>
	 * Increases the redirection count
	 * @param nextUrl
	 */
	public void onRequestRedirect(String nextUrl) {
		
		redirectionCount++;
	}


	/**
	 * Override to perform more actions when the request has failed<br/>
	 * Stores the group id of the response as the recent group id<br/>
	 * <br/>
	 * Important: Don't forget to call super.onRequestFailed()<br/>
	 */
	public void onRequestFailed() {
		
        // Records the group pid of a known response type in the session manager. Other response
        // types leave the recent group id unchanged.
        if (getResponse() instanceof CALBaseResponseData) {
            CALApplication.sessionManager.setRecentGroupId(((CALBaseResponseData) getResponse()).getGroupPid());
        } else if (getResponse() instanceof CALBaseOpenApiResponse) {
            CALApplication.sessionManager.setRecentGroupId(((CALBaseOpenApiResponse) getResponse()).getGroupPid());
        }

    }

    /**
	 * Override to perform more actions when the request has completed<br/>
	 * Stores the group id of the response as the recent group id<br/>
	 * <br/>
	 * Important: Don't forget to call super.onRequestSuccess()<br/>
	 */
	public void onRequestSuccess() {

        if (getResponse() instanceof CALBaseResponseData) {
            CALApplication.sessionManager.setRecentGroupId(((CALBaseResponseData) getResponse()).getGroupPid());
        } else if (getResponse() instanceof CALBaseOpenApiResponse) {
            CALApplication.sessionManager.setRecentGroupId(((CALBaseOpenApiResponse) getResponse()).getGroupPid());
        } else if (getResponse() == null) {
            String simpleClassName = getClass().getSimpleName();
            String className = SendLogRequest.class.getSimpleName();
            if (simpleClassName.equals(className)) {
                return;
            }
        }
	}

	/**
	 * Whether the url given to the request should be overridden<br/>
	 * Default is false
	 * @return
	 */
	public boolean shouldOverrideUrl() {
		
        return false;
	}

	/**
	 * Should the response of the request be cached?<br/>
	 * Default is true
	 * @return
	 */
	public boolean shouldCache() {
		
        return true;
	}

	/**
	 * Should the redirection to the next url be performed<br/>
	 * If the request should do redirection to a different url return true otherwise false<br/>
     * @param nextUrl - The next url to redirect to 
	 * @return
	 */
	public boolean shouldPerformRedirect(String nextUrl) {
		
        return true;
	}

    public interface SessionExpiredListener {
    }

    public void setSessionExpiredListener(SessionExpiredListener sessionExpiredListener) {
        this.sessionExpiredListener = sessionExpiredListener;
    }

	/**
	 * Set the body handler for the request<br/>
	 * For example {@link com.evnovia.network.body.NGSHttpBodyHandlerGson}<br/>
	 * @param bodyHandler
	 */
	public void setBodyHandler(NGSHttpBodyHandler bodyHandler) {
		this.bodyHandler = bodyHandler;
	}

	public void setCacheIndication(boolean didReadFromCache) {
		this.didReadFromCache = didReadFromCache;
	}

	/**
	 * Return the body handler of this request
	 * @return
	 */
	public NGSHttpBodyHandler getBodyHandler() {
		return bodyHandler;
	}

	/**
	 * Set if should print the logs or not<br/>
	 * Note that this does not guarantees not to print something, it just suggests.<br/>
	 * @param logcatEnabled
	 */
	public void setLogcatEnabled(boolean logcatEnabled) {
		this.logcatEnabled = logcatEnabled;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	/**
	 * Set the response code received from the server
	 * @param responseCode
	 */
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseFromCache(ResponseType response) {
		
		if (responseHandler == null) {
			// No encoding is set here because a cached response is stored as is, without parsing.
			responseHandler = getResponseHandler();
		}

		if (responseHandler != null) {
			responseHandler.setResponse(response);
		}
	}

	public void setResponseStream(InputStream stream) throws Exception {

		try {
			// The handler is created once and reused on later calls. The encoding comes from the
			// response headers, so they must be added before the stream is set.
			if (responseHandler == null) {
				responseHandler = getResponseHandler();

				responseHandler.setEncoding(getEncoding());
				responseHandler.setLogcatEnabled(logcatEnabled);
			}

			if (responseHandler != null) {
				// The parsed data is stored before parseResponse runs, so getResponse already
				// returns it inside parseResponse.
				ResponseType responseData = responseHandler.parseStream(stream);
				responseHandler.setResponse(responseData);

				parseResponse(responseData);
			}

		} catch (Exception e) {
			// The exception is logged here and still rethrown to the caller.
			e.printStackTrace();
			throw e;
		}
	}

	public void setErrorStream(InputStream stream) throws Exception {

		try {
			if (errorHandler == null) {
				// Same order as the response path: encoding is taken from the response headers
				// present at this point.
				errorHandler = getErrorHandler();

				errorHandler.setEncoding(getEncoding());
			}

			if (errorHandler != null) {
				ErrorType errorData = errorHandler.parseStream(stream);

				errorHandler.setResponse(errorData);

				parseError(errorData);

			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Returns the request object as a formatted string representation<br/>
	 * It returns <br/>
	 * [Request Type] [Request Method] [URL with Query String]<br/>
	 * + Request Headers on new Line<br/>
	 * + Request Body on new Line<br/>
	 * 
	 */
	@Override
	public String toString() {

		String requestClassName = this.getClass().getName();
		String method = getMethod();
		String endUrl = getUrl(true);

		boolean hasBody = hasBody();
		String strBody = null;
		if (hasBody) {
			strBody = bodyHandler.getContentToDisplayAsString();
			// A body whose display string is null or empty is treated as no body in the output.
			hasBody = strBody != null && strBody.length() > 0;
		}

		String headersStr = null;
		boolean hasHeaders = !requestHeaders.isEmpty();

		if (hasHeaders) {
			headersStr = formatHeaders(requestHeaders);
		}
		StringBuilder sb = new StringBuilder();
		sb.append("[").append(requestClassName).append("] ");
		sb.append("[").append(method).append("]").append(" ");
		sb.append(endUrl).append(" ");

		if (hasHeaders) {
			sb.append("\nWith Headers: \n");
			sb.append(headersStr);
		}

		// The body is printed only for non-GET methods, even if a GET request has a body handler.
		if (getMethod() != null && !getMethod().equals("GET") && hasBody) {
			sb.append("\nWith Body: \n");
			sb.append("[").append(strBody).append("]");
		}

		return sb.toString();
	}

	/**
	 * Increase the retry count<br/>
	 * Should be called before the retry attempt
	 */
	public void addRetryCount() {

		retryCount++;
	}

	public boolean hasBody() {
		return bodyHandler != null && !bodyHandler.isEmpty();
	}

	/**
	 * Writes the request body, if there is one, to the output stream
	 * using the body handler
	 * 
	 */
	public void writeToStream(OutputStream outputStream) {
		
		if (hasBody()) {
			bodyHandler.writeToStream(outputStream);
		}
	}

	/**
	 * Used for extending classes to parse the response data
	 */		
	public abstract void parseResponse(Object responseData);

	/**
	 * Used for extending classes to parse the error data
	 */		
	public abstract void parseError(Object errorData);

	@Override
	public int compareTo(NGSHttpBaseRequest<ResponseType, ErrorType> requestToCompareTo) {
		
		Priority thisPriority = getPriority();
		Priority priorityToCompareTo = requestToCompareTo.getPriority();
		// A higher priority sorts first, because the other request's ordinal is subtracted from
		// this one. For example, IMMEDIATE (3) against LOW (0) gives 0 - 3 = -3. At equal
		// priority, the lower requestId comes first.
		return thisPriority == priorityToCompareTo ? this.requestId - requestToCompareTo.requestId : priorityToCompareTo.ordinal() - thisPriority.ordinal();

    }

	/**
	 * Return a string representation of the url of the request<br/>
	 * If addQueryString is true:<br/>
	 * It will contain the query parameters added using addQueryStringParam(key, value)
	 * @param addQueryString
	 * @return
	 */
	public String getUrl(boolean addQueryString) {
		
		String url = getUrl();

		boolean hasQueryStringParams = true;
		if (queryStringParams == null || queryStringParams.size() <= 0) {

			hasQueryStringParams = false;
		}

        // Returns the bare url when query params are not wanted or none were added.
        if (!addQueryString || !hasQueryStringParams) {
            return url;
		}

		StringBuilder sb = new StringBuilder();
		for (String key : queryStringParams.keySet()) {
			String value = queryStringParams.get(key);
			try {
				// Only values are URL encoded, keys are appended as is. For example, {q: "a b"}
				// becomes "q=a+b".
				value=URLEncoder.encode(value,Xml.Encoding.UTF_8.name());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			sb.append(String.format("%s=%s&",key, value));
		}
        // Drops the trailing '&'. This is only reached with at least one param, so the builder is
        // never empty here.
        sb.replace(sb.length() - 1, sb.length(), "");

        return String.format("%s?%s", url, sb.toString());
    }

	public NGSHttpBaseRequest(String url) {

		this.url = url;

		// setUrl is called from the constructor, so an override in a subclass runs before that
		// subclass's fields are initialized.
		setUrl(url);
	}

}
