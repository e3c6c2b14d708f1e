/*
 * Hosts the contact-us screen. loadActivity sets the analytics process name, title, theme and
 * close button, starts the contact-us fragment and logs a view event. The fragment reports each
 * user choice through ContactUsListener. Every handler first logs an action-taken event named
 * after its ActionTakenEnum value, then dials, opens a link, or starts the block-card activity and
 * closes this one. processName is set in loadActivity and shared by all later analytics events.
 */
package com.zenbezo.cal4u.ui.contact_us;

import android.content.Intent;
import android.os.Bundle;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardActivity;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALContactUsActivity extends CALBaseWizardActivityNew implements CALContactUsFragment.ContactUsListener {

    /**
     * Each value maps to one action-name string in sendActionAnalytics, and the fragment tags
     * every clickable control with one of them.
     */
    public enum ActionTakenEnum {
        WHATSAPP,
        DIAL_MAIN,
        DIAL_SERVICE,
        DIAL_CARD_LOST,
        BLOCK_CARD,
        MAP;
    }

    public String processName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {

        // This must be set before any event is sent, because sendAnalyticsEvent reads processName.
        processName = getString(R.string.contact_us_process_value);
        setAnalyticsProcessName(processName);
        setMainTitle(getString(R.string.contact_us_activity_title_contact_us));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        startNewFragment(new CALContactUsFragment());
        sendAnalyticsEvent(false, "", CALAnalyticParametersKey.contactOptionsViewed);
    }

    /**
     * A non-action call sends two events: screenVisible right away, then the given action key.
     * Both use the same eventData object, and the outbound parameter is added after the first
     * send. An action call sends a single event that includes actionName. For example,
     * loadActivity passes contactOptionsViewed, which produces screenVisible followed by
     * contactOptionsViewed.
     */
    private void sendAnalyticsEvent(boolean isAction, String actionName, String action) {
        CALAnalyticsEventData.EventData eventData;

        String screenExtraAndAction = getString(R.string.contact_us_screen_name);
        String serviceName = getString(R.string.service_value);
        String outBoundKey = getString(R.string.outbound_link_key);
        String outBoundValue = getString(R.string.outbound_link_value);

        if (isAction) {
            eventData = new CALAnalyticsEventData.EventData(screenExtraAndAction, serviceName, processName, actionName);
        } else {
            eventData = new CALAnalyticsEventData.EventData(screenExtraAndAction, serviceName, processName);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        }

        eventData.addExtraParameter(outBoundKey, outBoundValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(action, eventData);
    }

    public final void sendActionAnalytics(ActionTakenEnum action) {

        // Each of the six enum values has a case, so this empty default is overwritten for every
        // value.
        String actionString = "";
        switch (action) {
            case WHATSAPP:
                actionString = getString(R.string.contact_us_action_whatsapp);
                break;
            case DIAL_MAIN:
                actionString = getString(R.string.contact_us_action_dial_main);
                break;
            case DIAL_SERVICE:
                actionString = getString(R.string.contact_us_action_dial_service_center);
                break;
            case DIAL_CARD_LOST:
                actionString = getString(R.string.contact_us_action_dial_card_lost);
                break;
            case BLOCK_CARD:
                actionString = getString(R.string.contact_us_action_block_card);
                break;
            case MAP:
                actionString = getString(R.string.contact_us_action_map);
                break;
        }
        sendAnalyticsEvent(true, actionString, CALAnalyticParametersKey.actionTaken);
    }

    /**
     * This dials through ActivityHelper, while openDialer goes through the base class. Both log
     * the action first.
     */
    @Override
    public void openPhoneDialer(ActionTakenEnum actionTaken, String phoneNumber) {
        sendActionAnalytics(actionTaken);
        ActivityHelper.openDialer(CALContactUsActivity.this, phoneNumber);
    }

    @Override
    public void openDialer(ActionTakenEnum actionTaken, String phoneNumber) {
        sendActionAnalytics(actionTaken);
        super.openDialer(phoneNumber);
    }

    @Override
    public void openExternalPage(ActionTakenEnum actionTaken, String link) {
        sendActionAnalytics(actionTaken);
        super.openExternalPage(link);
    }

    /**
     * The activity finishes after starting the block-card screen, so this screen is closed once
     * the block-card screen has been started.
     */
    @Override
    public void onBlockCardClicked() {

        sendActionAnalytics(ActionTakenEnum.BLOCK_CARD);
        Intent blockCardIntent = new Intent(this, CALBlockCardActivity.class);
        startActivity(blockCardIntent);
        finish();
    }
}
