/*
 * Runs the email-update wizard and acts as the callback for both step fragments. loadActivity sets
 * up the wizard's title, theme and close button, then shows the first step. screenName is shared
 * state: it holds the settings screen after load and is replaced by the first step's setScreenName
 * (banker screen) or by moveToStep2 (success screen). finish reads screenName to send an exit
 * analytics event before closing. finishWizard and step 2's bottom button both go through finish,
 * so every exit through them reports the screen current at that moment.
 */
package com.zenbezo.cal4u.ui.update_user_email;

import android.content.Intent;
import android.os.Bundle;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALEmailUpdateActivity extends CALBaseWizardActivityNew implements CALEmailUpdateStep1Fragment.Listener, CALEmailUpdateStep2Fragment.EmailUpdateStep2Listener {

    /**
     * Starts empty, so a finish before loadActivity has run sends no exit event.
     */
    public String screenName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void handleCloseButtonClicked() {
        super.handleCloseButtonClicked();
    }

    @Override
    public void finishWizard() {
        finish();
    }

    @Override
    public void loadActivity() {
        setAnalyticsProcessName(getString(R.string.email_address_update_process));

        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setTotalWizardScreensSize(1);
        setMainTitle(getString(R.string.email_update_title));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        screenName = getString(R.string.email_address_update_screen_name_email_settings);
        startNewFragment(CALEmailUpdateStep1Fragment.newInstance());
    }

    @Override
    public void finish() {
        // The exit event is tagged with the last recorded screen. For example, after moveToStep2
        // it names the success screen, and after the first step enters banker mode it names the
        // contact-banker screen.
        if (!screenName.isEmpty() && !screenName.equals("")) {
            String serviceValue = getString(R.string.service_value);
            String processName = getString(R.string.email_address_update_process);
            String actionName = getString(R.string.exit_action_name);
            String additionalParamKey = getString(R.string.outbound_link_key);
            String additionalParamValue = getString(R.string.outbound_link_value);

            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processName, actionName);
            eventData.addExtraParameter(additionalParamKey, additionalParamValue);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
        }

        super.finish();
    }

    @Override
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void moveToStep2() {
        CALEmailUpdateStep2Fragment fragment = CALEmailUpdateStep2Fragment.newInstance();

        // Set before the fragment switch so that any later finish reports the success screen.
        screenName = getString(R.string.email_address_update_screen_name_success);
        startNewFragment(fragment);
        sendSuccessEvent();
    }

    @Override
    public void onStep2BottomButtonClicked() {
        finish();
    }

    @Override
    public void openServiceTerms() {
        Intent intent = new Intent(CALEmailUpdateActivity.this, CALMoreInfoActivity.class);
        // Sends the enum position of the terms module under "topBarTitle", so reordering
        // CALMetaDataModules constants changes the value the receiving activity gets.
        intent.putExtra("topBarTitle", CALMetaDataModules.DIGITAL_BREAKDOWN_PAGES_TERMS.ordinal());
        startActivity(intent);
    }

    /**
     * Sends two events built from one EventData, screen-visible first and then the success event.
     * The outbound-link parameter is added between the two sends, after the screen-visible event
     * has already gone out.
     */
    public final void sendSuccessEvent() {
        String screenName = getString(R.string.email_address_update_screen_name_success);
        String serviceValue = getString(R.string.service_value);
        String processName = getString(R.string.email_address_update_process);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), getString(R.string.outbound_link_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.emailAddressUpdateSuccess, eventData);
    }
}
