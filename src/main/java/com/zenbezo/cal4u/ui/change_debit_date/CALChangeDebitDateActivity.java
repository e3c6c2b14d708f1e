/*
 * Hosts the change-debit-date wizard. It sets the blue theme and titles, creates an
 * activity-scoped view model and a logic object that loads the eligible cards, then switches
 * fragments as the flow moves on. When several cards are eligible, the user first picks one;
 * otherwise the single card goes straight to the date step. A successful update leads to the
 * success step, and a refused change leads to an error step. Each screen change also sends
 * analytics events tagged with the process name set in setBase.
 */
package com.zenbezo.cal4u.ui.change_debit_date;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.change_debit_date.CALChangeDebitDateViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragment;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragmentViewModel;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALChangeDebitDateActivity extends CALBaseWizardActivityNew implements CALChangeDebitDateActivityLogic.ChangeDebitDateView,
        CALSelectCardFragment.CardSelectionListener, CALChangeDebitDateStep2Fragment.HostListener, CALChangeDebitDateStep2ErrorFragment.ErrorFragmentListener, CALChangeDebitDateStep3Fragment.WizardHost {

    public CALChangeDebitDateViewModel viewModel;
    public CALChangeDebitDateActivityLogic logic;
    public String processName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Setup runs from loadActivity rather than onCreate, which only defers to the base class.
     */
    @Override
    public void loadActivity() {
        init();
    }

    private void init() {
        playWaitingAnimation();
        // setBase runs before the logic is built, so processName is set before any callback sends
        // analytics with it.
        setBase();
        viewModel = new ViewModelProvider(this).get(CALChangeDebitDateViewModel.class);
        // The logic's constructor starts observing the card list at once, so the view model must
        // exist first; passing this twice makes the activity both lifecycle owner and view.
        logic = new CALChangeDebitDateActivityLogic(this, this, viewModel);
    }

    private void setBase(){
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.change_debit_date_main_title));
        processName = getString(R.string.change_debit_date_process);
        setAnalyticsProcessName(processName);
    }

    @Override
    public void doneGettingCardsForWizard() {
       // The logic sets a chosen card only when exactly one card is eligible, so null here means
       // several cards and the wizard gets two screens starting with card selection. With one card
       // it gets one screen and opens the date step directly, and the waiting animation is not
       // stopped in that branch.
       if(viewModel.getChosenCard() == null) {
           stopWaitingAnimation();
           setTotalWizardScreensSize(2);
           showCardSelectionFragment();
       }
       else{
           setTotalWizardScreensSize(1);
           showStep2Fragment();
       }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void backToCardsSelection() {
        // Restarts the flow in a fresh activity; the new instance gets its own activity-scoped
        // view model, so the chosen card is cleared and, with several cards, card selection
        // appears again.
        finish();
        startActivity(new Intent(this, CALChangeDebitDateActivity.class));
    }

    @Override
    public int getChosenCardPosition() {
        // The card selection fragment reads and writes its position through the view model rather
        // than through a field of the activity.
        return viewModel.getChosenCardIndex();
    }

    @Override
    public void setChosenCardPosition(int position) {
        viewModel.setChosenCardIndex(position);
    }

    @Override
    public void displayNoCardsError(CALErrorData errorData) {
        isDisplayError = true;
        CALErrorDataExtended errorDataExtended = new CALErrorDataExtended();
        errorDataExtended.setStatusTitle(getResources().getString(R.string.change_debit_date_no_card_for_wizard));
        stopWaitingAnimation();

        // A status-31 failure from the logic supplies description, operation and response code; a
        // null argument means the card list loaded but was empty, so a fixed operation name and
        // code 200 are recorded instead.
        if (errorData != null) {
            errorDataExtended.setStatusDescription(errorData.getStatusDescription());
            errorDataExtended.setOperation(errorData.getOperation());
            errorDataExtended.setRequestResponseCode(errorData.getRequestResponseCode());
        }
        else {
            errorDataExtended.setOperation(getString(R.string.get_cards_for_debit_day_update_operation));
            errorDataExtended.setRequestResponseCode(200);
        }

        CALNoCardsFragment fragment = CALNoCardsFragment.getInstance(errorDataExtended);
        startNewFragment(fragment);
        // The analytics error event uses the same extended data as the screen, so both report the
        // same operation and code.
        sendErrorAnalytics(true, errorDataExtended, getString(R.string.no_cards_error_page_value), processName);
    }

    @Override
    public void displayChangeOptionErrorScreen(CALErrorData model) {
        showChangeOptionErrorFragment(model);
    }

    @Override
    public void onUpdateSuccess() {
        showStep3Fragment();
    }

    public final void showCardSelectionFragment(){
        CALSelectCardFragmentViewModel model = new CALSelectCardFragmentViewModel();
        // Card ids come from the logic, in the order of the wizard's card response.
        model.setCards(logic.getCardsIdsForWizard());
        model.setTitleBold(getString(R.string.change_debit_date_step1_title_p1));
        model.setTitleRegular(getString(R.string.change_debit_date_step1_title_p2));
        CALSelectCardFragment fragment = CALSelectCardFragment.getInstance(model, true);
        sendCardSelectionScreenEvents();
        startNewFragment(fragment);
    }

    public final void showStep2Fragment(){
        CALChangeDebitDateStep2Fragment fragment = new CALChangeDebitDateStep2Fragment();
        sendDateSelectionEvents();
        startNewFragment(fragment);
    }
    public final void showStep3Fragment(){
        sendSuccessEvents();
        // Records the billing-date action as the last successful process before the success screen
        // opens.
        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.CHANGE_BILLING_DATE.getActionCode());
        CALChangeDebitDateStep3Fragment fragment = new CALChangeDebitDateStep3Fragment();
        startNewFragment(fragment);
    }

    public final void showChangeOptionErrorFragment(CALErrorData errorData){
        sendPrematureCardEvent();
        Bundle bundle = new Bundle();
        // The "ERROR_OBJECT" key must match the key the error fragment reads in readErrorArgument.
        bundle.putParcelable("ERROR_OBJECT", errorData);
        CALChangeDebitDateStep2ErrorFragment fragment = new CALChangeDebitDateStep2ErrorFragment();
        fragment.setArguments(bundle);
        startNewFragment(fragment);
    }

    @Override
    public void onCardSelected(CALInitUserData.CALInitUserDataResult.Card card) {
        // The chosen card is stored in the shared view model before step 2 opens, because
        // fragments that take this view model from the activity read the card from there.
        viewModel.setChosenCard(card);
        sendCardSelectedEvent();
        showStep2Fragment();
    }

    public final void sendCardSelectionScreenEvents(){
        String screenName = getString(R.string.general_card_selection_screen_name);
        String service = getString(R.string.service_value);
        // The card selection screen sends two events with the same fields: a screen-visible event
        // and the start-of-process event.
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, new CALAnalyticsEventData.EventData(screenName, service, processName));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startChangeBillingDate, new CALAnalyticsEventData.EventData(screenName, service, processName));
    }

    public final void sendCardSelectedEvent(){
        String screenName = getString(R.string.general_card_selection_screen_name);
        String service = getString(R.string.service_value);
        String actionName = getString(R.string.general_action_name_select_card);
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(screenName, service, processName, actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
    }

    public final void sendDateSelectionEvents(){
        String screenName = getString(R.string.change_debit_date_date_selection_screen_name);
        String service = getString(R.string.service_value);
        String outboundKey = getString(R.string.outbound_link_key);
        String outboundValue = getString(R.string.outbound_link_value);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, new CALAnalyticsEventData.EventData(screenName, service, processName));

        // A separate data object carries the outbound link parameter, so the screen-visible event
        // above is built without it.
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(screenName, service, processName);
        data.addExtraParameter(outboundKey, outboundValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.changeBillingDateCardSelected, data);
    }

    public final void sendPrematureCardEvent(){
        String screenName = getString(R.string.change_debit_date_premature_card_screen_name);
        String service = getString(R.string.service_value);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, new CALAnalyticsEventData.EventData(screenName, service, processName));
    }

    public final void sendSuccessEvents(){
        String screenName = getString(R.string.change_debit_date_success_screen_name);
        String service = getString(R.string.service_value);
        String outboundKey = getString(R.string.outbound_link_key);
        String outboundValue = getString(R.string.outbound_link_value);

        // One data object serves both events, and the outbound link parameter is added only after
        // the screen-visible event has been sent.
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(screenName, service, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, data);

        data.addExtraParameter(outboundKey, outboundValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.changeBillingDateDateUpdated, data);
    }
}
