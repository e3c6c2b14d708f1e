/*
 * Runs HTTP requests for subclasses, which adapt each request through prepareRequest. sendAsync
 * runs at most maxQueueSize requests at once, each on its own thread, and queues the rest. Each
 * thread serves the response from the cache when it can and otherwise calls performRequest. That
 * method builds a real or offline connection, applies headers, TLS settings and the body, follows
 * redirects itself, then hands the response stream to the request and logs and caches the result.
 * When a request finishes, its callback fires and one pending request is started.
 */
package com.evnovia.network;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.evnovia.network.requests.NGSHttpBaseRequest;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.LogHelper;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public abstract class NGSNetworkManager implements NGSHttpBaseRequest.SessionExpiredListener {

    /**
     * Caps the attempts made in one performRequest call; with the default of 1 a single attempt is
     * made.
     */
    public static int maxRetries = 1;
    /**
     * Default for both the connect and read timeouts. It is copied into connectTimeout when an
     * instance is created, so changing it afterwards does not affect existing managers.
     */
    public static int timeoutMillis = 60000;
    public static int maxConcurrentRequests = 10;
    public static int maxRedirections = 10;
    public final String logTag = "General";
    public boolean logResponses = false;
    public boolean offlineMode = false;
    public boolean loggingEnabled = true;
    /**
     * Controls both the cache lookup before a request runs and the storing of HTTP 200 responses
     * afterwards.
     */
    public boolean cachingEnabled = false;
    public NGSNetworkCache cache = new NGSNetworkCache();
    /**
     * Incremented under the instance lock in sendAsync, so every request sent through one manager
     * gets a distinct, increasing id.
     */
    public int requestIdCounter = 0;
    /**
     * Holds the requests waiting for a free slot. Both queues order requests by
     * NGSHttpBaseRequest's natural ordering, since no comparator is given.
     */
    public final PriorityBlockingQueue<NGSHttpBaseRequest> pendingRequests = new PriorityBlockingQueue();
    /**
     * Holds the requests whose threads are running. Its size is compared with maxQueueSize to
     * decide whether a new request starts or waits.
     */
    public final PriorityBlockingQueue<NGSHttpBaseRequest> activeRequests = new PriorityBlockingQueue();
    public CookieManager cookieManager = null;
    public OfflineFileReader offlineFileReader;
    public SSLSocketFactory sslSocketFactory;
    public TrustManager[] trustManagers = null;
    /**
     * Shared by all request threads: each thread overwrites it with whether its own request was
     * answered from the cache.
     */
    public boolean responseFromCache = false;
    public HostnameVerifier hostnameVerifier = null;
    public int connectTimeout = timeoutMillis;
    /**
     * Copied from maxConcurrentRequests when the instance is created; sendAsync compares the
     * active count against this value.
     */
    public int maxQueueSize = maxConcurrentRequests;


    /**
     * Creates a new network manager.
     */
    public NGSNetworkManager() {
        // Installing the manager as the default CookieHandler makes every HttpURLConnection in the
        // process share this cookie store.
        cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
    }

    /**
     * Called at the start of every attempt, before the URL is read, so subclasses can set headers
     * or parameters for the request.
     */
    public abstract void prepareRequest(NGSHttpBaseRequest request);

    /**
     * Copies every value of every response header into the request, so a header with several
     * values is added several times.
     */
    public final void addResponseHeaders(NGSHttpBaseRequest request, HttpURLConnection connection) {
        Map<String, List<String>> headers = connection.getHeaderFields();
        if (headers == null) {
            return;
        }
        Set<String> headerKeys = headers.keySet();

        for (String headerKey : headerKeys) {
            List<String> values = headers.get(headerKey);
            for (String value : values) {
                request.addResponseHeader(headerKey, value);
            }
        }
    }

    public final void applyRequestHeaders(NGSHttpBaseRequest request, HttpURLConnection connection) {
        HashMap<String, String> headers = request.getRequestHeaders();
        Set<String> headerKeys = headers.keySet();
        for (String headerKey : headerKeys) {
            connection.setRequestProperty(headerKey, headers.get(headerKey));
        }
    }

    /**
     * Runs the request synchronously and returns true only if the response was read and handled
     * without an exception. The loop stops once the request's own retry count, after incrementing,
     * reaches maxRetries. A request whose count already reached that limit on an earlier call
     * still gets exactly one attempt.
     */
    public final boolean performRequest(final NGSHttpBaseRequest request) {
        boolean success = false;
        int retryAttempts = 0;
        while (!success && retryAttempts < maxRetries) {
            try {
                request.addRetryCount();
                retryAttempts = request.getRetryCount();

                prepareRequest(request);

                // Success is assumed up front; any exception below resets it to false, so the loop
                // retries until the limit.
                success = true;
                URL url = request.getURL(true);

                onRequestStarted(request);
                HttpURLConnection connection;

                // In offline mode, or for a request marked offline, no network is used and the
                // response is read from a local file.
                if (offlineMode || request.isOfflineRequest()) {
                    connection = new NGSHttpURLConnection(request, offlineFileReader);
                } else {
                    connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
                }
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(connectTimeout);
                connection.setDoInput(true);
                // Redirects are followed by handleRedirection instead of the connection, so
                // response headers along the way can be recorded and each hop approved by the
                // request.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod(request.getMethod());

                applyRequestHeaders(request, connection);

                if (loggingEnabled) {
                    DevLogHelper.d("NGSNetwork", "Sending " + request.toString());
                }

                String customContentType = request.getCustomContentType();

                if (customContentType != null) {
                    connection.addRequestProperty("Content-Type", customContentType);
                }

                if (connection instanceof HttpsURLConnection) {
                    HttpsURLConnection conn = (HttpsURLConnection) connection;
                    if (hostnameVerifier != null) {
                        conn.setHostnameVerifier(hostnameVerifier);
                    }
                    // Custom TLS settings apply only when trust managers were set. An open API
                    // request that asks for its certificate gets the client-key socket factory;
                    // every other request gets a context built from the trust managers alone.
                    if (trustManagers != null) {
                        if (request instanceof CALOpenApiBaseRequest) {
                            if (((CALOpenApiBaseRequest) request).isAddSslCertificate()) {
                                applyOpenApiSslSocketFactory(conn);
                            } else {
                                applyCustomTrustManagers(conn);
                            }
                        } else {
                            applyCustomTrustManagers(conn);
                        }
                    }
                }
                // Content-Length comes from the request itself and must match what writeToStream
                // writes. On an offline connection the bytes are discarded.
                if (request.hasBody()) {
                    connection.setDoOutput(true);
                    connection.addRequestProperty("Content-Length", request.getContentLength() + "");

                    BufferedOutputStream os = new BufferedOutputStream(connection.getOutputStream());
                    request.writeToStream(os);
                    os.flush();
                    os.close();
                }

                // Offline responses skip connecting and are always treated as HTTP 200.
                int responseCode = 200;

                if (offlineMode == false && request.isOfflineRequest() == false) {
                    connection.connect();
                    addResponseHeaders(request, connection);
                    responseCode = connection.getResponseCode();
                }

               // After handleRedirection, the code is read again. It is still the redirect code if
               // the request declined the redirect.
               if (isRedirectCode(responseCode)) {
                    connection = handleRedirection(request, connection, responseCode);
                    responseCode = connection.getResponseCode();
                }

                request.setResponseCode(responseCode);

                try {
                    // For error codes, HttpURLConnection throws an IOException from
                    // getInputStream. The catch below then saves the error stream so the request
                    // can read the error body.
                    request.setResponseStream(connection.getInputStream());
                    handleResponse(request);
                    if(logResponses) {
                     logPrettyResponse(request);
                    }

                    // Only HTTP 200 responses are cached, and only when caching is enabled.
                    if (cachingEnabled && responseCode == HttpURLConnection.HTTP_OK) {
                        cacheResponse(request);
                    }
                    String applicationEvaluationIdentifier = request.getRequestIdentifyName();
                    if (responseCode == HttpURLConnection.HTTP_OK &&  applicationEvaluationIdentifier != null) {
                        CALApplicationReviewUtil.saveLastSuccessfulRequest(applicationEvaluationIdentifier);
                    }
                } catch (Exception e) {
                    // The exception is rethrown after recording, so the outer handlers log it and
                    // mark the attempt as failed. The finally block still disconnects first.
                    request.setErrorStream(connection.getErrorStream());
                    success = false;
                    throw e;
                } finally {
                    connection.disconnect();
                }

            } catch (SocketTimeoutException e) {
                // A timeout is recorded with the special code that handleRequestError reports as
                // "Request Timeout" instead of a response code.
                success = false;
                // marks the request as timed out
                request.setResponseCode(98762);
                handleRequestError(request, e);
            } catch (Exception e) {
                success = false;
                handleRequestError(request, e);
            }
        }
        return success;
    }

    public final void logPrettyResponse(final NGSHttpBaseRequest request) {
        String prettyResult = request.getPrettyResponseString();

        String resultClassType =  request.getClass().getSimpleName() + ".txt";
    }

    public void onRequestStarted(NGSHttpBaseRequest request)
    {

    }

    public void clearCache() {
        cache.clearAllCache();
    }

    public void clearCookies() {
        cookieManager.getCookieStore().removeAll();
        CookieHandler.setDefault(cookieManager);
    }

    public void setCustomTrustManagers(TrustManager[] trustManagers) {
        this.trustManagers = trustManagers;
    }

    public void clearCacheValue(String cacheId) {
        cache.clearCacheValue(cacheId);
    }

    /**
     * Treats 301, 302, 303 and 307 as redirects. Other 3xx codes reach the request as ordinary
     * responses.
     */
    public boolean isRedirectCode(int responseCode) {
        return responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                || responseCode == 307;
    }

    /**
     * Follows a chain of redirects by recursion and returns the connection of the final
     * non-redirect response. If the request declines a redirect, the connection passed in is
     * returned unchanged. For a chain 302 to 301 to 200, the first call opens A (301), the nested
     * call opens B (200) and returns it, and A is then disconnected.
     */
    public HttpURLConnection handleRedirection(final NGSHttpBaseRequest request, HttpURLConnection connection, int redirectCode) throws java.lang.Exception {
        String locationUrlString = connection.getHeaderField("Location");

        URL url = connection.getURL();
        // The Location header is resolved against the current URL, so relative locations such as
        // "/login" work.
        URL nextUrl = new URL(url, locationUrlString);
        if (loggingEnabled) {
            DevLogHelper.d("NGSNetwork", "Redirection --> " + nextUrl.toString());
        }
        addResponseHeaders(request, connection);
        if (request.shouldPerformRedirect(nextUrl.toString())) {
            request.onRequestRedirect(nextUrl.toString());

            String nextUrlString = nextUrl.toExternalForm();
            URL nextUrl2 = new URL(nextUrlString);
            HttpURLConnection nextConnection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(nextUrl2.openConnection());
            nextConnection.setInstanceFollowRedirects(false);

            // Only 307 keeps the original method. 301, 302 and 303 switch to GET, and the request
            // body is not sent again.
            if (redirectCode == 307) {
                nextConnection.setRequestMethod(connection.getRequestMethod());
            } else {
                nextConnection.setRequestMethod("GET");
            }
            applyRequestHeaders(request, nextConnection);
            nextConnection.connect();

            int nextResponseCode = nextConnection.getResponseCode();
            addResponseHeaders(request, nextConnection);

            // The check runs after the next hop has been connected. It relies on the request
            // counting redirections, which it does when onRequestRedirect is called.
            if (request.getRedirectionCount() > maxRedirections) {
                throw new ProtocolException("NGSNetworkManager: Too many redirections");
            }

            if (isRedirectCode(nextResponseCode)) {
                connection = handleRedirection(request, nextConnection, nextResponseCode);
                nextConnection.disconnect();
            } else {
                connection = nextConnection;
            }
        }
        return connection;
    }

    /**
     * Builds a new SSL context from the custom trust managers for each connection, with no client
     * keys.
     */
    public final void applyCustomTrustManagers(HttpsURLConnection conn) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext ctx = SSLContext.getInstance("SSL");
        ctx.init(null, trustManagers, new SecureRandom());
        SSLSocketFactory factory = ctx.getSocketFactory();
        conn.setSSLSocketFactory(factory);
    }

    /**
     * Stores the parsed response object rather than the raw stream. The entry is skipped if the
     * request opts out or if the key or value is null, since the cache map rejects nulls.
     */
    public final void cacheResponse(NGSHttpBaseRequest request) {
        if (request.shouldCache()) {
            String cacheKey = request.getCacheKey();
            Object cacheValue = request.getResponse();

            if (cacheKey != null && cacheValue != null) {
                cache.cacheValue(cacheKey, cacheValue);
            }
        }
    }

    public final void logResponse(String url, StringBuilder response, NGSHttpBaseRequest request) {
        int responseCode = request.getResponseCode();

        // Requests whose URL contains "ClientInfo" or "GetMetadata" are never written to this log.
        if (url != null && url.indexOf("ClientInfo") == -1 && url.indexOf("GetMetadata") == -1) {
            String responseString = response.toString();
            StringBuilder log = new StringBuilder();

            log.append("Request for - ");
            log.append(request.toString());
            log.append("\n\n");
            log.append("Response - ");
            // Puts each brace and comma on its own line for readability. For example,
            // {"a":1,"b":2} becomes a "{" line, then the indented lines "a":1, and "b":2, then a
            // closing "}" line.
            log.append(responseString.replaceAll(Pattern.quote("{"), "\n{\n   ") //format start of body
                    .replaceAll(Pattern.quote(","), ",\n   ") //format each value in the body
                    .replaceAll(Pattern.quote("}"), "\n}")); //format end of body

            String logMessage = log.toString();

            // HTTP 200 responses are logged only in debug builds. Any other code, including the
            // timeout marker, is logged as an error.
            if (responseCode == HttpURLConnection.HTTP_OK && CALApplication.isDebugVersion()) {
                CALLogger.LogDebug(logTag, logMessage);
            } else if (responseCode != HttpURLConnection.HTTP_OK) {
                CALLogger.LogError(logTag, logMessage);
            }
        }
    }

    /**
     * Builds a summary of class, method, URL, and either the response code or "Request Timeout".
     * The stack trace is printed only when the request has no error message. The summary is then
     * passed to logResponse.
     */
    public final void handleRequestError(NGSHttpBaseRequest request, Exception ex) {
        String className = request.getClass().getName();
        String method = request.getMethod();
        String url = request.getUrl();

        int responseCode = request.getResponseCode();
        String errorMessage = request.getErrorMessage();

        StringBuilder response = new StringBuilder();
        response.append("[" + className + "] ");
        response.append("[" + method + "] ");
        response.append(url + "\n");

        if (responseCode == 98762) {
            response.append("Request Timeout" + "\n");
        } else {
            response.append("Response Code: " + responseCode + "\n");
        }

        if (errorMessage != null && errorMessage.length() > 0) {
            response.append("Error: [\n" + errorMessage + "]");
        } else {
            ex.printStackTrace();
        }

        if (loggingEnabled) {
            DevLogHelper.d("NGSNetwork", "Response From: " + response.toString());
        }

        logResponse(url, response, request);
    }

    /**
     * Builds the same kind of summary for a handled response, with the pretty-printed body, and
     * passes it to logResponse.
     */
    public final void handleResponse(NGSHttpBaseRequest request) {

        String className = request.getClass().getName();
        String method = request.getMethod();
        String url = request.getUrl();
        int responseCode = request.getResponseCode();

        StringBuilder response = new StringBuilder();
        response.append("[");
        response.append(className);
        response.append("] ");
        response.append("[" + method + "] ");
        response.append(url + "\n");
        response.append("Response Code: " + responseCode + "\n");
        response.append(request.getPrettyResponseString() + "\n");
        if (loggingEnabled) {
            LogHelper.d("NGSNetwork", "Response From: " + response.toString());
        }

        logResponse(url, response, request);
    }

    /**
     * The request joins activeRequests before its thread starts, so sendAsync counts it at once.
     * The thread removes it when done and starts the next pending request. In this way each
     * finished request frees exactly one slot for the queue.
     */
    public final void startRequestThread(final NGSHttpBaseRequest request) {
        activeRequests.add(request);
        new Thread(new Runnable() {

            @Override
            public void run() {
                boolean success;
                request.setSessionExpiredListener(NGSNetworkManager.this);
                request.setLogcatEnabled(loggingEnabled);
                boolean fromCache = false;
                // On a cache hit the request gets the cached object and performRequest is skipped,
                // so no connection is made.
                if (cachingEnabled) {
                    String cacheKey = request.getCacheKey();
                    Object cacheObject = cache.getCachedValue(cacheKey);

                    if (cacheObject != null) {
                        if (loggingEnabled) {
                            CALLogger.LogDebug(logTag, "Cache Of: " + request.toString());
                        }
                        request.setResponseFromCache(cacheObject);
                        fromCache = true;
                    }
                }
                responseFromCache = fromCache;
                // A cache hit counts as success. Otherwise the result of performRequest decides
                // which callback runs on the request.
                success = fromCache || performRequest(request);

                if (success) {
                    request.setCacheIndication(fromCache);
                    request.onRequestSuccess();
                } else {
                    request.onRequestFailed();
                }
                getNetworkManagerResponseListener();
                activeRequests.remove(request);
                // The pending queue is locked while polling, matching the lock sendAsync holds
                // when it adds to it.
                synchronized (pendingRequests) {
                    NGSHttpBaseRequest baseRequest = pendingRequests.poll();

                    if (baseRequest != null) {
                        startRequestThread(baseRequest);
                    }
                }
            }
        }).start();
    }

    /**
     * Sends a request asynchronously
     *
     * @param request - HttpRequest the request to send
     */
    public boolean sendAsync(NGSHttpBaseRequest request) {
        // Assigns the id before the request is queued or started, so a pending request already has
        // its id.
        synchronized (this) {
            requestIdCounter++;
            request.setRequestId(requestIdCounter);
        }

        // Locking activeRequests makes the size check and the start-or-queue choice one step
        // against other sendAsync calls. It does not lock out the worker threads, which remove
        // requests from this queue without that lock.
        synchronized (activeRequests) {
            if (activeRequests.size() < maxQueueSize ) {
                startRequestThread(request);
            } else {
                synchronized (pendingRequests) {
                    pendingRequests.add(request);
                }

            }
        }
        // Returns the shared responseFromCache field as it stands now. The new request's thread
        // sets it later, so the value may belong to an earlier request.
        return responseFromCache;
    }

    public ResponseListener getNetworkManagerResponseListener() {
        return null;
    }


    public interface ResponseListener {
    }

    public void setOfflineFileReader(OfflineFileReader offlineFileReader) {
        this.offlineFileReader = offlineFileReader;
    }

    /**
     * Builds the client-key socket factory once, under the instance lock, and reuses it
     * afterwards. A production or non-production PKCS12 keystore is chosen by server mode. Its
     * password, read from shared preferences, unlocks both the store and the keys, and the key
     * managers are combined with the custom trust managers.
     */
    public synchronized SSLSocketFactory getOpenApiSslSocketFactory()  {
        if (sslSocketFactory == null) {
            try {
                InputStream keystore;
                String password;
                DevLogHelper.d("jdoe", "isServerProductionMode: "+CALApplication.isServerProductionMode());
                if (CALApplication.isServerProductionMode()) {
                    keystore = CALApplication.instance.getResources().openRawResource(R.raw.cc_prod);
                    password = CALSharedPreferences.getInstance(CALApplication.instance).getOpenApiSslSocketFactoryProd();

                } else {
                    keystore = CALApplication.instance.getResources().openRawResource(R.raw.cal_mobile_poc);
                    password = CALSharedPreferences.getInstance(CALApplication.instance).getOpenApiSslSocketFactoryDev();
                }
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(keystore, password.toCharArray());
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
                keyManagerFactory.init(keyStore, password.toCharArray());
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(keyManagerFactory.getKeyManagers(), trustManagers, new SecureRandom());
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (KeyManagementException | IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException | UnrecoverableKeyException e) {
                // On any failure the stack trace is printed and the field stays null, so the next
                // call tries to build the factory again.
                e.printStackTrace();
            }
        }

        return sslSocketFactory;
    }

    public final void applyOpenApiSslSocketFactory(HttpsURLConnection httpsURLConnection) {
        SSLSocketFactory sslSocketFactory = getOpenApiSslSocketFactory();
        this.sslSocketFactory = sslSocketFactory;
        httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
    }


    /**
     * Supplies offline response bodies by file name; it must be set before any offline request
     * runs.
     */
    public interface OfflineFileReader {
        InputStream getFileInputStream(String fileName) throws IOException;


    }

    /**
     * Keeps a copy of a response body under the given file name.
     */
    public interface NGSNetworkManagerRecorder {
        void onRecordResponse(String fileName, String response);
    }

}
