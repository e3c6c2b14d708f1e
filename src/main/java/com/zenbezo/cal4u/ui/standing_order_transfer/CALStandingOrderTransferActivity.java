/*
 * Hosts the standing-order transfer wizard. It sets the title, theme and close button, then builds
 * a logic object whose constructor checks the cards at once and calls back to show either the
 * first step or a no-cards screen. The step fragments open later steps through the listener
 * interfaces this activity implements. Each time a step opens, the activity records the screen
 * name in a shared field and sends screen analytics. Finishing or pressing back sends an action
 * event tagged with the last recorded screen name.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALStandingOrderTransferActivity extends CALBaseWizardActivityNew implements CALStandingOrderTransferStep1Fragment.StandingOrderStep1Listener
                , CALStandingOrderTransferStep2Fragment.Step2Listener
                , CALStandingOrderTransferStep3Fragment.Listener
                , CALStandingOrderTransferStep4Fragment.Listener{

    /**
     * Created in setupLogic during loadActivity, so it is null until loadActivity has run.
     */
    public CALStandingOrderTransferActivityLogic logic;
    public String processName;
    /**
     * Starts empty and is overwritten each time a step or the no-cards screen opens. The exit and
     * back events read it, so leaving before any screen opens reports an empty screen name.
     */
    public String screenName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        setMainTitle(getString(R.string.standing_order_transfer_title));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        // Kept in a field so the no-cards callback can pass it with its error analytics.
        processName = getString(R.string.standing_order_move_process);
        setAnalyticsProcessName(processName);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setTotalWizardScreensSize(3);

        // Runs after the title, theme and process name are set, because creating the logic starts
        // the card check at once, and its callbacks can open a fragment or send error analytics
        // that use processName.
        setupLogic();
    }

    private void setupLogic() {
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        CALStandingOrderTransferViewModel viewModel = new ViewModelProvider(this).get(CALStandingOrderTransferViewModel.class);
        // The activity is passed both as the lifecycle owner for the view model observer and as
        // the context for string lookups.
        logic = new CALStandingOrderTransferActivityLogic(viewModel, this, new CALStandingOrderTransferActivityLogic.ActivityCallbacks() {
            @Override
            public void openStandingOrderTransferStep1Fragment() {
                startNewFragment(CALStandingOrderTransferStep1Fragment.newInstance());
                screenName = getString(R.string.standing_order_move_screen_origin_card_selection);
                sendStep1Analytics();
            }

            @Override
            public void openNoCardsScreen(CALErrorDataExtended errorData) {
                // Sets the inherited error flag before the no-cards fragment is shown.
                isDisplayError = true;
                String buttonText = getString(R.string.no_card_error_fragment_bottom_button);
                // The error analytics, and any later exit or back event, are tagged with this
                // screen name.
                screenName = getString(R.string.standing_order_move_dest_screen_name_value);
                startNewFragment(CALNoCardsFragment.getInstance(errorData, buttonText));
                sendErrorAnalytics(true, errorData, screenName, processName);
            }

            @Override
            public void playWaitingAnimation() {
                // The qualified super call reaches the base activity's version. A plain call here
                // would resolve to this anonymous class's own method and recurse.
                CALStandingOrderTransferActivity.super.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                CALStandingOrderTransferActivity.super.stopWaitingAnimation();
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                CALStandingOrderTransferActivity.super.displayFullScreenError(errorData);
            }
        }, this);
    }


    @Override
    public void finish() {
        // The exit event is sent after super.finish() and still uses the last recorded screen
        // name.
        super.finish();
        sendTransferExitAnalytics();
    }

    @Override
    public void finishWizard() {
        // Ending the wizard goes through finish(), so it also sends the exit event.
        finish();
    }

    @Override
    public void openStandingOrderTransferStep2Fragment(boolean shouldFetchHistory) {
        startNewFragment(new CALStandingOrderTransferStep2Fragment());
        // Every step opening follows the same order: start the fragment, record the screen name
        // for later exit or back events, then send that step's analytics.
        screenName = getString(R.string.standing_order_move_screen_destination_card_selection);
        sendStep2Analytics();
    }

    @Override
    public void openStandingOrderTransferStep3Fragment() {
        startNewFragment(CALStandingOrderTransferStep3Fragment.newInstance());
        screenName = getString(R.string.standing_order_move_screen_confirmation);
        sendStep3Analytics();
    }

    @Override
    public void openStandingOrderTransferStep4Fragment() {
        startNewFragment(CALStandingOrderTransferStep4Fragment.newInstance());
        screenName = getString(R.string.standing_order_move_screen_success);
        sendStep4Analytics();
    }

    /**
     * Reads the service, process and screen names from resources into locals rather than from the
     * fields, so the event always names this step. Sends a screen-visible event plus the
     * process-start event.
     */
    public final void sendStep1Analytics(){
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.standing_order_move_process);
        String screenName = getString(R.string.standing_order_move_screen_origin_card_selection);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startStandingOrderMove,eventData);
    }

    /**
     * Sent when destination-card selection opens, so screen visibility is paired with the
     * origin-selected event.
     */
    public final void sendStep2Analytics(){
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.standing_order_move_process);
        String screenName = getString(R.string.standing_order_move_screen_destination_card_selection);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.standingOrderMoveOriginSelected,eventData);
    }

    /**
     * The confirmation screen opens only after a destination is picked, so this pairs screen
     * visibility with the destination-selected event.
     */
    public final void sendStep3Analytics(){
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.standing_order_move_process);
        String screenName = getString(R.string.standing_order_move_screen_confirmation);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.standingOrderMoveDestinationSelected,eventData);
    }

    /**
     * The success screen sends only the screen-visible event, with no paired process event.
     */
    public final void sendStep4Analytics(){
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.standing_order_move_process);
        String screenName = getString(R.string.standing_order_move_screen_success);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
    }

    /**
     * Unlike the step events, this reads the screenName field, so it reports whichever screen was
     * opened last. The action event carries the exit action name plus an extra outbound-link key
     * and value.
     */
    public final void sendTransferExitAnalytics(){
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.standing_order_move_process);
        String screenName = this.screenName;
        String actionName = getString(R.string.exit_action_name);
        String customParameterKey = getString(R.string.outbound_link_key);
        String customParameterValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, actionName);
        eventData.addExtraParameter(customParameterKey, customParameterValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Same shape as the exit event, but carries the back action name.
     */
    public final void sendTransferBackAnalytics(){
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.standing_order_move_process);
        String screenName = this.screenName;
        String actionName = getString(R.string.back_action_name);
        String customParameterKey = getString(R.string.outbound_link_key);
        String customParameterValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, actionName);
        eventData.addExtraParameter(customParameterKey, customParameterValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

    }

    @Override
    public void onBackPressed() {
        // The base class handles back first, and then the back event is sent with whatever
        // screenName holds at that point.
        super.onBackPressed();
        sendTransferBackAnalytics();
    }
}
