/*
 * Shows one contact-support screen and closes itself after the user acts. loadActivity reads the
 * display texts and analytics names from the launching intent's extras. It logs a screen-visible
 * event and then builds the support fragment from those texts. The fragment calls back through
 * onBottomButtonClicked with a phone number, and the activity logs an action event, opens the
 * dialer and finishes. The close button and back both just finish.
 */
package com.zenbezo.cal4u.ui.contact_support;

import android.os.Bundle;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALContactSupportActivity extends CALBaseWizardActivityNew implements CALContactSupportFragment.ContactSupportListener{

    /**
     * These two placeholders are used only when the intent has no extras. If extras exist but lack
     * a key, getString returns null and that null replaces the placeholder.
     */
    public String analyticsProcessName = "need processName from where you came from";
    public String analyticsScreenName = "need to put screenName";
    public String title;
    public String explanationTxt;
    public String hoursDetails;
    public String buttonTxt;
    public CALContactSupportFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The event takes the screen and process names from the fields as they are now, so it reflects
     * whatever loadActivity read from the extras. For an action, the action name is included and
     * an outbound-link parameter is added. Otherwise only screen, service and process are sent.
     * The action argument is the event key handed to the analytics manager.
     */
    public final void sendAnalyticsEvent(boolean isAction, String actionName, String action) {
        CALAnalyticsEventData.EventData eventData;

        String processName = analyticsProcessName;
        String screenName = analyticsScreenName;
        String serviceName = getString(R.string.service_value);
        if (isAction) {
            eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, actionName);
            String outBoundKey = getString(R.string.outbound_link_key);
            String outBoundValue = getString(R.string.outbound_link_value);
            eventData.addExtraParameter(outBoundKey, outBoundValue);
        } else
            eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(action, eventData);
    }

    /**
     * The text fields must be filled before this call, because newInstance copies their values
     * into the fragment's arguments at that moment.
     */
    public final void showContactFragment() {
        fragment = CALContactSupportFragment.newInstance(title,explanationTxt,hoursDetails,buttonTxt);
        startNewFragment(fragment);
    }

    @Override
    public void loadActivity() {

        playWaitingAnimation();
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.contact_support_title));

        // Any key missing from the extras leaves its field null, and this includes the two
        // analytics names.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            analyticsProcessName = extras.getString("analyticsProcessName");
            analyticsScreenName = extras.getString("analyticsScreenName");
            explanationTxt = extras.getString("explanationTxt");
            hoursDetails = extras.getString("hoursDetails");
            buttonTxt = extras.getString("buttonTxt");
        }
        // This is sent before the fragment starts, and after the extras are read, so it carries
        // the caller's names.
        sendAnalyticsEvent(false, "", CALAnalyticParametersKey.screenVisible);
        showContactFragment();
    }

    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {

        // Only CLOSE is handled; any other button type does nothing.
        switch (buttonType) {
            case CLOSE:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly, without calling super.onBackPressed.
        finish();
    }

    @Override
    public void onBottomButtonClicked(String phoneToDial) {
        // The action is logged before the dialer opens. The activity then finishes, so this screen
        // is closed once the dialer has been launched.
        sendAnalyticsEvent(true, getString(R.string.contact_support_dial_action_name), CALAnalyticParametersKey.actionTaken);
        ActivityHelper.openDialer(this, phoneToDial);
        finish();
    }
}
