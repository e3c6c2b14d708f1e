/*
 * Receives callbacks from the Talvira SDK and turns them into calls on the activity listener.
 * Outgoing server requests go through the TalviraNetworkMgr built in the constructor, whose
 * replies return to listener.handlePServerResponse with the request id as tag. navigateToPage and
 * talviraEvent parse the incoming JSON: navigation payloads become budget starts or
 * NavigateToPageModel instances, and events become story openings, refresh signals or
 * TalviraAnalytics reports. The static forceInsightRefresh flag is shared by all instances.
 */
package com.wallet.talvira;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenbezo.cal4u.network.helpers.TalviraUrlHelper;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.GsonManager;
import com.zenbezo.cal4u.utils.LogHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import test.hcesdk.mpay.listener.TalviraListener;

/**
 * Forwards Talvira callbacks, server replies and session events to the activity listener.
 */
public class TalviraDelegateImpl implements TalviraListener {

    private static final String TAG = "Talvira";
    private final Context context;
    private final CALTalviraActivityLogic.CALTalviraActivityLogicListener listener;
    private final TalviraNetworkMgr requestHandler;
    /**
     * Static and public, so every delegate and any other reader see one value; it starts true and
     * talviraEvent sets it true again on each refreshInsights event.
     */
    public static boolean forceInsightRefresh = true;

