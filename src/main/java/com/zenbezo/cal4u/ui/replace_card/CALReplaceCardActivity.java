/*
 * Runs a wizard for replacing a card: loadActivity sets the analytics process name and builds the
 * view model and the logic object, whose card-data callbacks decide the first screen. With no card
 * chosen yet the wizard shows card selection and then step 2; with one already in the view model
 * it opens step 2 directly. Step 2 calls back into this activity through the host interface to
 * move to step 3, whose finish button closes the activity. The view model is the shared state:
 * selected card, selected index, the progress-bar step recorded for step 2, and a change-address
 * prompt flag that alters title-button and back handling.
 */
package com.zenbezo.cal4u.ui.replace_card;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.replace_card.CALReplaceCardViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragment;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragmentViewModel;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALReplaceCardActivity extends CALBaseWizardActivityNew
implements  CALReplaceCardActivityLogic.ReplaceCardLogicListener, CALSelectCardFragment.CardSelectionListener, CALReplaceCardStep3Fragment.Step3FragmentListener, CALReplaceCardStep2Fragment.ReplaceCardStep2Host {
    /**
     * Set in loadActivity and passed with every analytics event this class sends.
     */
    public String processName;

    public CALReplaceCardActivityLogic activityLogic;
    public CALReplaceCardViewModel replaceCardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void configureTitleBar() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.replace_card_main_title));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
    }

    /**
     * Builds the selection screen from the card ids the logic extracts from the loaded data, so it
     * may run only after that data has arrived.
     */
    private void startCardSelectionStep() {
        CALSelectCardFragmentViewModel selectCardFragmentViewModel = new CALSelectCardFragmentViewModel();
        selectCardFragmentViewModel.setCards(activityLogic.getCardsIdsForWizard());
        selectCardFragmentViewModel.setTitleBold(getString(R.string.choose_card_to_replace1));
        selectCardFragmentViewModel.setTitleRegular(getString(R.string.choose_card_to_replace2));

        startNewFragment(CALSelectCardFragment.getInstance(selectCardFragmentViewModel, false));

        // Screen-entry events in this class pass false with an empty action name, while user
        // actions pass true with an action name.
        sendAnalytics(getString(R.string.general_card_selection_screen_name), processName, false, "", CALAnalyticParametersKey.startReplaceDamagedCard);
    }

    /**
     * Order matters: the logic's constructor starts observing card data immediately, so the
     * waiting animation, view model and title bar are set up before it is created.
     */
    private void init() {
        playWaitingAnimation();
        replaceCardViewModel = new ViewModelProvider(this).get(CALReplaceCardViewModel.class);
        configureTitleBar();
        activityLogic = new CALReplaceCardActivityLogic(replaceCardViewModel, this, this);
    }

    @Override
    public void onDoneGettingCardsForWizard() {
        chooseWizardStep();
    }

    /**
     * The logic auto-selects the card when exactly one is relevant, so a null selection means
     * several cards, for example three, and a two-screen wizard; otherwise a one-screen wizard
     * starts at step 2.
     */
    public final void chooseWizardStep() {
        if (replaceCardViewModel.getSelectedCard() == null) {
            showCardSelectionWizard();
        } else {
            showStep2Directly();
        }
    }

    @Override
    public void onCardSelected(CALInitUserData.CALInitUserDataResult.Card selectedCard) {
        replaceCardViewModel.setSelectedCard(selectedCard);
        sendAnalytics(getString(R.string.general_card_selection_screen_name), processName, true, getString(R.string.general_action_name_select_card), CALAnalyticParametersKey.actionTaken);
        startStep2Fragment();
    }

    @Override
    public void onStep3FinishButtonClicked() {
        finish();
    }

    @Override
    public void onShowErrorScreen(CALErrorData errorData) {
        displayFullScreenError(errorData, getString(R.string.popup_button_confirm));
    }

    public final void showCardSelectionWizard() {
        setTotalWizardScreensSize(2);
        startCardSelectionStep();
        stopWaitingAnimation();
    }

    public final void showStep2Directly() {
        setTotalWizardScreensSize(1);
        startStep2Fragment();
    }

    private void startStep2Fragment() {
        // Records the step number step 2 occupies, one past the current step, so popBackToStep2
        // can restore it; for example a current step of 1 stores 2.
        replaceCardViewModel.setReplaceCardStep2ProgressBarStepValue(getCurrentProgressBarStep() + 1);
        startNewFragment(new CALReplaceCardStep2Fragment());
        sendAnalytics(getString(R.string.replace_card_step2_screen_name), processName, false, "", CALAnalyticParametersKey.replaceDamagedCardSelected);
    }

    @Override
    public void loadActivity() {
        processName = getString(R.string.replace_card_process_value);
        setAnalyticsProcessName(processName);

        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 44 the screen is rebuilt as step 2 and the change-address prompt flag
        // is cleared before unwinding the back stack.
        if (requestCode == 44){
            setMainTitle(getString(R.string.replace_card_main_title));
            // Assumes a selected card exists; the subtitle combines its card type name with its
            // last four digits.
            setSubTitle(getString(replaceCardViewModel.getSelectedCard().getCalCardType().getCardNameSrc()), replaceCardViewModel.getSelectedCard().getLast4Digits());
            displayProgressBar();
            replaceCardViewModel.setChangeAddressPromptStep(false);
            popBackToStep2();
        }
    }

    public final void popBackToStep2(){
        int currentStepFragmentIndex, prevTransactionIndex, currentBackStackSize;
        String prevFragmentTag;
        FragmentManager fragmentManager = getSupportFragmentManager();

        currentBackStackSize = fragmentManager.getBackStackEntryCount(); //gets backstack size
        currentStepFragmentIndex = currentBackStackSize - 1; //fragment index in backstack
        prevFragmentTag = "";

        // Each Step2 match overwrites prevFragmentTag, so after the loop it names the entry just
        // above the lowest Step2 entry. For example, with entries selection, Step2, A, B at
        // indices 0 to 3, the match at 1 records A's name, and popping inclusively to A removes A
        // and B, leaving Step2 on top.
        for (int i = currentStepFragmentIndex; i >= 0; i--) { //running over backstack top to bottom, keeping the lowest CALReplaceCardStep2Fragment transaction
            String transactionTagName = fragmentManager.getBackStackEntryAt(i).getName();
            if (transactionTagName != null) { //named transaction
                if (transactionTagName.equals(CALReplaceCardStep2Fragment.class.getName())) { //searched CALReplaceCardStep2Fragment
                    if (i == currentStepFragmentIndex) //CALReplaceCardStep2Fragment is front-most
                        return; //no need to go back
                    prevTransactionIndex = i + 1; //index of the transaction above it in backstack
                    prevFragmentTag = fragmentManager.getBackStackEntryAt(prevTransactionIndex).getName();
                }
            }
        }
        // popBackStack only enqueues the pop, so the progress step is set before the fragments are
        // actually removed.
        fragmentManager.popBackStack(prevFragmentTag ,FragmentManager.POP_BACK_STACK_INCLUSIVE);//clears backstack top to that transaction
        setCurrentProgressBarStep(replaceCardViewModel.getReplaceCardStep2ProgressBarStepValue());
    }

    @Override
    public void openEmailUpdateStep3() {
        sendAnalytics(getString(R.string.replace_card_step2_screen_name), processName, true, getString(R.string.replace_card_confirm_action_name), CALAnalyticParametersKey.actionTaken);
        // Records this process as the last successful one for the review utility just before the
        // final step is shown.
        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.REPLACE_DEMAGE_CARD.getActionCode());
        startNewFragment(new CALReplaceCardStep3Fragment());
        sendAnalytics(getString(R.string.replace_card_last_step_screen_name), processName, false, "", CALAnalyticParametersKey.damagedCardReplaced);
    }

    @Override
    public void displayNoCardsError(CALErrorData calErrorData) {
        isDisplayError = true;
        CALErrorDataExtended calErrorDataExtended = new CALErrorDataExtended();
        calErrorDataExtended.setStatusTitle(getResources().getString(R.string.no_cards_to_replace));

        stopWaitingAnimation();

        // A server error keeps its description, operation and response code; a null error means
        // the logic found zero relevant cards, so local text and code 200 are used instead.
        if (calErrorData != null) {
            calErrorDataExtended.setStatusDescription(calErrorData.getStatusDescription());
            calErrorDataExtended.setOperation(calErrorData.getOperation());
            calErrorDataExtended.setRequestResponseCode(calErrorData.getRequestResponseCode());
        } else {
            calErrorDataExtended.setStatusDescription(getString(R.string.replace_card_no_card_for_wizard_extra_bottom_text, CALUtils.getGeneralBankAccountTitle()));
            calErrorDataExtended.setOperation(getString(R.string.replace_card_operation));
            calErrorDataExtended.setRequestResponseCode(200);
        }

        startNewFragment(CALNoCardsFragment.getInstance(calErrorDataExtended, getString(R.string.close_thanks)));
        sendErrorAnalytics(true, calErrorDataExtended, getString(R.string.no_cards_error_page_value), processName);
    }

    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType leftButtonType) {
             // While the change-address prompt is active the flag is cleared first; only CLOSE
             // then acts, sending back analytics and going back, while any other button type is
             // ignored.
             if(replaceCardViewModel.isChangeAddressPromptStep()) {
                 replaceCardViewModel.setChangeAddressPromptStep(false);
                 switch (leftButtonType){
                     case CLOSE:
                         sendBackAnalytics();
                         isBackButtonClicked = true;
                         onBackPressed();
                         break;
                     default:
                         break;
                 }
            } else super.onTitleButtonClicked(leftButtonType);
    }

    @Override
    public void onBackPressed() {
        // Clearing the flag on every back press keeps a stale prompt state from diverting later
        // title-button clicks.
        replaceCardViewModel.setChangeAddressPromptStep(false);
        super.onBackPressed();
    }

    @Override
    public int getChosenCardPosition() {
        // The chosen position is held in the view model, so step 2 reads and writes it through
        // this host and it lasts as long as the view model does.
        return replaceCardViewModel.getSelectedCardIndex();
    }

    @Override
    public void setChosenCardPosition(int cardPosition) {
        replaceCardViewModel.setSelectedCardIndex(cardPosition);
    }

    @Override
    public void sendUpdateMailAnalytics() {
        sendAnalytics(getString(R.string.replace_card_step2_screen_name), processName, true, getString(R.string.replace_card_update_address_action_name), CALAnalyticParametersKey.actionTaken);
    }

    @Override
    public void sendUpdatePhoneAnalytics() {
        // Virtual cards report under their own screen name; the null check lets this run even
        // before init has created the view model.
        if(replaceCardViewModel != null && replaceCardViewModel.isVirtualCard())
            sendAnalytics(getString(R.string.block_card_update_phone_screen_name_virtual_card), processName, true, getString(R.string.block_card_update_phone_action_name), "");
        else sendAnalytics(getAnalyticsScreenName(), processName, true, getString(R.string.block_card_update_phone_action_name), "");
    }

    @Override
    public void sendSecondStepConfirmAnalytics(String actionName) {
        sendAnalytics(getAnalyticsScreenName(), processName, true, actionName, "");
    }
}
