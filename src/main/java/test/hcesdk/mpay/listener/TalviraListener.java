package test.hcesdk.mpay.listener;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The host side of the Talvira insights module: its context, the module's answers and events, and
 * the requests its web page sends through the bridge.
 */
public interface TalviraListener {
    Context getContext();

    void goToTalviraStory(HashMap<String, Object> map);

    void navigateToPage(JSONObject data);

    void onInitTalviraResponse(boolean inEligible);

    void onNumberOfInsightsReceived(String response);

    void talviraEvent(JSONObject param);

    /**
     * Forwards a request from the web page; requestId ties the request to its answer.
     */
    void sendRequestToPServer(String requestId, String requestBody);

    void sendRequestToEnrichServer(String requestId, String requestBody);

    /**
     * message and tag describe why the session ended.
     */
    void sessionEnded(String message, String tag);

    void sessionError(String message, String tag);
}
