/*
 * Hosts the redemption wizard. It creates the shared redemption view model, reads the chosen card
 * from the intent, and moves between the choose-date, fixed-repayment, set-amount, details and
 * finish fragments. It does this through the listener interfaces it implements and the Navigator
 * it hands to CALChoiceRedemptionActivityLogic. Setup happens in loadActivity, while onCreate only
 * calls the parent. The screenName field follows the current step so that finish can send an exit
 * action for it; separate methods send screen-visible and step events at confirmation and success,
 * and the finish step also refreshes cached data for the chosen card.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.CALCacheManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALChoiceRedemptionActivity extends CALBaseWizardActivityNew implements CALChoiceRedemptionChooseDateFragment.ChooseDateListener, CALCalChoiceFixedRepaymentFragment.FixedRepaymentHost, CALChoiceRedemptionSetAmountFragment.SetAmountFragmentListener, CALCalChoiceDetailsFragment.DetailsFragmentHost, CALCalChoiceFinishFragment.FinishFragmentHost {

    /**
     * Intent extra key holding the unique id of the card the redemption is for.
     */
    public static String cardIdExtraKey = "cardId";
    public CALChoiceRedemptionActivityLogic logic;
    public CALCalChoiceRedemptionViewModel viewModel;
    /**
     * Analytics name of the current step. It stays empty until a step sets it, and finish sends an
     * exit action only when it is non-empty.
     */
    public String screenName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The view model comes from a ViewModelProvider scoped to this activity, so the same instance
     * is returned for this activity across configuration changes.
     */
    private void init(){
        viewModel = new ViewModelProvider(this).get(CALCalChoiceRedemptionViewModel.class);



        setMainTitle(getResources().getString(R.string.calchoice_redemption_title));
        setTotalWizardScreensSize(3);
        Bundle extras = getIntent().getExtras();
        // Without extras no card id is stored. With extras, the subtitle shows the card's company
        // and last four digits only when the id matches one of the user's cards.
        if(extras != null){
            String cardChosenId = extras.getString(cardIdExtraKey);
            viewModel.setCardChosenUniqueId(cardChosenId);
            CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardChosenId);
            if(card != null){
                setSubTitle(card.getCompanyDescription(),card.getLast4Digits());
            }

        }

        // In offline mode a fixed id replaces any card id taken from the intent.
        if (CALApplication.isOfflineMode()){
            viewModel.setCardChosenUniqueId("11064524");
        }


        // The Navigator lets the logic object open fragments and show errors or the waiting
        // animation on this activity. The fixed-repayment and choose-date screens record the same
        // screen name.
        logic = new CALChoiceRedemptionActivityLogic(this, this, viewModel, new CALChoiceRedemptionActivityLogic.Navigator() {
            @Override
            public void openFixedRepaymentFragment() {
                setScreenName(getString(R.string.calchoice_repayment_screen_name_repayment_date));
                startFixedRepaymentFragment(CALCalChoiceFixedRepaymentFragment.newInstance());
            }

            @Override
            public void openChooseDateFragment() {
                setScreenName(getString(R.string.calchoice_repayment_screen_name_repayment_date));
                startChooseDateFragment(CALChoiceRedemptionChooseDateFragment.newInstance());
            }

            @Override
            public void openSetAmountFragment() {
                startSetAmountFragment(new CALChoiceRedemptionSetAmountFragment());
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                // Errors are shown with the OK-button text of the cards-not-exist popup passed as
                // the second argument.
                CALChoiceRedemptionActivity.this.displayFullScreenError(errorData, getString(R.string.cards_not_exist_popup_ok_button));
            }

            @Override
            public void playWaitingAnimation() {
                CALChoiceRedemptionActivity.this.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                CALChoiceRedemptionActivity.this.stopWaitingAnimation();
            }
        });

    }

    private void setScreenName(String screenName){
        this.screenName = screenName;
    }

    @Override
    public void finish() {
        // An exit action is tracked for the named current step before the activity closes; if no
        // step is named, nothing is sent.
        if (!screenName.isEmpty() && !screenName.equals("")){
            trackAction();
        }

        super.finish();
    }

    private void startFixedRepaymentFragment(CALBaseWizardFragmentNew fragment) {
        startNewFragment(fragment);
    }

    private void startSetAmountFragment(CALBaseWizardFragmentNew fragment){
        startNewFragment(fragment);
    }

    private void startChooseDateFragment(CALBaseWizardFragmentNew fragment){
        startNewFragment(fragment);
    }

    /**
     * Sends two events built on one EventData: first a screen-visible event, then, after the
     * outbound-link parameter is added, the amount-selected event.
     */
    public final void sendConfirmationAnalytics(){
        String screenName = getString(R.string.calchoice_repayment_screen_name_repayment_confirmation);
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.calchoice_repayment_process);
        String outboundLinkKey = getString(R.string.outbound_link_key);
        String outboundLinkValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(outboundLinkKey, outboundLinkValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.calchoiceRepaymentAmountSelected, eventData);
    }

    /**
     * Same two-event pattern as sendConfirmationAnalytics, using the success screen name and the
     * success event.
     */
    public final void sendSuccessAnalytics(){
        String screenName = getString(R.string.calchoice_repayment_screen_name_repayment_success);
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.calchoice_repayment_process);
        String outboundLinkKey = getString(R.string.outbound_link_key);
        String outboundLinkValue = getString(R.string.outbound_link_value);


        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(outboundLinkKey, outboundLinkValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.calchoiceRepaymentSuccess, eventData);
    }

    /**
     * Reads the screenName field, so the exit event names whichever step was set last.
     */
    public final void trackAction(){
        String screenName = this.screenName;
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.calchoice_repayment_process);
        String trackAction = getString(R.string.exit_action_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, trackAction);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    @Override
    public void loadActivity() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setAnalyticsProcessName(getString(R.string.calchoice_repayment_process));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        init();
    }

    @Override
    public void openSetAmountFragment() {
        // Uses the process type held in the view model to request the amount ranges.
        logic.getAmountRangesRequest(viewModel.getRequestedProcess());
    }


    @Override
    public void openCalChoiceRedemptionDetailsFragment() {
        // Confirmation analytics are sent before screenName changes, so leaving from here is
        // tracked under the confirmation name.
        sendConfirmationAnalytics();
        screenName = getString(R.string.calchoice_repayment_screen_name_repayment_confirmation);
        startNewFragment(CALCalChoiceDetailsFragment.newInstance());
    }

    @Override
    public void openFinishFragment() {
        // Steps run in this order: mark the step, record this process as the last successful one,
        // show the finish fragment, send success analytics, then refresh the big-number cache and
        // the chosen card's transaction cache.
        screenName = getString(R.string.calchoice_repayment_screen_name_repayment_success);
        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.CHOICE_PAYMENT.getActionCode());
        startNewFragment(CALCalChoiceFinishFragment.newInstance());
        sendSuccessAnalytics();
        //update cache data
        CALCacheManager cacheManager = CALApplication.cacheManager;
        cacheManager.updateBigNumberCache();
        cacheManager.updateTransactionDetailsCache(viewModel.getCardChosenUniqueId());
    }

    @Override
    public void openSetAmountFragment(String type) {
        // Stores the type first so the no-argument openSetAmountFragment can read it from the view
        // model later, then requests the amount ranges for it.
        viewModel.setRequestedProcess(type);
        logic.getAmountRangesRequest(type);
    }
}
