/*
 * Acts on what the Talvira delegate produced: it routes a NavigateToPageModel to an in-app screen,
 * a deep link or the browser, maps TalviraAnalytics events to the activity's analytics calls, and
 * builds the auth token from the session user. All methods are static and work on the
 * CALBaseWizardActivityNew passed in. Both deep-link helpers read their target from the text after
 * the first equals sign in the URL. Analytics pick a screen name, action name and extras per event
 * id, writing extras into the activity's analyticsExtrasList before calling sendAnalytics.
 */
package com.wallet.talvira;

import android.content.Intent;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class TalviraHelper {

    /**
     * Lets the caller open the subscriptions screen itself; the helper only signals it.
     */
    public interface TalviraHelperListener {
        void onOpenTalviraSubscriptionsFragment();
    }

    public static void navigateToPage(CALBaseWizardActivityNew activity, NavigateToPageModel navigateToPageModel, TalviraHelperListener listener) {
        CALMenusLogic menusLogic = new CALMenusLogic(activity);
        // Order matters: the subscription check ignores the URL, and isCalDeepLink is tried before
        // the main-links variant, so a URL matching both takes the action-code path.
        if (NavigateToPageModel.isSubscriptionDashboard(navigateToPageModel)) {
            // runOnUiThread runs the callback at once when already on the UI thread and posts it
            // otherwise; a null listener makes it a no-op.
            activity.runOnUiThread(() -> {
                if (listener != null) listener.onOpenTalviraSubscriptionsFragment();
            });
        } else if (NavigateToPageModel.isCalDeepLink(navigateToPageModel)) {
            initCalDeepLink(activity, navigateToPageModel, menusLogic);
        } else if (NavigateToPageModel.isCalDeepLinkWithMainLinks(navigateToPageModel)) {
            initCalDeepLinkWithMainLinks(activity, navigateToPageModel);
        } else if (navigateToPageModel.getURL() != null) {
            ExternalBrowserHelper.Companion.openBrowserWithUrl(activity, navigateToPageModel.getURL());
        }
    }

    private static void initCalDeepLinkWithMainLinks(CALBaseWizardActivityNew activity, NavigateToPageModel navigateToPageModel) {
        try {
            // Takes the piece after the first equals sign, trimmed: a URL ending in page= home
            // gives home, and a=b=c gives only b. A URL without an equals sign does nothing.
            String[] deepLink = navigateToPageModel.getURL().split("=");
            if (deepLink.length > 1) {
                DeepLinkManager.CALMainLinkModel calMainLinkModel = DeepLinkManager.getMainLinkModel(deepLink[1].trim());
                if (calMainLinkModel != null) {
                    calMainLinkModel.setBackSupported(true);
                    DeepLinkManager.initMainLink(activity, calMainLinkModel);
                }
            }
        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }
    }

    private static void initCalDeepLink(CALBaseWizardActivityNew activity, NavigateToPageModel navigateToPageModel, CALMenusLogic menusLogic) {
        try {
            HashMap<String, Object> analyticMap = new HashMap<>();
            String[] deepLink = navigateToPageModel.getURL().split("=");
            if (deepLink.length > 1) {
                // A non-numeric piece throws NumberFormatException, which the catch below logs, so
                // nothing opens.
                int actionCode = Integer.parseInt(deepLink[1].trim());
                // A null intent leaves the link ignored.
                Intent intent = menusLogic.getIntentByCode(actionCode, null);
                if (intent != null) {
                    // Only the direct-debit management code carries the merchant name, both as its
                    // own extra and inside the analytics map; the map is non-empty even when the
                    // name is null, since HashMap accepts null values.
                    if (actionCode == CALMainMenuActionsTypes.MANAGE_DIRECT_DEBITS.getActionCode()) {
                        analyticMap.put("merchant_name_extra_key", navigateToPageModel.getMerchantName());
                        intent.putExtra("merchant_name_extra_key", navigateToPageModel.getMerchantName());
                    }
                    // Thus extra_data is attached only for the direct-debit code.
                    if (!analyticMap.isEmpty()) {
                        intent.putExtra("extra_data", analyticMap);
                    }
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }
    }

    /**
     * Joins the padded customer id and the type code with an underscore, so id 12345 with type
     * code T gives 000012345_T; either part null yields null.
     */
    public static String getAuthToken() {
        String custExtId = getValidCustExtId(CALApplication.sessionManager.getInitUserData().getUser().getCustExtId());
        String custExtTypeCode = CALApplication.sessionManager.getInitUserData().getUser().getCustExtTypeCode();
        if (custExtId != null && custExtTypeCode != null) {
            return custExtId + "_" + custExtTypeCode;
        } else {
            return null;
        }
    }

    // Left-pads the id with zeros up to nine characters.
    private static String getValidCustExtId(String originalCustExtId) {
        if (originalCustExtId == null) {
            return null;
        }
        int expectedLength = 9;
        int originalLength = originalCustExtId.length();
        if (originalLength == expectedLength) {
            return originalCustExtId;
        }
        StringBuilder stringBuilder = new StringBuilder(originalCustExtId);
        // An id longer than nine characters makes the loop bound negative, so it is returned
        // unchanged; 12345 gains four zeros to become 000012345.
        for (int i = 0; i < expectedLength - originalLength; i++) {
            stringBuilder.insert(0, "0");
        }
        return stringBuilder.toString();
    }



    public static void reportAnalytics(CALBaseWizardActivityNew activity, TalviraAnalytics analytics, String customEventName, String instanceId) {
        // Events without an id are dropped before any analytics state is touched.
        if (analytics.getEventId() == null) {
            return;
        }
        String insightTxtKey;
        String action = "";
        String screenName = "";
        boolean sendToBiApi = false;
        boolean sendAnalytics = true;
        // Computed once for all cases; null when both ids are missing or GUIDs, in which case the
        // extras below are not replaced.
        String insightText = getInsightId(analytics);
        switch (analytics.getEventId()) {
            case TalviraAnalytics.ERROR_OCCURED:
                if (analytics.getValue() != null) {
                    // A value equal to this fixed message is reported only as its own action under
                    // customEventName and returns early, with no BI call or extras.
                    if(analytics.getValue().equals("אין לנו כרגע תובנות להציג, כדאי לנסות שוב בעוד כמה ימים, יש למה לצפות")){
                        action = activity.getString(R.string.expense_insights_no_insights_error_action_name);
                        activity.sendAnalyticsAction(customEventName, instanceId, action);
                        return;
                    }
                    if (insightText != null) {
                        // A fresh map replaces the activity's extras each time text is known; when
                        // insightText is null the previous analyticsExtrasList is left as it is.
                        activity.analyticsExtrasList = new LinkedHashMap<>();
                        insightTxtKey = activity.getString(R.string.insight_story_insight_text_key);
                        activity.analyticsExtrasList.put(insightTxtKey, insightText);
                        String errorTxtKey = activity.getString(R.string.insight_story_insight_error_text_key);
                        activity.analyticsExtrasList.put(errorTxtKey, analytics.getValue());
                    }
                    action = activity.getString(R.string.expense_insights_tech_error_action_name);
                    sendToBiApi = true;
                    screenName = activity.getString(R.string.expense_insight_story_screen_name);
                } else {
                    // An error event with no value sends nothing.
                    sendAnalytics = false;
                }
                break;
            // Rating and feedback share one action name and screen.
            case TalviraAnalytics.RATING_EVENT:
            case TalviraAnalytics.FEEDBACK_EVENT:
                if (insightText != null) {
                    activity.analyticsExtrasList = new LinkedHashMap<>();
                    insightTxtKey = activity.getString(R.string.insight_story_insight_text_key);
                    activity.analyticsExtrasList.put(insightTxtKey, insightText);
                }
                sendToBiApi = true;
                screenName = activity.getString(R.string.expense_insight_story_screen_name);
                action = activity.getString(R.string.insight_story_feedback_action_name);
                break;
            case TalviraAnalytics.LINK_NAVIGATION:
                if (insightText != null) {
                    activity.analyticsExtrasList = new LinkedHashMap<>();
                    insightTxtKey = activity.getString(R.string.insight_story_insight_text_key);
                    activity.analyticsExtrasList.put(insightTxtKey, insightText);
                }
                sendToBiApi = true;
                screenName = activity.getString(R.string.expense_insight_story_screen_name);
                action = activity.getString(R.string.insight_story_more_info_action_name);
                break;
            case TalviraAnalytics.PRESENTED_EVENT:
                // Presented events bypass the common send: the insight text itself is used as the
                // screen name with no BI call, and nothing is sent when the text is null.
                sendAnalytics = false;
                if (insightText != null) {
                    activity.sendAnalytics(insightText, instanceId, false, "", "");
                }
                break;
            case TalviraAnalytics.CAROUSEL_CLICK_EVENT:
                if (insightText != null) {
                    activity.analyticsExtrasList = new LinkedHashMap<>();
                    insightTxtKey = activity.getString(R.string.insight_story_insight_text_key);
                    activity.analyticsExtrasList.put(insightTxtKey, insightText);
                }
                sendToBiApi = true;
                action = activity.getString(R.string.expense_insights_open_insight_action_name);
                screenName = activity.getString(R.string.expense_insights_screen_name);
                break;
            case TalviraAnalytics.CAROUSEL_SWIPE_EVENT:
                // Swipes carry no insight extras and report on the insights list screen, as
                // carousel clicks do.
                sendToBiApi = true;
                action = activity.getString(R.string.expense_insights_swipe_insights_action_name);
                screenName = activity.getString(R.string.expense_insights_screen_name);
                break;
            case TalviraAnalytics.NAVIGATE_BUTTON:
                if (insightText != null) {
                    activity.analyticsExtrasList = new LinkedHashMap<>();
                    insightTxtKey = activity.getString(R.string.insight_story_insight_text_key);
                    activity.analyticsExtrasList.put(insightTxtKey, insightText);
                }
                sendToBiApi = true;
                action = activity.getString(R.string.insight_story_go_to_expense_list_action_name);
                screenName = activity.getString(R.string.expense_insight_story_screen_name);
                break;
            case TalviraAnalytics.QUIZ_EVENT:
                if (insightText != null) {
                    activity.analyticsExtrasList = new LinkedHashMap<>();
                    insightTxtKey = activity.getString(R.string.insight_story_insight_text_key);
                    activity.analyticsExtrasList.put(insightTxtKey, insightText);
                }
                sendToBiApi = true;
                action = activity.getString(R.string.insight_story_quiz_answer_action_name);
                screenName = activity.getString(R.string.expense_insight_story_screen_name);
                break;
            default:
                // Unknown event ids send nothing.
                sendAnalytics = false;
                break;
        }
        if (sendAnalytics) {
            // Every case that reaches here has set screenName and action; the empty defaults
            // remain only in cases that turned sendAnalytics off.
            activity.sendAnalytics(screenName, instanceId, sendToBiApi, action, "");
        }
    }

    /**
     * Prefers insightId, then instanceId, skipping any that is a GUID: insightId budget_tip with a
     * GUID instanceId gives budget_tip, while two GUIDs give null. Values must be Strings or the
     * cast throws.
     */
    public static String getInsightId(HashMap<String, Object> config) {
        String insightId = null;
        String instanceId = null;
        if (config != null) {
            if (config.containsKey("insightId")) {
                insightId = (String) config.get("insightId");
            }
            if (config.containsKey("instanceId")) {
                instanceId = (String) config.get("instanceId");
            }
            if (insightId != null && !CALUtils.isGUID(insightId)) {
                return insightId;
            }
            if (instanceId != null && !CALUtils.isGUID(instanceId)) {
                return instanceId;
            }
        }
        return null;
    }

    /**
     * Same preference as the map version, read from the deserialized analytics; a null analytics
     * yields null.
     */
    private static String getInsightId(TalviraAnalytics analytics) {
        if(analytics != null) {
            String insightId = analytics.getInsightId();
            String instanceId = analytics.getInstanceId();
            if (insightId != null && !CALUtils.isGUID(insightId)) {
                return insightId;
            }
            if (instanceId != null && !CALUtils.isGUID(instanceId)) {
                return instanceId;
            }
        }
        return null;
    }
}
