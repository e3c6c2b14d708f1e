/*
 * Runs a constant-debit wizard as either a JOIN or an UPDATE process, chosen by an integer extra
 * on the launching intent. Setup reads the extras into fields and into the shared
 * CALConstantDebitViewModel, picks the analytics process name and the title, and then does one of
 * two things: it shows the join details step, or it builds a CALConstantDebitActivityLogic. The
 * logic's constructor decides the first screen at once and reports back through the inner
 * LogicListener. The step fragments call back into this activity through the listener interfaces
 * it implements, to move on to amount, confirmation and finish, to send analytics, or to pop the
 * back stack to an earlier step. Analytics keys and screen names depend on processType and on
 * whether the view model reports an already-added-card flow.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.CALCacheManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.agreements.CALAgreementsActivity;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoFragment;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALConstantDebitActivity extends CALBaseWizardActivityNew
        implements CALJoinConstantDebitDetailsFragment.CALJoinConstantDebitDetailsListener, CALConstantDebitChooseCardFragment.ConstantDebitChooseCardListener, CALConstantDebitSetAmountFragment.ConstantDebitSetAmountListener, CALConstantDebitConfirmDetailsFragment.ConstantDebitConfirmDetailsListener, CALConstantDebitFinishFragment.ConstantDebitFinishListener, CALMoreInfoFragment.MoreInfoListener {
    
    /**
     * The logic object receives this same instance, so the card and process data written here are
     * what it reads.
     */
    public CALConstantDebitViewModel viewModel;
    /**
     * Replaced on every startLogic call, and each new instance runs the first-screen decision
     * again in its constructor.
     */
    public CALConstantDebitActivityLogic activityLogic;
    /**
     * Assigned only when the choose-card step opens; backToChooseCard matches back-stack entry
     * names against its class name.
     */
    public CALConstantDebitChooseCardFragment chooseCardFragment;
    public CALConstantDebitSetAmountFragment setAmountFragment;
    public CALNoCardsFragment noCardsFragment;
    /**
     * Ordinal of debitProcessTypeEnum taken from the intent: 0 for JOIN, 1 for UPDATE.
     */
    public int debitProcess;
    public String cardLast4Digits;
    /**
     * Starts as the intent's process type but is switched to UPDATE by displaySetAmountStep when
     * the date chooser is requested. Every analytics key switch reads this field.
     */
    public debitProcessTypeEnum processType;
    public String analyticsProcessName;
    /**
     * True when the activity was relaunched by startAnotherJoinSession; it makes the join flow
     * skip its details step.
     */
    public boolean startAgain;
    /**
     * Set while the no-cards fragment is displayed so that proceedAfterCardSelection knows to
     * remove it.
     */
    public boolean noCardsShown;
    
    @Override
    public void loadActivity() {
        
        init();
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
    
    private void init() {
        
        playWaitingAnimation();
        
        // The view model must exist before readIntentExtras, which writes card and process data
        // into it.
        viewModel = new ViewModelProvider(this).get(CALConstantDebitViewModel.class);
        
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        
        // Order matters: resolveProcessName and startFlowByType both switch on the processType
        // that readIntentExtras sets.
        readIntentExtras();
        resolveProcessName();
        startFlowByType();
        
    }
    
    public final void readIntentExtras() {
        
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default is -1 when the extra is absent, and the value is then used as an index
            // into the enum values, so the caller passes 0 or 1.
            debitProcess = bundle.getInt("debitProcess", -1);
            
            cardLast4Digits = bundle.getString("cardLast4Digit");
            viewModel.setChosenCardLastDigits(cardLast4Digits);
            // The presence of the key, not its value, marks a card chosen before entry. The logic
            // then goes straight to the status check for that card instead of offering card
            // selection.
            viewModel.setCameWithChosenCard(bundle.containsKey("cardLast4Digit"));
            
            startAgain = bundle.getBoolean("startAgainBoolean", false);
            
            processType = debitProcessTypeEnum.values()[debitProcess];
            // The view model keeps both a current and an original type; getNoCardsMessage and the
            // logic read the current one.
            viewModel.setDebitProcessTypeEnum(processType);
            viewModel.setOriginalDebitProcessTypeEnum(processType);
        }
    }
    
    public final void resolveProcessName() {
        
        // Also called from displaySetAmountStep after processType changes to UPDATE, so analytics
        // sent after that carry the update process name.
        switch (processType) {
            
            case JOIN:
                analyticsProcessName = getString(R.string.join_constant_debit_process_value);
                break;
            case UPDATE:
                analyticsProcessName = getString(R.string.update_constant_debit_process_value);
                break;
        }
        
        setAnalyticsProcessName(analyticsProcessName);
    }
    
    public final void startFlowByType() {
        
        switch (processType) {
            
            case JOIN:
                startJoinFlow();
                break;
            case UPDATE:
                startUpdateFlow();
                break;
        }
    }
    
    public final void startJoinFlow() {
        
        setMainTitle(getString(R.string.constant_debit_join_title));
        // A relaunched join session goes straight to the card logic. A fresh one shows the details
        // step first, and that step's continue button later calls startLogic through
        // onJoinDebitDetailsContinuePressed.
        if (startAgain) {
            startLogic();
        } else {
            openJoinDetailsStep();
        }
    }
    
    public final void startUpdateFlow() {
        
        setMainTitle(getString(R.string.constant_debit_update_title));
        // UPDATE has no intro step, so the card logic starts immediately.
        startLogic();
    }
    
    @Override
    public void handleCloseButtonClicked() {
        
        // In the already-added-card flow, closing returns to the choose-card step instead of
        // offering to leave the wizard.
        if (viewModel.isAlreadyAddedCardFlow()) {
            backToChooseCard();
        } else {
            super.displayCloseWizardPopup();
        }
    }
    
    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        // Handled here only for BACK, in the already-added-card flow, while the sum-update screen
        // is shown: it logs a back action and goes through onBackPressed with isBackButtonClicked
        // set. Every other button uses the base handling.
        if (buttonType.equals(CALBaseActivityLogicHandler.CALButtonsType.BACK) && viewModel.isAlreadyAddedCardFlow() && viewModel.isSumUpdateFragmentShown()) {
            sendCustomBackAnalytics(getString(R.string.back_action_name), getString(R.string.update_constant_debit_amount_fbr_screen_name));
            isBackButtonClicked = true;
            onBackPressed();
        } else {
            super.onTitleButtonClicked(buttonType);
        }
        
    }
    
    @Override
    public void resumeFirstStep() {
        
        setBankAccountChooserSubTitle();
    }
    
    @Override
    public void onJoinDebitDetailsContinuePressed() {
        
        playWaitingAnimation();
        sendAnalytics(getString(R.string.join_constant_debit_details_screen_name), analyticsProcessName, true, getString(R.string.join_constant_debit_start_process_action_name), "");
        
        // Building the logic here is what decides between card selection, amount entry and the
        // no-cards screen.
        startLogic();
    }
    
    public final void startLogic() {
        
        // The constructor calls decideFirstScreen, so creating the logic starts the flow. Calling
        // this again rebuilds the decision from the view model's current state.
        activityLogic = new CALConstantDebitActivityLogic(this, viewModel, new LogicListener());
        setBankAccountChooserSubTitle();
        
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 33:
                // On success, card position 0 is selected and the logic runs again; other result
                // codes for this request are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.setChosenCardPosition(0);
                    proceedAfterCardSelection();
                }
                break;
            // Request 122 is the agreements activity started by openCreditAgreementScreen.
            case 122:
                if (resultCode == Activity.RESULT_OK) {
                    // setAmountFragment is null if the amount step never opened, and success is
                    // then a no-op.
                    if (setAmountFragment != null) {
                        setAmountFragment.onAgreementSuccess();
                    }
                } else {
                    // Any non-OK agreement result, including a cancel, ends the whole activity.
                    finish();
                }
                break;
            
        }
    }
    
    private void proceedAfterCardSelection() {
        
        // The no-cards screen is removed by an explicit transaction before the logic picks the
        // next screen, and the flag is cleared so it is not removed twice.
        if (noCardsShown) {
            noCardsShown = false;
            getSupportFragmentManager().beginTransaction().remove(noCardsFragment).commit();
        }
        
        viewModel.setIsFirstTime(false);
        startLogic();
    }
    
    public final String getNoCardsMessage() {
        
        String titleText = null;
        // Switches on the view model's current process type rather than this activity's
        // processType field.
        switch (viewModel.getDebitProcessTypeEnum()) {
            case JOIN:
                titleText = getString(R.string.constant_debit_join_no_cards_error);
                break;
            case UPDATE:
                titleText = getString(R.string.constant_debit_update_no_cards_error);
                break;
        }
        return titleText;
    }
    
    public final void openJoinDetailsStep() {
        
        playWaitingAnimation();
        startNewFragmentWithoutAddingToBackstack(CALJoinConstantDebitDetailsFragment.newInstance());
        sendAnalytics(getString(R.string.join_constant_debit_details_screen_name),
                analyticsProcessName, false, "", CALAnalyticParametersKey.startFixedBillingRegistration
        );
    }
    
    private void openChooseCardFragment() {
        
        chooseCardFragment = new CALConstantDebitChooseCardFragment();
        startNewFragment(chooseCardFragment);
        sendCardSelectionAnalytics();
        
    }
    
    @Override
    public void displaySetAmountStep(boolean showDateChooser) {
        // With the date chooser, the process becomes UPDATE and its analytics name and title are
        // refreshed before the amount step opens. Without it, the card choice is logged under the
        // current process name.
        if(showDateChooser) {
            processType = debitProcessTypeEnum.UPDATE;
            resolveProcessName();
            setMainTitle(getString(R.string.constant_debit_update_title));
        }else {
            sendAnalytics(
                    getString(R.string.general_card_selection_screen_name), analyticsProcessName, true, getString(R.string.general_action_name_select_card), ""
            );
        }
        // showAccountDetails is false on this path, unlike LogicListener.displaySetAmountScreen,
        // which passes true when the logic skips card selection.
        openSetAmountFragment(false, showDateChooser);
    }
    
    @Override
    public void displayFinishStep() {
        openFinishFragment();
        // The cache refresh uses the chosen card's unique id, so the view model must hold a chosen
        // card by the time the finish step is shown.
        updateCacheData();
    }
    
    private void updateCacheData() {
        CALCacheManager cacheManager = CALApplication.cacheManager;
        cacheManager.updateBigNumberCache();
        cacheManager.updateTransactionDetailsCache(viewModel.getChosenInitUserCard().getCardUniqueId());
    }
    
    public final void openSetAmountFragment(boolean showAccountDetails, boolean showDateChooser) {
        
        playWaitingAnimation();
        setSubTitleClickable(false);
        setAmountFragment = CALConstantDebitSetAmountFragment.newInstance(showAccountDetails, showDateChooser);
        startNewFragment(setAmountFragment);

        String analyticsParam = "";
        // The key comes from processType, which may already have been switched to UPDATE. The
        // screen name depends only on showDateChooser.
        switch (processType) {

            case JOIN:
                analyticsParam = CALAnalyticParametersKey.fixedBillingRegistrationASelected;
                break;
            case UPDATE:
                analyticsParam = CALAnalyticParametersKey.fixedBillingUpdateCardSelected;
                break;
        }
        if(showDateChooser)
            sendAnalytics(getString(R.string.update_constant_debit_amount_fbr_screen_name), analyticsProcessName, false, "", analyticsParam);
        else
            sendAnalytics(getString(R.string.update_constant_debit_amount_screen_name), analyticsProcessName, false, "", analyticsParam);
    }
    
    public final void openConfirmDetailsStep() {
        
        playWaitingAnimation();
        CALConstantDebitConfirmDetailsFragment confirmDetailsFragment = CALConstantDebitConfirmDetailsFragment.newInstance();
        startNewFragment(confirmDetailsFragment);
        String processParameter = "";
        switch (processType) {
            case JOIN:
                processParameter = CALAnalyticParametersKey.fixedBillingRegistrationCSelected;
                break;
            case UPDATE:
                processParameter = CALAnalyticParametersKey.fixedBillingUpdateAmountSelected;
                break;
        }
        // The already-added-card flow reports under its own confirmation screen name; the process
        // key is the same either way.
        if (viewModel.isAlreadyAddedCardFlow()) {
            sendAnalytics(getString(R.string.update_constant_screen_name_confirmation_fbr), analyticsProcessName, false, "", processParameter);
            
        } else {
            sendAnalytics(getString(R.string.general_screen_name_confirmation), analyticsProcessName, false, "", processParameter);
        }
    }
    
    private void openFinishFragment() {
        
        playWaitingAnimation();
        CALConstantDebitFinishFragment finishFragment = CALConstantDebitFinishFragment.newInstance();
        startNewFragment(finishFragment);
        
        String processParameter = "";
        switch (processType) {
            
            case JOIN:
                processParameter = CALAnalyticParametersKey.fixedBillingRegistrationSuccess;
                break;
            case UPDATE:
                processParameter = CALAnalyticParametersKey.fixedBillingUpdated;
                break;
        }
        // As on confirmation, only the screen name differs between the already-added-card flow and
        // the normal flow.
        if (viewModel.isAlreadyAddedCardFlow()) {
            sendAnalytics(getString(R.string.update_constant_screen_name_success_fbr), analyticsProcessName, false, "", processParameter);
            
        } else {
            sendAnalytics(getString(R.string.general_screen_name_success), analyticsProcessName, false, "", processParameter);
        }
        
    }
    
    public final void sendCardSelectionAnalytics() {
        String analyticsParam = "";
        // UPDATE reports the card selection screen as the start of the update process, while JOIN
        // reports it as a selection within registration.
        switch (processType) {
            
            case JOIN:
                analyticsParam = CALAnalyticParametersKey.fixedBillingRegistrationCSelection;
                break;
            case UPDATE:
                analyticsParam = CALAnalyticParametersKey.startFixedBillingUpdate;
                break;
        }
        
        sendAnalytics(getString(R.string.general_card_selection_screen_name), analyticsProcessName, false, "", analyticsParam);
    }
    
    public final void sendEditAmountAnalytics() {
        
        if (viewModel.isAlreadyAddedCardFlow()) {
            sendAnalytics(getString(R.string.update_constant_screen_name_confirmation_fbr),
                    analyticsProcessName, true, getString(R.string.update_constant_debit_edit_amount_action_name), "");
            
        } else {
            sendAnalytics(getString(R.string.general_screen_name_confirmation), analyticsProcessName, true, getString(R.string.update_constant_debit_edit_amount_action_name), "");
        }
    }
    
    @Override
    public void displayDetailsStep() {
        
        openConfirmDetailsStep();
    }
    
    @Override
    public void onMoreInfoFragmentBottomButtonClicked() {
        startLogic();
    }
    
    @Override
    public void onFinishClicked() {
        // The back action is logged only in the already-added-card flow. Finishing closes the
        // activity in every case.
        if (viewModel.isAlreadyAddedCardFlow()) {
            sendAnalytics(getString(R.string.update_constant_screen_name_success_fbr),
                    analyticsProcessName, true, getString(R.string.back_action_name), null);
        }
        finish();
    }
    
    @Override
    public void sendMoreDetailsClickedAnalytics() {
        sendAnalytics(getString(R.string.general_screen_name_confirmation),
                analyticsProcessName, true, getString(R.string.join_constant_debit_more_details_action_name), "");
    }
    
    @Override
    public void sendMoreInfoAnalytics() {
        sendAnalytics(getString(R.string.join_constant_debit_details_screen_name),
                analyticsProcessName, true, getString(R.string.more_info_value), "");
        
    }
    
    @Override
    public void openCreditAgreementScreen(String cardUniqueId, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult data) {
        Intent intent = new Intent(this, CALAgreementsActivity.class);
        // The agreements activity receives the process kind as an ordinal, plus the card, the
        // consent data and this process's analytics name. Its result returns under request code
        // 122.
        intent.putExtra("processTypeEnum", CALAgreementsActivity.ProcessTypeEnum.CONSTANT_DEBIT_PROCESS.ordinal());
        
        intent.putExtra("cardUniqueId", cardUniqueId);
        intent.putExtra("infoConsentIndicationData", data);
        intent.putExtra("analyticsProcessName", analyticsProcessName);
        startActivityForResult(intent, 122);
    }
    
    public void backToChooseCard() {
        
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        String tag = "";
        // The loop scans from the top of the stack to the bottom without stopping, so the lowest
        // matching entry wins. Its upper neighbour's name becomes the tag, and popping that tag
        // inclusively leaves the choose-card step on top. Example: entries [ChooseCard, SetAmount,
        // Confirm] give count 3; the match at i=0 sets tag to SetAmount, and the pop removes
        // SetAmount and Confirm.
        for (int i = count - 1; i >= 0; i--) {
            if (fm.getBackStackEntryAt(i).getName().equals(chooseCardFragment.getClass().getName())) {
                tag = fm.getBackStackEntryAt(i + 1).getName();
            }
        }
        fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    
    @Override
    public void backToSetAmount() {
        // Logs the edit-amount action, then runs the same back-stack search as backToChooseCard,
        // keyed on the amount fragment's class, leaving the amount step on top.
        sendEditAmountAnalytics();
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        String tag = "";
        for (int i = count - 1; i >= 0; i--) {
            if (fm.getBackStackEntryAt(i).getName().equals(setAmountFragment.getClass().getName())) {
                tag = fm.getBackStackEntryAt(i + 1).getName();
            }
        }
        fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        
    }
    
    @Override
    public void sendAmountContinueAnalytics(boolean showDateChooser) {
        // The screen name follows the same showDateChooser split as openSetAmountFragment, so the
        // continue action is logged against the screen that was opened.
        if(showDateChooser)
            sendAnalytics(getString(R.string.update_constant_debit_amount_fbr_screen_name),
                analyticsProcessName, true, getString(R.string.update_constant_debit_amount_action_name), "");
        else
            sendAnalytics(getString(R.string.update_constant_debit_amount_screen_name),
                    analyticsProcessName, true, getString(R.string.update_constant_debit_amount_action_name), "");

    }
    
    @Override
    public void sendConfirmButtonAnalytics() {
        if (viewModel.isAlreadyAddedCardFlow()) {
            sendAnalytics(getString(R.string.update_constant_screen_name_confirmation_fbr), analyticsProcessName, true, getString(R.string.general_action_name_confirm), "");
        } else {
            sendAnalytics(getString(R.string.general_screen_name_confirmation), analyticsProcessName, true, getString(R.string.general_action_name_confirm), "");
        }
    }
    
    @Override
    public void sendDistributionAnalytics(String day) {
        sendAnalytics(getString(R.string.general_screen_name_confirmation), analyticsProcessName, true, day, "");
    }
    
    @Override
    public void startAnotherJoinSession() {
        sendAnalytics(getString(R.string.general_screen_name_success), analyticsProcessName, true, getString(R.string.join_constant_debit_add_card_action_name), "");
        
        // Reuses the launching intent, so the debitProcess and card extras carry over. The extra
        // is added after finish() but still takes effect, because the intent is read only when
        // startActivity runs. The new instance then skips the join details step.
        Intent intent = getIntent();
        finish();
        intent.putExtra("startAgainBoolean", true);
        startActivity(intent);
    }
    
    @Override
    public void sendUpdateMailAnalytics() {
        sendAnalytics(getString(R.string.general_screen_name_confirmation), analyticsProcessName, true, getString(R.string.loan_update_mail_action_name), "");
        
    }
    
    /**
     * Order matters: readIntentExtras maps the debitProcess extra to a constant by ordinal.
     */
    public enum debitProcessTypeEnum {
        
        JOIN, UPDATE
    }
    
    /**
     * Turns the logic object's screen decisions into fragment transactions. As an inner class, it
     * reads and writes the activity's fields directly.
     */
    public class LogicListener implements CALConstantDebitActivityLogic.ConstantDebitLogicCallback {
        
        @Override
        public void displayChooseCardScreen() {
            // Three wizard screens are counted when card selection comes first, and two when the
            // logic goes straight to the amount step.
            setTotalWizardScreensSize(3);
            openChooseCardFragment();
            stopWaitingAnimation();
        }
        
        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            
            // Qualified with the outer class because an unqualified call would resolve to this
            // method and recurse forever; the same holds for stopWaitingAnimation below.
            CALConstantDebitActivity.this.displayFullScreenError(errorData);
        }
        
        @Override
        public void displaySetAmountScreen() {
            setTotalWizardScreensSize(2);
            // showAccountDetails is true here because card selection was skipped.
            openSetAmountFragment(true, false);
            stopWaitingAnimation();
        }
        
        @Override
        public void openNoCardsScreen(CALErrorDataExtended errorData) {
            
            noCardsShown = true;
            // The error data built by the logic carries no title, so the process-specific no-cards
            // message is set here.
            errorData.setStatusTitle(getNoCardsMessage());
            noCardsFragment = CALNoCardsFragment.getInstance(errorData);
            startNewFragmentWithoutAddingToBackstack(noCardsFragment);
            sendAnalytics(getString(R.string.join_constant_debit_no_cards_screen_name), analyticsProcessName, false, "", "");
            stopWaitingAnimation();
        }
        
        @Override
        public void stopWaitingAnimation() {
            CALConstantDebitActivity.this.stopWaitingAnimation();
        }
    }
    
}