    public TalviraDelegateImpl(Context context, CALTalviraActivityLogic.CALTalviraActivityLogicListener listener) {
        this.context = context;
        this.listener = listener;
        // The anonymous subclass checks listener for null before forwarding, so replies arriving
        // with no listener are dropped.
        requestHandler = new TalviraNetworkMgr(context) {
            @Override
            public void onError(String errorMsg,String tag) {
                if (listener != null) {
                    listener.handlePServerResponse(errorMsg,tag);
                }
            }

            @Override
            public void onSuccess(JSONObject response, String tag) {
                if (listener != null) {
                    listener.handlePServerResponse(response,tag);
                }
            }
        };
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void goToTalviraStory(HashMap<String, Object> map) {
        LogHelper.d(TAG,"goToTalviraStory, config= " + map);
        listener.goToTalviraStory(map);
    }

    @Override
    public void navigateToPage(JSONObject data) {
        LogHelper.d(TAG, "navigateToPage: data= " + data.toString());
        // Computed before branching but used only by the budget branch; it is null unless the
        // payload holds at least one non-empty recommended value.
        JSONObject paramsObj = getRecommendedParams(data);
        // The budget check runs first, so a navigateToPage request whose navigateTarget is
        // manageBudget starts the budget flow instead of building a model.
        if (isBudgetTarget(data)) {
            listener.startBudget(paramsObj, true);
        } else if (isNavigateToPageTarget(data)) {
            NavigateToPageModel navigateToPageModel = getUrlTarget(data);
            // A null model means navigateTarget, actionType or a required payload field was
            // missing, and the request is then dropped without reporting an error.
            if (navigateToPageModel != null) {
                listener.navigateToPage(navigateToPageModel);
            }
        } else {
            // Anything that is neither a budget target nor a navigateToPage request is handed back
            // as its full JSON text.
            listener.reportError(String.valueOf(data));
        }
    }

    @Override
    public void onInitTalviraResponse(boolean inEligible) {
        LogHelper.d(TAG, "onInitTalviraResponse: inEligible= " + inEligible);
        listener.onInitTalviraResponse(inEligible);
    }

    @Override
    public void onNumberOfInsightsReceived(String resp) {
        LogHelper.d(TAG, "onNumberOfInsightsReceived: response= " + resp);
        listener.onNumberOfInsightsReceived(resp);
    }

    @Override
    public void talviraEvent(JSONObject param) {
        LogHelper.d(TAG, "talviraEvent: json= " + param.toString());
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            // A missing data object throws JSONException into the outer catch, so no event is
            // handled.
            JSONObject jsonObject = param.getJSONObject("data");
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each value is stored as text, so a nested object such as eventData becomes a
                // JSON string that the reporting branch parses again.
                hashMap.put(key, jsonObject.get(key).toString());
            }
            // A missing eventType makes get return null and toString throw, which the outer
            // Throwable catch logs; event types not listed below are ignored.
            String eventType = hashMap.get("eventType").toString();
            switch (eventType) {
                case "teaserClick":
                    //user clicked on teaser:
                    goToTalviraStory(hashMap);
                    break;
                case "refreshInsights":
                    //refresh insights:
                    forceInsightRefresh = true;
                    break;
                case "refreshBudgets":
                    //refreshBudget:
                    listener.startBudget(getRecommendedParams(param), false);
                    break;
                case "reporting":
                    //Analytics:
                    try {
                        String widgetType = (String) hashMap.get("widgetType");
                        String eventId = (String) hashMap.get("eventId");
                        JsonElement eventData = JsonParser.parseString((String) hashMap.get("eventData"));
                        Gson gson = GsonManager.getInstance().getGson();
                        TalviraAnalytics analytics = gson.fromJson(eventData, TalviraAnalytics.class);
                        analytics.setWidgetType(widgetType);
                        analytics.setEventId(eventId);
                        listener.reportAnalytics(analytics);
                    } catch (Exception e) {
                        DevLogHelper.e("Talvira", e.getLocalizedMessage());
                    }

                    break;

            }
        } catch (Throwable e) {
            DevLogHelper.e("Talvira", e.getLocalizedMessage());
        }
    }

    @Override
    public void sendRequestToPServer(String reqId, String requestBody) {
        String baseUrl = TalviraUrlHelper.Companion.getEngUrl();
        // String.replace swaps every occurrence, so any getInboxInsights text in the body, not
        // only the method name, becomes getInsights; a null body is passed on unchanged.
        if (requestBody != null && requestBody.contains("getInboxInsights")) {
            requestBody = requestBody.replace("getInboxInsights", "getInsights");
        }
        LogHelper.d(TAG, "sendRequestToPServer: reqId= " + reqId + ", requestBody= " + requestBody + ", baseUrl= " + baseUrl);
        requestHandler.sendPostRequestToServer(baseUrl, requestBody, reqId);
    }

    @Override
    public void sendRequestToEnrichServer(String reqId, String requestBody) {
        String baseUrl = TalviraUrlHelper.Companion.getEnrUrl();
        LogHelper.d(TAG, "sendRequestToEnrichServe: reqId= " + reqId + ", requestBody= " + requestBody+ ", baseUrl= " + baseUrl);
        // Both server calls share requestHandler and differ only in base URL, so replies are told
        // apart solely by reqId coming back as tag.
        requestHandler.sendPostRequestToServer(baseUrl, requestBody, reqId);
    }

    @Override
    public void sessionEnded(String msg, String tag) {
        LogHelper.d(TAG, "sessionEnded: requestId= " + tag + ", data= " + msg);
            listener.sessionEnded(msg,tag);
    }

    @Override
    public void sessionError(String msg, String tag) {
        LogHelper.d(TAG, "sessionError: requestId= " + tag + ", data= " + msg);
            // String.valueOf turns a null message into the text null before forwarding.
            listener.sessionError(String.valueOf(msg),tag);
    }

    /**
     * Looks up data.payload and returns it only when isValid accepts it; a missing data or payload
     * object is caught and also yields null.
     */
    private JSONObject getRecommendedParams(JSONObject data) {
        JSONObject paramsJson = null;
        try {
            JSONObject payload = data.getJSONObject("data").getJSONObject("payload");
            if (isValid(payload)) {
                paramsJson = data.getJSONObject("data").getJSONObject("payload");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramsJson;
    }

    /**
     * True when at least one of recommendedBudgetKey, recommendedBudgetAmount, percentage, URL or
     * trend is present with non-empty text; a payload holding only empty strings is rejected.
     */
    private boolean isValid(JSONObject caller) throws JSONException {
        return (caller.has("recommendedBudgetKey") && !caller.getString("recommendedBudgetKey").equals("")) ||
                (caller.has("recommendedBudgetAmount") && !caller.getString("recommendedBudgetAmount").equals("")) ||
                (caller.has("percentage") && !caller.getString("percentage").equals("")) ||
                (caller.has("URL") && !caller.getString("URL").equals("")) ||
                (caller.has("trend") && !caller.getString("trend").equals(""));
    }

    private boolean isBudgetTarget(JSONObject data) {
        try {
            if (data.getJSONObject("data").getString("navigateTarget").equals("manageBudget")) {
                return true;
            }
        } catch (JSONException ignored) {
        }
        return false;
    }

    private boolean isNavigateToPageTarget(JSONObject data) {
        try {
            if (data.getString("requestString").equals("navigateToPage")) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * navigateTarget and actionType are required; if payload exists, its URL and externalLink are
     * required too and merchantName is optional. Any missing required key returns null instead of
     * a partly filled model.
     */
    private NavigateToPageModel getUrlTarget(JSONObject data) {
        try {
            JSONObject dataObj = data.getJSONObject("data");
            NavigateToPageModel caller = new NavigateToPageModel();
            caller.setNavigateTarget(dataObj.getString("navigateTarget"));
            caller.setActionType((dataObj.getString("actionType")));
            if (dataObj.has("payload")) {
                caller.setURL(dataObj.getJSONObject("payload").getString("URL"));
                caller.setExternalLink(dataObj.getJSONObject("payload").getBoolean("externalLink"));
                if (dataObj.getJSONObject("payload").has("merchantName")) {
                    caller.setMerchantName(dataObj.getJSONObject("payload").getString("merchantName"));
                }
            }
            return caller;
        } catch (Exception ignored) {
            return null;
        }
    }

}
