/*
 * Runs the card unblock wizard: it sets up the screen and view model, lets the logic object load
 * the blocked cards, and swaps fragments as the user moves from card choice through the
 * digital-wallet questions to the final screen. The logic class calls back into it through
 * UnblockCardWizardCallbacks, and the step fragments call back through their listener interfaces.
 * All of them share state through the view model, which must hold the chosen card before step 2,
 * the subtitle or any status update. Server updates for card status or wallet tokens are observed
 * with this activity as lifecycle owner and end on either the last-step screen or a full-screen
 * error. An exit popup, started for result with code 555, can also jump to the last step.
 */
package com.zenbezo.cal4u.ui.unblock_card;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateCardStatusData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateTokenStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.block_card.block_unblock_chose_card.BlockUnblockChooseWalletFragment;
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardFragment;
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardScreenModel;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragment;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragmentViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Acts as the callback target for the logic object and as the listener for the card-selection,
 * step-2, digital-card and choose-wallet fragments, so every step reports back here.
 */
public class CALUnblockCardActivity extends CALBaseWizardActivityNew implements CALUnblockCardActivityLogic.UnblockCardWizardCallbacks, CALSelectCardFragment.CardSelectionListener, CALUnblockCardStep2Fragment.WizardListener, BlockUnblockDigitalCardFragment.DigitalCardFragmentListener, BlockUnblockChooseWalletFragment.WalletFragmentListener {

