/*
 * Runs the debit-spreading wizard. On load, and again after an account change, it gets the view
 * model, sets up the blue wizard header and reads the intent extras into the view model. It then
 * creates CALDebitSpreadingActivityLogic, which picks the first screen through the inner
 * LogicListener. After that, the fragments move the wizard forward through the listener interfaces
 * this activity implements, each opening the next fragment or leaving for another activity.
 * readIntentExtras has to run before the logic is built, because the logic's constructor reads the
 * welcome flags and the welcome card from the view model.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.CALWizardActivitiesManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.credit_solutions.CALCreditSolutionsActivity;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDebitSpreadingActivity extends CALBaseWizardActivityNew implements

        CALDebitSpreadingChooseCardFragment.FragmentListener,
        CALDebitSpreadingChooseChargeFragment.ChargeFragmentListener,
        CALDebitSpreadingSetAmountFragment.SetAmountFragmentListener,
        CALDebitSpreadingSetPaymentsFragment.DebitSpreadingSetPaymentsListener,
        CALDebitSpreadingDetailsFragment.DebitSpreadingListener,
        CALDebitSpreadingFinishFragment.FinishFragmentListener,
        CALDebitSpreadingWelcomeFragment.CALDebitSpreadingWelcomeFragmentListener
{

    public CALDebitSpreadingActivityLogic logic;

    public CALDebitSpreadingViewModel viewModel;

    /**
     * Latest set-amount screen. backToSetAmountStep matches back stack entries against its class
     * name, so the amount screen must have been opened before that method is called.
     */
    public CALDebitSpreadingSetAmountFragment setAmountFragment;

    /**
     * Stays null until the card chooser is first requested; after that, each request swaps in a
     * new chooser.
     */
    public CALDebitSpreadingChooseCardFragment chooseCardFragment;

    public CALNoCardsFragment noCardsFragment;

    /**
     * True while the no-cards screen is shown, so onAccountChanged knows it has to remove that
     * screen before rebuilding the flow.
     */
    public boolean noCardsShown;

    /**
     * Progress-bar step of the set-amount screen, recorded when it opens so backToSetAmountStep
     * can restore it.
     */
    public int setAmountStep = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        init();
    }

    @Override
    public void onAccountChanged() {
        super.onAccountChanged();
        if (noCardsShown){
            getSupportFragmentManager().beginTransaction().remove(noCardsFragment).commit();
            noCardsShown = false;
        }
        init();
    }

    private void init(){
        // The waiting animation started here is stopped by the logic's listener callbacks once a
        // first screen or an error is shown.
        playWaitingAnimation();
        viewModel = new ViewModelProvider(this).get(CALDebitSpreadingViewModel.class);
        setBase();
        // Default process name, replaced in readIntentExtras when the welcome screen is requested.
        setAnalyticsProcessName(getString(R.string.delay_billing_payments_process_value));
        readIntentExtras();
        logic = new CALDebitSpreadingActivityLogic(this, viewModel, new LogicListener());
    }

    private void setBase(){
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getResources().getString(R.string.debit_spreading_title));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setTotalWizardScreensSize(5);
        setSelectBankAccountSubTitle();
    }

    @Override
    public void onDebitSpreadingWelcomeFragmentButtonClicked() {
        // Starting from the welcome screen fixes the debit type to Next, which
        // sendBottomErrorTextAnalytics reads later. The header that openWelcomeFragment hid is
        // restored before the amount screen opens.
        sendAnalytics(getAnalyticsScreenName(),
                getString(R.string.delay_charge_process_name),
                true,
                getString(R.string.delay_charge_welcome_button_action_name),
                null);
        viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Next);
        resetWizardHeader();
        openSetAmountFragment();
    }

    @Override
    public void onDebitSpreadingWelcomeSecondBottomButtonClicked() {
        finish();
    }

    @Override
    public void onDebitSpreadingWelcomeFragmentClosed() {
        resetWizardHeader();
    }


    /**
     * Undoes the welcome screen's header changes: blue theme, a subtitle that can't be clicked,
     * and a visible progress bar.
     */
    public final void resetWizardHeader(){
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        showSubTitle();
        setSubTitleClickable(false);
        displayProgressBar();
    }

    /**
     * Both extras are optional. With no extras bundle, the view model's welcome settings stay as
     * they were. For example, a bundle with the flag true and a card puts the view model in
     * welcome mode with that card preset, and the logic then checks that card's eligibility.
     */
    public final void readIntentExtras(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            boolean welcomeScreen = extras.getBoolean("debitSpreadWithWelcomeScreenBundle", false);
            if (extras.getParcelable("chosenCardForWelcomeScreen") != null){
                viewModel.setCardForWelcomeScreen((CALInitUserData.CALInitUserDataResult.Card) extras.getParcelable("chosenCardForWelcomeScreen"));
            }
            viewModel.setShowWelcomeScreen(welcomeScreen);
            if (welcomeScreen) {
                setAnalyticsProcessName(getString(R.string.delay_charge_process_name));
            }
        }
    }

    public final void startSetAmountFragment(){
        // The amount screen counts as one step past the current one, so if the bar is at step 2 it
        // is stored as step 3.
        setAmountStep = getCurrentProgressBarStep() + 1;
        setAmountFragment = CALDebitSpreadingSetAmountFragment.newInstance();
        startNewFragment(setAmountFragment);
    }

    public final void startChooseChargeFragment(){
        startNewFragment(new CALDebitSpreadingChooseChargeFragment());
    }

    @Override
    public void openSetAmountFragment() {
        startSetAmountFragment();
    }

    @Override
    public void openChooseChargeFragment() {
        startChooseChargeFragment();
    }

    @Override
    public void openCALDebitSpreadingDetailsFragment() {
        startNewFragment(CALDebitSpreadingDetailsFragment.newInstance());
    }

    @Override
    public void openCALSetPaymentFragment() {
        startNewFragment(CALDebitSpreadingSetPaymentsFragment.newInstance());
    }

    @Override
    public void openDebitSpreadingFinishFragment() {
        startNewFragment(CALDebitSpreadingFinishFragment.newInstance());
    }

    @Override
    public void openCreditSolutions() {
        startActivity(new Intent(this, CALCreditSolutionsActivity.class));
        finish();
    }

    @Override
    public void openLoan(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    public void openMoreInfoActivity() {
        // Passes the disclosure module's ordinal as the top bar value, plus this wizard's
        // analytics process and subject.
        Intent intent = new Intent(this, CALMoreInfoActivity.class);
        intent.putExtra("topBarTitle",
                CALMetaDataModules.DEBIT_SPREAD_DISCLOSURE.ordinal());
        intent.putExtra("analyticsProcessName", analyticsProcessName);
        intent.putExtra("analyticsSubjectName", analyticsSubject);
        intent.putExtra("analyticsScreenName",
                getString(R.string.digital_vouchers_how_it_works_action_name));
        startActivity(intent);
    }

    /**
     * Maps the logic's callbacks onto this activity's fragment and error methods. The private
     * constructor means only the activity creates it.
     */
    public class LogicListener implements CALDebitSpreadingActivityLogic.Listener {

        private LogicListener() {}

        @Override
        public void openChooseCardFragment() {
            // The first request adds the chooser as a new fragment; later requests replace the
            // current fragment with a fresh chooser.
            if (chooseCardFragment == null){
                chooseCardFragment = new CALDebitSpreadingChooseCardFragment();
                startNewFragment(chooseCardFragment);
            } else {
                chooseCardFragment = new CALDebitSpreadingChooseCardFragment();
                replaceFragment(chooseCardFragment);
            }
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            CALDebitSpreadingActivity.this.displayFullScreenError(errorData);
        }

        @Override
        public void openChooseChargeFragment() {
            startChooseChargeFragment();
        }

        @Override
        public void openSetAmountFragment() {
            startSetAmountFragment();
        }

        @Override
        public void openWelcomeFragment() {
            hideSubTitle();
            hideProgressBar();
            setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
            startNewFragmentWithoutAddingToBackstack(new CALDebitSpreadingWelcomeFragment());
            stopWaitingAnimation();
        }

        @Override
        public void openNoCardsFragments() {
            noCardsShown = true;
            clearProgressBar();
            CALErrorData errorData = new CALErrorData();
            errorData.setStatusTitle(getString(R.string.debit_spreading_no_cards_error_title));
            CALErrorDataExtended errorDataExtended = new CALErrorDataExtended();
            errorDataExtended.setCalErrorData(errorData);
            noCardsFragment = CALNoCardsFragment.getInstance(errorDataExtended,
                    getString(R.string.debit_spreading_no_cards_error_link),
                    CALWizardActivitiesManager.CALWizardActivitiesType.CALCreditLobby);

            startNewFragmentWithoutAddingToBackstack(noCardsFragment);
            sendErrorAnalytics(false,
                    errorData,
                    getString(R.string.delay_billing_payments_delay_payments_screen_name),
                    getString(R.string.delay_billing_payments_process_value));
            stopWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            CALDebitSpreadingActivity.this.stopWaitingAnimation();
        }

        @Override
        public void displayFullScreenErrorWithButton(CALErrorData errorData, String buttonTitle) {
            CALDebitSpreadingActivity.this.displayFullScreenError(errorData, buttonTitle);
        }

    }

    @Override
    public void backToSetAmountStep(){

        FragmentManager fragmentManager = getSupportFragmentManager();

        int backStackEntryCount = fragmentManager.getBackStackEntryCount();

        String fragmentTag = "";

        // Find the entry pushed right after the set-amount screen, so popping it inclusively returns to that screen
        for (int i = backStackEntryCount - 1; i >= 0; i--) {

            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(i);
            if (backStackEntry.getName().equals(setAmountFragment.getClass().getName())){
                fragmentTag = fragmentManager.getBackStackEntryAt(i + 1).getName();
            }
        }

        fragmentManager.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Popping doesn't move the progress bar, so the step saved when the amount screen opened
        // is set again.
        setCurrentProgressBarStep(setAmountStep);
    }

    @Override
    public void sendChangeAccountAnalytics(){
        sendAnalytics(getString(R.string.delay_billing_payments_card_selection_account_change),
                getString(R.string.credits_lobby_delay_billing_payments_process),
                true,
                getString(R.string.change_account_action_name),
                "");
    }

    @Override
    public void sendPencilImageClickedAnalytics() {
        sendAnalytics(
                getAnalyticsScreenName(),
                getAnalyticsProcessName(),
                true,
                getString(R.string.delay_billing_payments_amount_selection_pencil_icon_action),
                null);
    }

    @Override
    public void sendSliderIsActivatedAnalytics() {
        sendAnalytics(
                getAnalyticsScreenName(),
                getAnalyticsProcessName(),
                true,
                getString(R.string.delay_billing_payments_selection_slider_is_activated_action),
                null);
    }

    @Override
    public void sendBottomErrorTextAnalytics(String destScreenName){
        CALErrorData calErrorData = new CALErrorData();
        calErrorData.setStatusDescription(destScreenName);
        if (viewModel.isShowWelcomeScreen()){
            if (viewModel.getDebitType().equals(CALDebitSpreadingViewModel.DEBIT_TYPE.Next)){
                sendErrorAnalytics(false, calErrorData, getString(R.string.delay_charge_amount_selection_bottom_error_next_text_dest_screen_name),
                        getAnalyticsProcessName());
            } else {
                sendErrorAnalytics(false, calErrorData, getString(R.string.delay_charge_amount_selection_bottom_error_prev_text_dest_screen_name),
                        getAnalyticsProcessName());
            }
        } else {
            // Outside welcome mode the debit type may still be null, and that case is reported as
            // "prev".
            if (viewModel.getDebitType() != null && viewModel.getDebitType().equals(CALDebitSpreadingViewModel.DEBIT_TYPE.Next)){
                sendErrorAnalytics(false, calErrorData, getString(R.string.delay_billing_amount_selection_bottom_error_next_text_dest_screen_name),
                        getAnalyticsProcessName());
            } else {
                sendErrorAnalytics(false, calErrorData, getString(R.string.delay_billing_amount_selection_bottom_error_prev_text_dest_screen_name),
                        getAnalyticsProcessName());
            }
        }
    }
}
