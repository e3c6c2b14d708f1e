/*
 * Holds the listener and one widget web view and routes responses between them.
 * startWidgetWithView creates the web view, and the calls that use webView need it to run first
 * because the field starts null. JSON responses with known request ids are handled natively. Every
 * other response is turned into a string, Base64-encoded and injected into the page as a
 * javascript: URL that calls the page's bridge handler. registerRequest records each id in a map,
 * but responses always go to the webView field.
 */
package com.talvira.module;

import android.app.Activity;
import android.util.Base64;

import com.talvira.module.Utils.PLoggerFactory;
import com.talvira.module.Views.TalviraView;
import com.talvira.module.Views.TalviraWebView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import test.hcesdk.mpay.listener.TalviraListener;

public class Talvira {
    public TalviraListener listener = null;
    public PLoggerFactory.Logger logger = PLoggerFactory.getLogger(Talvira.class);
    public String lastRequest = "";
    public String lastResponse = "";
    /**
     * Overwritten with each injected script, so it holds only the most recent one.
     */
    public String pendingScript = "";
    public TalviraWebView webView = null;
    /**
     * Maps a request id to the web view that registered it; registering the same id again replaces
     * the entry.
     */
    public Map requests = null;

    public Talvira(TalviraListener listener) {
        this.listener = listener;
        this.requests = new HashMap();
    }

    public final void handlePushReqIdResponse(JSONObject response) {
        this.logger.debug("pushReqId response: " + response.toString());
    }

    // Push settings responses need no handling
    public final void handlePushSettingsResponse(JSONObject response) {
    }

    public void handleCloseLoader() {
        this.webView.closeLoader();
    }

    public TalviraWebView getWidgetWebView() {
        return this.webView;
    }

    public void handlePServerResponse(String msg, String requestId) {
        handleServerResponse(msg, requestId);
    }

    public void handleServerResponse(String msg, final String requestId) {
        this.logger.debug("handleServerResponse, request id: " + requestId);
        // If encoding fails, data stays empty and the page gets an empty Base64 string.
        byte[] data = new byte[0];
        try {
            data = msg.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        // NO_WRAP: Base64 without line breaks or quotes fits inside the single-quoted script
        // literal.
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        this.logger.debug("handleServerResponse JSBridge->handleServerResponse invoked, request id: " + requestId);
        StringBuilder sb = new StringBuilder();
        // For msg "{}" and id "r1" this builds
        // javascript:talvira.getJSBridge().handleServerResponse('e30=',"r1"); and JSONObject.quote
        // escapes any quotes in the id.
        sb.append("javascript:talvira.getJSBridge().handleServerResponse('");
        sb.append(base64);
        sb.append("',");
        sb.append(JSONObject.quote(requestId));
        sb.append(");");
        // The runnable uses the script captured when it is posted.
        final String script = sb.toString();
        this.pendingScript = script;
        // post runs loadUrl on the view's UI thread, so this method can be called from any thread.
        this.webView.post(new Runnable() {
            @Override
            public void run() {
                Talvira.this.webView.loadUrl(script);
            }
        });
    }

    public void handlePServerResponse(JSONObject response, String requestId) {
        handleServerResponse(response, requestId);
    }

    /**
     * pushReqId and push_Settings_ReqId are handled natively and go no further. The insights count
     * is passed on as text, init reports true whatever the body holds, and other ids go to the
     * page as a string.
     */
    public void handleServerResponse(JSONObject response, String requestId) {
        String strResponse = response.toString();
        switch (requestId) {
            case "pushReqId":
                handlePushReqIdResponse(response);
                break;
            case "numberOfInsightsReqId":
                this.listener.onNumberOfInsightsReceived(strResponse);
                return;
            case "initTalviraRequestId":
                this.listener.onInitTalviraResponse(true);
                return;
            case "push_Settings_ReqId":
                handlePushSettingsResponse(response);
                break;
            default:
                handleServerResponse(strResponse, requestId);
                break;
        }
    }

    public void registerRequest(String requestId, TalviraWebView wv) {
        this.requests.put(requestId, wv);
        this.logger.debug("Request register: " + requestId);
    }

    /**
     * Changes the caller's map by setting channel and deviceType to "android". Each call replaces
     * any earlier webView and returns a new view wrapping it.
     */
    public TalviraView startWidgetWithView(Activity activity, HashMap<String, Object> params) {
        if (params.containsKey("debugMode")) {
            PLoggerFactory.setDebugMode(params.get("debugMode").toString());
        }
        params.put("channel", "android");
        params.put("deviceType", "android");
        this.webView = new TalviraWebView(activity, this.listener, params, this);
        return new TalviraView(activity, this.webView);
    }
}
