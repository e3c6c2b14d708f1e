package com.zenbezo.cal4u.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.AnalyticsUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base for the app's screens: keeps the analytics names of the current screen and process,
 * sends screen, action and error analytics with them, and swaps fragments in the layout's
 * fragment_container. Each screen sets its own content view and calls loadActivity when it is
 * ready to build itself.
 */
public abstract class CALBaseActivityNew extends BaseActivity {

    /**
     * These keys are put after analyticsExtrasList is copied, so they overwrite an extra of the
     * same name.
     */
    private static final String VARIATION_KEY = "variation";
    private static final String LINK_TYPE_KEY = "link_type";
    private static final String LINK_NAME_KEY = "link_name";

    protected String analyticsScreenName = "";
    protected String analyticsProcessName = "";
    protected String analyticsSubject = "";
    /**
     * Extra parameters added to every analytics event this screen sends, until replaced.
     */
    public LinkedHashMap<String, String> analyticsExtrasList;

    /**
     * Each screen calls this itself once its content view is set.
     */
    protected abstract void loadActivity();

    public String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    public String getAnalyticsProcessName() {
        return analyticsProcessName;
    }

    public String getAnalyticsSubject() {
        return analyticsSubject;
    }

    /*** Fragments ***/

    /**
     * Replaces the shown fragment and keeps the previous one on the back stack, so back returns to
     * it.
     */
    public void startNewFragment(CALBaseWizardFragmentNew fragment) {
        showFragment(fragment, true);
    }

    /**
     * Replaces the shown fragment without a back stack entry, so back skips this step.
     */
    public void startNewFragmentWithoutAddingToBackstack(Fragment fragment) {
        showFragment(fragment, false);
    }

    /**
     * Replaces the shown fragment in place of the current back stack entry. The pop is queued before the new step (not
     * run at once), so a step that asks for its replacement from its own click handler is still attached afterwards.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().popBackStack();
        showFragment(fragment, true);
    }

    /**
     * As startNewFragment, with the new step sliding up from the bottom, and down again on back.
     */
    public void startNewFragmentWithSlideUpAnimation(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        // Only entering and popping animate: slide up on entry, slide down on back. The other two
        // animations are 0.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up_animation, 0, 0, R.anim.slide_down_animation)
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            // The back stack entry is named by the full class name, while the tag is the simple
            // name; popping by name needs the full one.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // State loss is allowed because steps are also shown from request callbacks, which can
        // arrive after the activity saved its state.
        transaction.commitAllowingStateLoss();
    }

    /*** Analytics ***/

    /**
     * An action event when isActionEvent is set, a screen view otherwise, carrying the entries of
     * analyticsExtrasList. A non-empty errorName is reported as an extra event under that name.
     */
    public void sendAnalytics(String screenName, String process, boolean isActionEvent, String actionName, String errorName) {
        sendAnalytics(screenName, process, isActionEvent, actionName, errorName, null);
    }

    /**
     * As the five-argument form, with the screen variation (when given) sent as an extra
     * "variation" parameter.
     */
    public void sendAnalytics(String screenName, String process, boolean isActionEvent, String actionName, String errorName, String variation) {
        // A fresh map for each event, so variation and link keys never leak into
        // analyticsExtrasList.
        Map<String, String> extras = new LinkedHashMap<>();
        if (analyticsExtrasList != null) {
            extras.putAll(analyticsExtrasList);
        }
        // A null or empty variation adds nothing.
        if (variation != null && !variation.isEmpty()) {
            extras.put(VARIATION_KEY, variation);
        }
        if (isActionEvent) {
            AnalyticsUtil.sendActionTakenWithExtraParameters(screenName, analyticsSubject, process, actionName, false, extras);
        } else {
            AnalyticsUtil.sendScreenVisibleWithExtraParameters(screenName, analyticsSubject, process, extras);
        }
        // The error event is sent after the screen or action event, as a separate event.
        if (errorName != null && !errorName.isEmpty()) {
            AnalyticsUtil.sendAnalyticsEvent(errorName, screenName, analyticsSubject, process, false);
        }
    }

    /**
     * Reports an error as a tech-error event on the given screen. The flag tells whether the
     * error was shown transparently (without a screen of its own); both kinds are reported.
     */
    public void sendErrorAnalytics(boolean shouldSendErrorAnalytics, CALErrorData errorData, String screenName, String process) {
        // A null error sends nothing.
        if (errorData == null) {
            return;
        }
        AnalyticsUtil.sendAnalyticsEvent(CALAnalyticParametersKey.techError, screenName, analyticsSubject, process, true);
    }

    public void sendAnalyticsAction(String actionName) {
        sendAnalyticsAction(analyticsScreenName, analyticsProcessName, actionName);
    }

    public void sendAnalyticsAction(String screenName, String processName, String actionName) {
        // The empty error name means no error event.
        sendAnalytics(screenName, processName, true, actionName, "");
    }

    /**
     * An action event for a link the user followed on this screen, with what was linked sent as
     * an extra parameter.
     */
    public void sendAnalyticsLinkAction(String actionName, String linkName) {
        // The action name doubles as the link type.
        sendAnalyticsLinkAction(analyticsScreenName, analyticsProcessName, actionName, actionName, linkName);
    }

    /**
     * As above on the given screen and process, with the link's type and name as extras.
     */
    public void sendAnalyticsLinkAction(String screenName, String processName, String actionName, String linkType, String linkName) {
        Map<String, String> extras = new LinkedHashMap<>();
        if (analyticsExtrasList != null) {
            extras.putAll(analyticsExtrasList);
        }
        extras.put(LINK_TYPE_KEY, linkType);
        extras.put(LINK_NAME_KEY, linkName);
        AnalyticsUtil.sendActionTakenWithExtraParameters(screenName, analyticsSubject, processName, actionName, false, extras);
    }

    public void sendScreenVisibleAnalyticsEvent() {
        sendScreenVisibleAnalyticsEvent(analyticsScreenName, analyticsProcessName);
    }

    public void sendScreenVisibleAnalyticsEvent(String screenName, String processName) {
        // Empty action and error names: only the screen view is sent.
        sendAnalytics(screenName, processName, false, "", "");
    }
}