    /**
     * Created at the end of init, which runs from loadActivity.
     */
    public CALUnblockCardActivityLogic logic;
    public CALUnblockCardViewModel viewModel;
    /**
     * Set in init and passed to every analytics call of the wizard.
     */
    public String analyticsProcessName;
    /**
     * Analytics name of the digital-card step, set by setBlockScreenName; it stays empty for
     * screen types other than one wallet or few wallets.
     */
    public String screenName = "";
    /**
     * Stored so that the result handled in onActivityResult is reported under the same name the
     * popup was shown with.
     */
    public String popupScreenName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        // init creates the view model and the logic; the logic starts loading cards at once.
        init();
    }

    @Override
    public void showNoCardsForWizard(CALErrorData errorData) {
        // The logic calls this with null when no card of the current account is found, and with
        // the server error for status codes 44, 45 or 95.
        isDisplayError = true;

        CALErrorDataExtended errorDataExtended = new CALErrorDataExtended();
        errorDataExtended.setStatusTitle(getResources().getString(R.string.unblock_card_no_cards_for_wizard_title));
        errorDataExtended.setStatusDescription(getResources().getString(R.string.unblock_card_no_cards_for_wizard_description));

        // With error data, the bottom note, operation and response code are copied from it.
        // Without it, a generic note with the bank account title, the block-card operation and
        // HTTP 200 are filled in instead.
        if(errorData != null){
            errorDataExtended.setBottomNote(errorData.getStatusDescription());
            errorDataExtended.setOperation(errorData.getOperation());
            errorDataExtended.setRequestResponseCode(errorData.getRequestResponseCode());
        }else {
            errorDataExtended.setBottomNote(getResources().getString(R.string.unblock_card_no_card_for_wizard_extra_bottom_text, CALUtils.getGeneralBankAccountTitle()));
            errorDataExtended.setOperation(getString(R.string.block_card_operation));
            errorDataExtended.setRequestResponseCode(HttpURLConnection.HTTP_OK);
        }

        stopWaitingAnimation();

        clearSubTitle();
        startNewFragment(CALNoCardsFragment.getInstance(errorDataExtended, getString(R.string.no_card_error_fragment_bottom_button)));

        sendErrorAnalytics(true, errorDataExtended, getString(R.string.no_cards_error_page_value), analyticsProcessName);
    }

    @Override
    public void setChosenCardPosition(int chosenCardPosition) {
        // The position is kept in the view model and read back through getChosenCardPosition.
        viewModel.setChosenCardIndex(chosenCardPosition);
    }

    @Override
    public int getChosenCardPosition() {
        return viewModel.getChosenCardIndex();
    }

    @Override
    public void startStep1Fragment() {
        // The selectable ids come from the view model's wizard response through
        // getCardsIdsForWizard, not from the list the logic filtered.
        CALSelectCardFragmentViewModel model = new CALSelectCardFragmentViewModel();
        model.setCards(logic.getCardsIdsForWizard());
        model.setTitleBold(getString(R.string.unblock_card_step_1_title_p1));
        model.setTitleRegular(getString(R.string.unblock_card_step_1_title_p2));

        startNewFragment(CALSelectCardFragment.getInstance(model, false));

        // This is a screen-view event, sent with false and no action name; the selection below
        // sends true with an action name.
        sendAnalytics(getString(R.string.general_card_selection_screen_name), analyticsProcessName, false, "", CALAnalyticParametersKey.startReactivateCard);
    }

    @Override
    public void onCardSelected(CALInitUserData.CALInitUserDataResult.Card chosenCard) {
        sendAnalytics(getString(R.string.general_card_selection_screen_name), analyticsProcessName, true, getString(R.string.general_action_name_select_card), "");
        // The chosen card must be stored before step 2, which reads it for the subtitle.
        viewModel.setChosenCard(chosenCard);
        startStep2Fragment();
    }

    @Override
    public void startStep2Fragment() {
        CALUnblockCardStep2Fragment unblockCardStep2Fragment = new CALUnblockCardStep2Fragment();

        // Reads the chosen card that onCardSelected set, or that the logic set when exactly one
        // card was found.
        setSubTitle(viewModel.getChosenCard().getCompanyDescription(), viewModel.getChosenCard().getLast4Digits());

        startNewFragment(unblockCardStep2Fragment);

        sendAnalytics(getString(R.string.unblock_card_step2_screen_name), analyticsProcessName, false, "", "");
    }

    @Override
    public void showLastStepScreen() {
        CALUnblockCardStep3Fragment finalStepFragment = new CALUnblockCardStep3Fragment();
        // Reached after a successful status update, an OK result from the exit popup, or any
        // answer other than NO on the digital-card screen.
        setLastStep();
        startNewFragment(finalStepFragment);
        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.DEFORST_CARD.getActionCode());
        // The animation is stopped here, so success paths that end on this screen do not stop it
        // themselves.
        stopWaitingAnimation();
    }

    /**
     * Updates the status of the chosen card; the choose-wallet screen's underlined button triggers
     * it. On success it shows the last step and refreshes the cached transaction details for that
     * card.
     */
    public final void updateChosenCardStatus(){
        String chosenCardId = viewModel.getChosenCard().getCardUniqueId();
        viewModel.updateCardStatus(chosenCardId).observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>() {
            @Override
            public void onSuccess(CALUpdateCardStatusData.CALUpdateCardStatusDataResult data) {
                showLastStepScreen();
                CALApplication.cacheManager.updateTransactionDetailsCache(viewModel.getChosenCard().getCardUniqueId());
            }

            @Override
            public void onFail(CALErrorData errorData) {
                displayFullScreenError(errorData);
                // The animation is stopped here because showLastStepScreen, which otherwise stops
                // it, is not reached on failure.
                stopWaitingAnimation();
            }
        }));
    }

    /**
     * Updates the tokens of the wallets in the view model's checked list, which must be filled
     * first. On a NO answer with one wallet, the list is set to that wallet. On the choose-wallet
     * path it is used as it stands when approve is pressed.
     */
    public final void updateWalletTokenStatus(){
        String chosenCardId = viewModel.getChosenCard().getCardUniqueId();
        ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> digitalWalletsList = viewModel.getCheckedBlockedWalletList();

        viewModel.updateTokenStatus(chosenCardId, digitalWalletsList).observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult>() {
            @Override
            public void onSuccess(CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult data) {
                showLastStepScreen();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                displayFullScreenError(errorData);
                stopWaitingAnimation();
            }
        }));
    }

    private void init(){
        // ViewModelProvider scopes the view model to this activity, so it keeps its state across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(CALUnblockCardViewModel.class);

        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setMainTitle(getString(R.string.unblock_card_main_title));

        analyticsProcessName = getString(R.string.unblock_card_process_value);
        setAnalyticsProcessName(analyticsProcessName);

        // The animation keeps running until the logic's request callback stops it.
        playWaitingAnimation();

        // This must run last: the constructor starts the blocked-card request at once, with this
        // activity as lifecycle owner, and its callbacks use the view model set above.
        logic = new CALUnblockCardActivityLogic(viewModel, this, this);
    }

    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {

        // Only the close button is intercepted, and only when the view model asks for the custom
        // exit popup; every other case goes to the base handling.
        if(buttonType.equals(CALBaseActivityLogicHandler.CALButtonsType.CLOSE) && viewModel.isShouldDisplayCustomExitPopup()){
            sendAnalytics(screenName, analyticsProcessName, true, getString(R.string.exit_action_name), "");
            showExitPopup();
        } else {
            super.onTitleButtonClicked(buttonType);
        }
    }

    public final void showExitPopup(){
        // For screen types other than one wallet or few wallets, the text stays empty and
        // popupScreenName keeps its previous value.
        String infoText = "";
        if(viewModel.getScreenType().equals(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET)){
            // The one-wallet text names the first wallet in the blocked-card details, so that list
            // needs at least one entry here.
            infoText = getString(R.string.block_card_unblock_popup_one_wallet_text, viewModel.getChosenCard().getLast4Digits(), viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0).getDigitalWalletName());
            popupScreenName = getString(R.string.unblock_one_wallet_popup_screen_name);
        } else if(viewModel.getScreenType().equals(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS)){
            infoText = getString(R.string.block_card_unblock_popup_few_wallet_text, viewModel.getChosenCard().getLast4Digits());
            popupScreenName = getString(R.string.unblock_few_wallets_popup_screen_name);
        }

        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("showCloseButton",true);
        intent.putExtra("popupTitle", getString(R.string.block_card_unblock_popup_title));
        intent.putExtra("contentText", infoText);
        intent.putExtra("positiveButtonText", getString(R.string.block_card_unblock_popup_approve_button));
        intent.putExtra("negativeButtonText", getString(R.string.block_card_unblock_popup_decline_button));
        intent.putExtra("iconSrc", R.drawable.unblock_card);
        // Request code 555 must match the check in onActivityResult.
        startActivityForResult(intent, 555);

        sendAnalytics(popupScreenName, analyticsProcessName, false, "", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the popup's result is handled. RESULT_OK ends the wizard on the last step; any
        // other result code only logs the decline action.
        if(requestCode == 555){
            if(resultCode == RESULT_OK){
                showLastStepScreen();
                sendAnalytics(popupScreenName, analyticsProcessName, true, getString(R.string.unblock_one_wallet_popup_screen_process), "");
            } else {
                sendAnalytics(popupScreenName, analyticsProcessName, true, getString(R.string.unblock_one_wallet_popup_screen_decline_btn_action), "");
            }
        }
    }

    @Override
    public void exitWizard() {
        finish();
    }

    /**
     * Picks the digital-card step's analytics name from the screen type; other types leave
     * screenName unchanged.
     */
    public final void setBlockScreenName() {
        if(viewModel.getScreenType().equals(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_ONE_WALLET)){
            screenName = getString(R.string.block_card_screen_name_single_wallet);
        } else if(viewModel.getScreenType().equals(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS)){
            screenName = getString(R.string.block_card_screen_name_multi_wallet);
        }
    }

    /**
     * Reports the card as reactivated; it is called when the digital-card step opens.
     */
    public final void sendSuccessAnalytics() {
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.cardReactivated, new CALAnalyticsEventData.EventData(getString(R.string.unblock_card_event_success_screen_name), analyticsSubject, analyticsProcessName));
    }

    @Override
    public void startBlockUnblockFragment(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems cardItems) {
        // The screen name must be set before the fragment starts, because the fragment's start
        // callback reports screenName. The fragment is built from the view model's screen type.
        setBlockScreenName();
        sendSuccessAnalytics();
        // In the few-wallets case, this raises the wizard to four screens to leave room for the
        // choose-wallet step.
        updateWizardSizeForFewWallets();
        startNewFragment(BlockUnblockDigitalCardFragment.newInstance(new BlockUnblockDigitalCardScreenModel(viewModel.getScreenType()), BlockUnblockDigitalCardFragment.FlowName.UNBLOCK, null));
    }

    @Override
    public void onBlockUnblockDigitalCardFragmentStarted(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems cardItems) {
        sendAnalytics(screenName, analyticsProcessName, false, "","");
    }

    @Override
    public void onBlockUnblockDigitalCardFragmentNextButtonClicked(BlockUnblockDigitalCardFragment.UserAnswer userAnswer) {
        // A NO answer leads to a token update. With more than one wallet the user first picks
        // wallets; with one wallet, the whole list becomes the checked list and is updated at
        // once. Any other answer goes straight to the last step.
        if(userAnswer == BlockUnblockDigitalCardFragment.UserAnswer.NO){
            sendAnalytics(screenName, analyticsProcessName, true, getString(R.string.unblock_card_action_taken_blocked), "");
            if(viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size() > 1){
                showChooseWalletScreen();
            } else {
                // The cast requires the wallet list to be an ArrayList instance.
                viewModel.setCheckedBlockedWalletList((ArrayList) viewModel.getBlockedCardDetailsDataResult().getDigitalWallets());
                updateWalletTokenStatus();
            }
        } else {
            sendAnalytics(screenName, analyticsProcessName, true, getString(R.string.unblock_card_action_taken_approved), "");
            showLastStepScreen();
        }
    }

    public final void showChooseWalletScreen() {
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        startNewFragment(BlockUnblockChooseWalletFragment.newInstance(BlockUnblockDigitalCardFragment.FlowName.UNBLOCK, getString(R.string.unblock_choose_wallet_screen_name)));

        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, false, null, "");
    }

    public final void updateWizardSizeForFewWallets() {
        if(viewModel.getScreenType().equals(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.UNBLOCK_CARD_FEW_WALLETS)){
            updateTotalScreensWizardSize(4);
        }
    }

    @Override
    public void onBlockUnblockChooseWalletFragmentButtonClicked() {
        // Approve updates the tokens of the checked wallets, while the underlined button below
        // updates the card status instead.
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.unblock_choose_wallet_approve_btn), "");
        updateWalletTokenStatus();
    }

    @Override
    public void onBlockUnblockChooseWalletFragmentUnderlinedButtonClicked() {
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.unblock_choose_wallet_underline_btn), "");
        updateChosenCardStatus();

    }

    @Override
    public void updateTotalScreensWizardSize(int size) {
        // The logic calls this with 2 or 3, and updateWizardSizeForFewWallets calls it with 4.
        setTotalWizardScreensSize(size);
    }
}
