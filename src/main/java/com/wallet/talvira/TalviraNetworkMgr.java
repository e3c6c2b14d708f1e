/*
 * Sends JSON POST requests through a Volley queue or, when predefined mode is on, reads the
 * request's "type" field, picks an asset file for it and parses that file instead. Both paths hand
 * the parsed JSONObject and the caller's requestType to onSuccess. Only Volley transport errors
 * reach onError; a JSON parse failure or a missing asset is logged and produces no callback. The
 * mode flag and the queue are both set once in the constructor, and the queue uses the SSL socket
 * factory of the application's network manager.
 */
package com.wallet.talvira;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evnovia.network.NGSNetworkManager;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.network.BaseUrlHelper;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.LogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends Talvira POST requests through Volley, or in predefined mode answers them from asset
 * files. Results reach callers only through onSuccess and onError.
 */
public class TalviraNetworkMgr {

    private static final String LOG_TAG = "Talvira";

    private final Context context;
    private RequestQueue requestQueue ;
    /**
     * Read once from a boolean resource, so switching modes needs a new instance.
     */
    private final boolean isPredefinedMode ;


    public TalviraNetworkMgr(Context context){
        this.context  = context ;
        // The context must be assigned first, because building the queue uses it; the field is
        // still null here, so this call always creates the queue.
        requestQueue = getRequestQueue();
        isPredefinedMode = context.getResources().getBoolean(R.bool.is_predefined_mode);
    }

    /**
     * Maps the request's "type" to an asset name. getInsights and getInboxInsights share one file.
     * Invalid JSON, a missing "type" or any unlisted type falls through to the empty string.
     */
    private String getPredefinedFileName(String requestBody) {
        try {
            JSONObject json = new JSONObject(requestBody);
            switch (json.getString("type")) {
                case "getNumberOfInsights":
                    return context.getResources().getString(R.string.number_of_insights_file);
                case "getInsights":
                    return context.getResources().getString(R.string.inbox_insights_file);
                case "getInboxInsights":
                    return context.getResources().getString(R.string.inbox_insights_file);
                case "getInsightDetails":
                    return context.getResources().getString(R.string.story_widget_file);
                case "sendEvents":
                    return context.getResources().getString(R.string.send_events);
                case "getBudgetsCategories":
                    return context.getResources().getString(R.string.getBudgetsCategories);
                case "setBudgetSettings":
                    return context.getResources().getString(R.string.setBudgetSettings);

            }

        } catch (JSONException e) {
            LogHelper.d(LOG_TAG, "Request : parse error : " + e.getMessage());
            e.printStackTrace();

        }

        return "";

    }

    private RequestQueue getRequestQueue() {
        // lazy initialize the request queue, the queue instance will be
        // created when it is accessed for the first time
        if (requestQueue == null) {
            // Requires CALApplication.networkManager to be set before any instance is constructed,
            // since it is dereferenced here.
            requestQueue = Volley.newRequestQueue(context, new HurlStack(null, CALApplication.networkManager.getOpenApiSslSocketFactory()));
        }
        return requestQueue;
    }

    private String loadJSONFromAsset(String requestBody) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(getPredefinedFileName(requestBody));
            // Treats available() as the asset's full length and fills the buffer with a single
            // read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // A null result makes sendPostRequestToServer log and return without calling either
            // callback.
            return null;
        }
        return json;
    }

    public void onSuccess(JSONObject jsonObject, String requestType) {
        LogHelper.d(LOG_TAG, "onSuccess: " + jsonObject.toString());

    }

    public void onError(String message, String requestType) {

    }
    /**
     * In predefined mode the url is ignored and onSuccess runs on the calling thread before this
     * method returns. Otherwise the request is queued and the callbacks run later from Volley's
     * delivery. In both modes requestType is passed through unchanged.
     */
    public void sendPostRequestToServer(final String url , final String requestBody, String requestType) {


        if (isPredefinedMode) {
            try {
                String assetJson = loadJSONFromAsset(requestBody);
                if (assetJson == null) {
                    LogHelper.d(LOG_TAG, "Request : predefined response not found");
                    return;
                }
                JSONObject jASON = new JSONObject(assetJson);
                onSuccess(jASON, requestType);
            } catch (JSONException e) {
                LogHelper.d(LOG_TAG, "Request : parse error : " + e.getMessage());
                e.printStackTrace();

            }

        } else {
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        JSONObject jasonObj;
                        try {
                            LogHelper.d(LOG_TAG, "Request : response : " + response);
                            jasonObj = new JSONObject(response);
                            onSuccess(jasonObj, requestType);

                        } catch (JSONException e) {
                            LogHelper.d(LOG_TAG, "Request : parse error : " + e.getMessage());
                            e.printStackTrace();
                        }
                        DevLogHelper.i("VOLLEY", response);
                    },
                    (VolleyError error) -> {
                        LogHelper.d(LOG_TAG, "Request : Volley error : " + error.getMessage());
                        onError(error.getMessage(), requestType);

                    }
            ) {
                @Override
                public byte[] getBody() {
                    try {
                        // With a null body, no bytes are sent.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    // Volley calls this when it sends the request, and the header logging below
                    // calls it too, so both tokens are looked up at least twice per request.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json;");

                    // The authToken header is omitted when there is no token.
                    String authToken = TalviraHelper.getAuthToken();
                    if(authToken != null) {
                        headers.put("authToken", authToken);
                    }

                    headers.put("X-Site-Id", BaseUrlHelper.Companion.getXSiteId());
                    headers.put("platform", "android");
                    headers.put("version", CALApplication.getApplicationVersionName());

                    String callAutheticationToken = CALApplication.sessionManager.getSessionAuthenticationToken();
                    if (callAutheticationToken != null) {
                        // The session token is sent with a CALAuthScheme prefix and is left out
                        // when absent.
                        headers.put("Authorization", "CALAuthScheme " + callAutheticationToken);
                    }

                    return headers;
                }

                @Override
                public Response<String> parseNetworkResponse(NetworkResponse response) {
                    String parsed;
                    try {
                        // Decodes the body as UTF-8 regardless of any charset in the response
                        // headers. If decoding fails, the empty string later fails JSON parsing in
                        // the listener.
                        parsed = new String(response.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        parsed = "";
                    }
                    // Cache headers are still parsed, but setShouldCache(false) below keeps the
                    // response out of Volley's cache.
                    return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
                }
            };

            LogHelper.d(LOG_TAG, "Request : url : " + postRequest.getUrl());
            LogHelper.d(LOG_TAG, "Request : body : " + requestBody);
            try {
                // only header names are logged, the values carry auth tokens
                LogHelper.d(LOG_TAG, "Request : headers : " + postRequest.getHeaders().keySet());
            } catch (AuthFailureError e) {
                e.printStackTrace();
            }
            // The timeout and retry count come from shared static settings on NGSNetworkManager,
            // so these requests behave like that manager's own.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    NGSNetworkManager.timeoutMillis,
                    NGSNetworkManager.maxRetries,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            postRequest.setShouldCache(false);
            // Queuing is asynchronous, so this method returns before any response or error is
            // delivered.
            requestQueue.add(postRequest);
        }
    }

}
