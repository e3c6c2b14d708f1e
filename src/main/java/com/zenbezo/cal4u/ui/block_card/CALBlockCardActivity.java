/*
 * Runs the card-blocking wizard. loadActivity builds the view model and the logic object, which
 * reports back through onDoneGettingCards, onErrorAccord or noCardsForWizardResponse. The user
 * then picks a card if none is chosen yet and a reason. Physical cards also go through location,
 * date and block type, and every path except the contact-representative screen reaches
 * confirmation. updateCardStatus then routes to the digital wallet screens or the final step 7.
 * Chosen card, reason, block type and wallets live in viewModel. The screenName field is
 * overwritten as each screen opens and reused by later analytics calls and fragment arguments, so
 * the order in which screens open decides which name gets reported. Results from the countries
 * list (33), the exit popup (555) and request 44 come back through onActivityResult.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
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
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.block_card.block_unblock_chose_card.BlockUnblockChooseWalletFragment;
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardFragment;
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardScreenModel;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragment;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragmentViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

/**
 * Each wizard fragment reports user actions back through one of these listener interfaces, and the
 * activity decides which screen opens next.
 */
public class CALBlockCardActivity extends CALBaseWizardActivityNew implements CALBlockCardActivityLogic.ResultCallback, CALSelectCardFragment.CardSelectionListener, CALBlockCardStep2Fragment.Step2Listener, CALBlockCardStep3Fragment.CALBlockCardStep3FragmentListener, CALBlockCardStep4Fragment.CALBlockCardStep4FragmentListener, CALBlockCardStep5Fragment.CALBlockCardStep5FragmentListener, CALBlockCardStep6Fragment.Step6Listener, CALBlockCardStep7Fragment.Step7Host, BlockUnblockDigitalCardFragment.DigitalCardFragmentListener, BlockUnblockChooseWalletFragment.WalletFragmentListener {

    /**
     * Null until loadActivity runs; sendUpdatePhoneAnalytics checks for that before using it.
     */
    public CALBlockCardViewModel viewModel;
    /**
     * Built in loadActivity with this activity as its result callback, so its outcomes arrive in
     * onDoneGettingCards, onErrorAccord or noCardsForWizardResponse.
     */
    public CALBlockCardActivityLogic logic;
    /**
     * Kept so onActivityResult can forward country selection results, guarded by isAdded.
     */
    public CALBlockCardStep3Fragment step3Fragment;
    /**
     * Kept so onActivityResult can forward every activity result to step 6 while it is attached.
     */
    public CALBlockCardStep6Fragment step6Fragment;


    /**
     * Last screen name set by a step opener or analytics helper; starts empty and is read by many
     * later analytics calls.
     */
    public String screenName = "";
    /**
     * Set once in loadActivity and passed with every analytics event of the wizard.
     */
    public String processName;


    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives the anonymous observers in onStep6NextButtonClicked a route to the outer instance's
     * view model.
     */
    public static CALBlockCardViewModel getViewModelOf(CALBlockCardActivity blockCardActivity) {
        return blockCardActivity.viewModel;
    }

    /**
     * Called from the updateCardStatus success observer to pick the screen after blocking.
     */
    public static void routeBlockedCardsStatic(CALBlockCardActivity blockCardActivity) {
        blockCardActivity.routeBlockedCardItems();
    }

    /**
     * Called from the updateCardStatus success observer before routing.
     */
    public static void trackSuccessStatic(CALBlockCardActivity blockCardActivity) {
        blockCardActivity.sendSuccessGoogleEvent();
    }

    /**
     * Called from the token status success observer to show the final screen.
     */
    public static void showStep7Static(CALBlockCardActivity blockCardActivity) {
        blockCardActivity.openStep7();
    }

    /**
     * Builds the exit confirmation for the wallet screens from the screen type stored by
     * openDigitalCardFragment. ONE_WALLET reads wallet index 0 for the wallet name, FEW_WALLETS
     * uses only the card's last four digits, and any other type leaves title and content empty.
     * Virtual cards get an extra prefix on the analytics screen name. The answer comes back in
     * onActivityResult under request code 555.
     */
    private void showExitPopup() {
        String screenNameString = "";
        String popupTitle = "";
        String popupContent = "";

        if (viewModel.getChosenCard().isVirtualCard()) {
            screenNameString += getString(R.string.block_card_action_virtual_card_block);
        }

        if (viewModel.getScreenType().equals(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET)) {
            popupTitle = getString(R.string.block_card_popup_one_wallet_title, viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0).getDigitalWalletName());
            popupContent = getString(R.string.block_card_popup_one_wallet_text, viewModel.getChosenCard().getLast4Digits(), viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().get(0).getDigitalWalletName());
            screenNameString += getString(R.string.unblock_one_wallet_popup_screen_name);
        } else if (viewModel.getScreenType().equals(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS)) {
            popupTitle = getString(R.string.block_card_popup_few_wallets_title);
            popupContent = getString(R.string.block_card_popup_few_wallets_text, viewModel.getChosenCard().getLast4Digits());
            screenNameString += getString(R.string.unblock_few_wallets_popup_screen_name);
        }

        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("showCloseButton", true);
        intent.putExtra("popupTitle", popupTitle);
        intent.putExtra("contentText", popupContent);
        intent.putExtra("positiveButtonText", getString(R.string.block_card_popup_approve_button));
        intent.putExtra("negativeButtonText", getString(R.string.block_card_popup_decline_button));
        intent.putExtra("iconSrc", R.drawable.block_card);
        startActivityForResult(intent, 555);

        sendAnalytics(screenNameString, processName, false, "", "");
    }

    /**
     * Sends the chosen card's id together with the wallets in the checked list. Success hides the
     * waiting animation and opens step 7, and failure shows a full-screen error instead.
     */
    private void submitWalletTokenStatus() {
        viewModel.updateTokenStatus(viewModel.getChosenCard().getCardUniqueId(), viewModel.getCheckedBlockedWalletList())
                .observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult>() {
                    @Override
                    public void onSuccess(CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult result) {
                        stopWaitingAnimation();
                        CALBlockCardActivity.showStep7Static(CALBlockCardActivity.this);
                    }

                    @Override
                    public void onFail(CALErrorData errData) {
                        CALBlockCardActivity.this.displayFullScreenError(errData);
                        stopWaitingAnimation();
                    }
                }));
    }

    /**
     * Opens the reason step and sets screenName to the virtual or physical step 2 name. Later step
     * 2 and step 6 analytics rely on that value.
     */
    private void startStep2Fragment() {

        startNewFragment(CALBlockCardStep2Fragment.newInstance());


        if (viewModel.isVirtualCard()) {
            screenName = getString(R.string.block_card_step2_screen_name_virtual_card);
            sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.virtualCardBlockCardSelected);
        } else {
            screenName = getString(R.string.block_card_step2_screen_name);
            sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.cardBlockCardSelected);
        }
    }

    /**
     * Returns to the confirmation screen by scanning the back stack from the top down for the step
     * 6 entry and noting the name of the entry just above it. Example: entries A, Step6, B, C, D
     * give amount 5. The match is at i = 1, so the name of entry 2 (B) is recorded, and the
     * inclusive pop removes B, C and D, leaving Step6 on top.
     */
    public void backToStep6Fragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int amountOfFragments = fragmentManager.getBackStackEntryCount();

        String nameToPopUntil = "";

        // The loop does not break on a match, so with several step 6 entries lower in the stack
        // the deepest one decides.
        for (int i = amountOfFragments - 1 ; i>=0; i--) {
            FragmentManager.BackStackEntry currentEntry = fragmentManager.getBackStackEntryAt(i);
            String fragmentName = currentEntry.getName();
            if (fragmentName != null) {
                if (fragmentName.equals(CALBlockCardStep6Fragment.class.getName())) {
                    // If step 6 is already the top entry the method returns early, without popping
                    // or resetting the progress bar.
                    if (i != amountOfFragments - 1) {
                        nameToPopUntil = fragmentManager.getBackStackEntryAt(i+1).getName();
                    } else {
                        return;
                    }
                }
            }
        }


        fragmentManager.popBackStack(nameToPopUntil, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Restores the progress value that openStep6 saved when step 6 was first opened.
        setCurrentProgressBarStep(viewModel.getBlockCardStep6ProgressBarStepValue());
    }

    @Override
    public void loadActivity() {
        // The view model must exist before the logic object is built, because the logic object
        // receives it.
        viewModel = new ViewModelProvider(this).get(CALBlockCardViewModel.class);

        processName = getString(R.string.block_card_process_value);
        setAnalyticsProcessName(processName);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setMainTitle(getString(R.string.block_card_main_title));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        // The animation keeps running until one of the logic callbacks stops it.
        playWaitingAnimation();

        logic = new CALBlockCardActivityLogic(this, viewModel, this);
    }

    /**
     * A card already chosen before this point skips the card selection screen, which is why the
     * wizard then counts 6 screens instead of 7.
     */
    @Override
    public void onDoneGettingCards() {
        stopWaitingAnimation();

        if (viewModel.getChosenCard() == null) {
            setTotalWizardScreensSize(7);
            openSelectCardStep();
        } else {
            setTotalWizardScreensSize(6);
            startStep2Fragment();
        }
    }

    @Override
    public void onErrorAccord(CALErrorData errorData) {
        displayFullScreenError(errorData);
        stopWaitingAnimation();
    }

    /**
     * Stores the card first, because startStep2Fragment reads isVirtualCard from the view model.
     */
    @Override
    public void onCardSelected(CALInitUserData.CALInitUserDataResult.Card card) {
        viewModel.setChosenCard(card);
        sendAnalytics(getString(R.string.general_card_selection_screen_name), processName, true, getString(R.string.general_action_name_select_card), CALAnalyticParametersKey.actionTaken);
        startStep2Fragment();
    }

    /**
     * Virtual cards skip steps 3 to 5. Stolen or lost card details go straight to confirmation,
     * and every other reason goes to the contact-representative screen. Physical cards continue to
     * location selection.
     */
    @Override
    public void onStep2NextButtonClicked() {
        sendAnalytics(viewModel.isVirtualCard() ? getString(R.string.block_card_step2_screen_name_virtual_card) : getString(R.string.block_card_step2_screen_name), processName, true, getString(R.string.block_card_select_reason_action_name), "");

        if (viewModel.getChosenCard().isVirtualCard()) {

            if (viewModel.getChosenReason() == CALBlockCardStep2FragmentLogic.ReasonEnum.CARD_DETAILS_STOLEN_OR_LOST) {
                openStep6();
            } else {
                openContactRepresentative();
            }

        } else {
            openStep3();
        }
    }

    @Override
    public void onStep3NextButtonClicked() {
        sendAnalytics(getString(R.string.block_card_step3_screen_name), processName, true, getString(R.string.block_card_select_location_action_name), "");

        openStep4();
    }

    /**
     * Virtual cards report through AnalyticsUtil directly with their own step 6 name. Physical
     * cards reuse screenName, which openStep6 set from the block type.
     */
    @Override
    public void step6VisibleAnalytics() {
        if (viewModel.isVirtualCard()) {
            String analyticsName = getString(R.string.block_card_step6_screen_name_virtual_card);
            AnalyticsUtil.sendScreenVisible(analyticsName, analyticsSubject, processName);
            AnalyticsUtil.sendAnalyticsEvent(CALAnalyticParametersKey.virtualCardBlockReasonSelected, analyticsName, analyticsSubject, processName, true);
        } else {
            sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.cardBlockTypeSelected);
        }
    }

    @Override
    public void onStep4NextButtonClicked() {
        sendAnalytics(getString(R.string.block_card_step4_screen_name), processName, true, getString(R.string.block_card_select_date_action_name), "");

        openStep5();
    }

    @Override
    public void onStep5NextButtonClicked() {
        sendAnalytics(getString(R.string.block_card_step5_screen_name), processName, true, getString(R.string.block_card_select_type_action_name), "");

        openStep6();
    }

    /**
     * Falls back to the current screenName when the view model is missing or the card is not
     * virtual.
     */
    @Override
    public void sendUpdatePhoneAnalytics(){
        if (viewModel != null && viewModel.isVirtualCard()) {
            String analyticsName = getString(R.string.block_card_update_phone_screen_name_virtual_card);
            sendAnalytics(analyticsName, processName, true, getString(R.string.block_card_update_phone_action_name), "");
        } else {
            sendAnalytics(screenName, processName, true, getString(R.string.block_card_update_phone_action_name), "");
        }
    }

    @Override
    public void sendUpdateAddressPressedAnalytics(){
        sendAnalytics(screenName, processName, true, getString(R.string.block_card_update_address_action_name), "");
    }

    /**
     * An empty action skips the second analytics event. On success the order is: success event,
     * routing to the next screen, refreshing the cached transaction details of the chosen card,
     * then hiding the animation.
     */
    @Override
    public void onStep6NextButtonClicked(String action) {
        sendAnalytics(getAnalyticsScreenName(), processName, true, getString(R.string.block_card_confirm_action_name), "");

        if (!action.isEmpty()) {
            sendAnalytics(getAnalyticsScreenName(), processName, true, action, "");
        }

        playWaitingAnimation();
        viewModel.updateCardStatus()
                .observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>() {
                    @Override
                    public void onSuccess(CALUpdateCardStatusData.CALUpdateCardStatusDataResult result) {

                        CALBlockCardActivity.trackSuccessStatic(CALBlockCardActivity.this);
                        CALBlockCardActivity.routeBlockedCardsStatic(CALBlockCardActivity.this);

                        CALApplication.cacheManager.updateTransactionDetailsCache(CALBlockCardActivity.getViewModelOf(CALBlockCardActivity.this).getChosenCard().getCardUniqueId());

                        stopWaitingAnimation();
                    }

                    @Override
                    public void onFail(CALErrorData errData) {
                        // After a failed block the close button no longer opens the custom exit
                        // popup and falls through to the default handling in onTitleButtonClicked.
                        CALBlockCardActivity.getViewModelOf(CALBlockCardActivity.this).setShouldDisplayCustomExitPopup(false);

                        CALBlockCardActivity.this.displayFullScreenError(errData);
                        stopWaitingAnimation();
                    }
                }));

    }

    /**
     * Reads the current value of the blocked card details LiveData, without a refresh argument,
     * and casts it to the result type. It then finds the entry whose card id matches the chosen
     * card. No wallets, or a temporary block, leads to step 7, and any other case shows the wallet
     * screen. Only the first match is used, and if no entry matches nothing opens.
     */
    public final void routeBlockedCardItems() {
        // Uses the already loaded blocked card details to choose the next screen
        CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult result = (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult) ((CALDataWrapper) viewModel.getBlockedCardDetailsData(false).getValue()).getData();
        for (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItems : result.getBlockCardItems()) {
            if (!viewModel.getChosenCard().getCardUniqueId().equals(blockCardItems.getCardUniqueId())) continue;

            if (blockCardItems.getDigitalWallets() == null || blockCardItems.getDigitalWallets().isEmpty()) {
                openStep7();

            } else {
                if (viewModel.getChosenBlockType().equals(CALBlockCardStep5FragmentLogic.BlockTypeEnum.TEMP)) {
                    openStep7();

                } else {
                    openDigitalCardFragment(blockCardItems);
                }
            }

            break;
        }
    }

    /**
     * Stores the item so the popup, analytics and wallet handlers can read its wallets. More than
     * one wallet means FEW_WALLETS and 8 total screens. A single wallet means ONE_WALLET and
     * leaves the screen count unchanged.
     */
    public final void openDigitalCardFragment(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItems) {
        viewModel.setBlockedCardDetailsDataResult(blockCardItems);

        if (blockCardItems.getDigitalWallets().size() > 1) {
            setTotalWizardScreensSize(8);
            viewModel.setScreenType(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_FEW_WALLETS);
        } else {
            viewModel.setScreenType(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.CONSTANT_BLOCK_CARD_ONE_WALLET);
        }
        startNewFragment(BlockUnblockDigitalCardFragment.newInstance(new BlockUnblockDigitalCardScreenModel(viewModel.getScreenType()), BlockUnblockDigitalCardFragment.FlowName.BLOCK, blockCardItems));

    }

    /**
     * Close with the custom popup flag set shows the exit popup. In the change-address prompt
     * state the flag is cleared and close acts as back. Other button types do nothing in that
     * state, and everything else goes to the superclass.
     */
    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType calButtonsType) {

        if (calButtonsType.equals(CALBaseActivityLogicHandler.CALButtonsType.CLOSE) && viewModel.isShouldDisplayCustomExitPopup()) {
            sendCurrentScreenExitAnalytics();
            showExitPopup();
        } else  if (viewModel.isChangeAddressPromptStep()) {
            viewModel.setChangeAddressPromptStep(false);

            switch (calButtonsType){
                case CLOSE:
                    sendBackAnalytics();
                    isBackButtonClicked = true;
                    onBackPressed();
                    break;
            }

        } else {
            super.onTitleButtonClicked(calButtonsType);
        }
    }

    @Override
    public void onCountriesListButtonClicked() {
        openCountriesList();
    }

    /**
     * Sends the exit event for the current screen before closing the activity.
     */
    @Override
    public void completeWizard() {
        sendAnalytics(screenName, processName, true, getString(R.string.exit_action_name), "");
        finish();
    }

    /**
     * The position is kept in the view model, which ViewModelProvider keeps across configuration
     * changes.
     */
    @Override
    public int getChosenCardPosition() {
        return viewModel.getSelectedCardPosition();
    }

    @Override
    public void setChosenCardPosition(int position) {
        viewModel.setSelectedCardPosition(position);
    }

    /**
     * Starts a fresh instance of this activity and finishes the current one, so the wizard begins
     * again from loading the cards.
     */
    @Override
    public void underlinedTextButtonClicked() {
        sendAnalytics(screenName, processName, true, getString(R.string.block_card_final_screen_underline_btn), "");

        Intent intent = new Intent(this, CALBlockCardActivity.class);

        startActivity(intent);
        finish();
    }

    public final void openSelectCardStep() {
        // This local variable hides the viewModel field, so these setters configure only the
        // select-card fragment's model, not the block card view model.
        CALSelectCardFragmentViewModel viewModel = new CALSelectCardFragmentViewModel();
        viewModel.setCards(logic.getCardsIdsForWizard());
        viewModel.setTitleBold(getString(R.string.block_card_step1_title_top));
        viewModel.setTitleRegular(getString(R.string.block_card_step1_title_bottom));
        viewModel.setBottomNote(getString(R.string.block_card_step1_bottom_note));
        viewModel.setProcessType(CALSelectCardFragmentViewModel.ProcessType.BLOCK_CARD);
        startNewFragment(CALSelectCardFragment.getInstance(viewModel, false, false));

        sendAnalytics(getString(R.string.general_card_selection_screen_name), processName, false, "" , CALAnalyticParametersKey.startCardBlock);
    }

    public final void openStep3() {
        setMainTitle(getString(R.string.block_card_main_title));
        // The reference is kept so country results in onActivityResult can reach this fragment.
        step3Fragment = CALBlockCardStep3Fragment.newInstance();
        startNewFragment(step3Fragment);

        sendAnalytics(getString(R.string.block_card_step3_screen_name), processName, false, "", CALAnalyticParametersKey.cardBlockReasonSelected);
    }

    public final void openStep4() {
        startNewFragment(CALBlockCardStep4Fragment.newInstance());
        sendAnalytics(getString(R.string.block_card_step4_screen_name), processName, false, "", CALAnalyticParametersKey.cardBlockLocationSelected);
    }

    public final void openStep5() {
        startNewFragment(CALBlockCardStep5Fragment.newInstance());
        sendAnalytics(getString(R.string.block_card_step5_screen_name), processName, false, "", CALAnalyticParametersKey.cardBlockDateSelected);
    }

    /**
     * Physical cards take the screen name from the chosen block type. The switch has no other
     * cases, so any other value keeps the previous screenName.
     */
    public final void openStep6() {
        if (viewModel.isVirtualCard()) {
            screenName = getString(R.string.block_card_step6_screen_name_virtual_card);
        } else {

            switch (viewModel.getChosenBlockType()) {
                case TEMP:
                    screenName = getString(R.string.block_card_step6_temp_screen_name);
                    break;

                case CONSTANT:
                    screenName = getString(R.string.block_card_step6_perm_screen_name);
                    break;
            }
        }

        step6Fragment = CALBlockCardStep6Fragment.newInstance(screenName);

        // Saved as one above the current progress step, read before startNewFragment, so
        // backToStep6Fragment can restore it later.
        viewModel.setBlockCardStep6ProgressBarStepValue(getCurrentProgressBarStep() + 1);
        startNewFragment(step6Fragment);
    }

    /**
     * Analytics run first because sendFinalScreenAnalytics sets screenName, which is then passed
     * to the step 7 fragment.
     */
    public final void openStep7() {
        sendFinalScreenAnalytics();
        startNewFragment(CALBlockCardStep7Fragment.newInstance(screenName));
    }

    public final void openCountriesList() {
        sendAnalytics(getString(R.string.block_card_select_country_screen_name), processName, false, "", "");
        Intent intent = new Intent(this, CALCountriesListActivity.class);
        // The reason is passed as its enum ordinal, and the selected country comes back under
        // request code 33.
        intent.putExtra("REASON_EXTRA", viewModel.getChosenReason().ordinal());
        startActivityForResult(intent, 33);
    }

    /**
     * Sets screenName before sending, so later exit and title analytics report this screen.
     */
    public final void openContactRepresentative() {
        screenName = getString(R.string.virtual_card_block_representative_screen_analytics);

        AnalyticsUtil.sendScreenVisible(screenName, analyticsSubject, processName);
        AnalyticsUtil.sendAnalyticsEvent(CALAnalyticParametersKey.virtualCardBlockServiceRequired, screenName, analyticsSubject, processName, true);

        startNewFragment(CALBlockCardContactRepresentativeFragment.newInstance());
    }

    /**
     * Builds an error with only a title and description and shows it with the no-card bottom
     * button text.
     */
    private void displayNoCardsError() {
        AnalyticsUtil.sendScreenVisible(getString(R.string.block_card_no_cards_no_cards_found), getString(R.string.service_value), processName);

        CALErrorData errorData = new CALErrorData();
        errorData.setStatusTitle(getString(R.string.block_card_title_no_cards));
        errorData.setStatusDescription(getString(R.string.block_card_content_no_cards));

        displayFullScreenError(errorData, getString(R.string.no_card_error_fragment_bottom_button));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to step 6 first, whatever the request code, as long as that
        // fragment is attached.
        if (step6Fragment != null && step6Fragment.isAdded()) {
            step6Fragment.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            // Countries list
            case 33:
                // OK with data writes the country name into the existing chosen location object.
                // OK without data clears the location. Any other result also clears it and resets
                // the step 3 display.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String countryName = data.getStringExtra("COUNTRY_SELECTED_EXTRA");
                        viewModel.getChosenWhere().setCountryString(countryName);
                    } else {
                        viewModel.setChosenWhere(null);
                    }

                    if (step3Fragment != null && step3Fragment.isAdded()) {
                        step3Fragment.onCountrySelected();
                    }

                } else {
                    viewModel.setChosenWhere(null);
                    if (step3Fragment != null && step3Fragment.isAdded()) {
                        step3Fragment.clearDisplay();
                    }
                }
                break;

            // Exit popup
            case 555:
                // Approval goes straight to step 7 and decline only records the answer. Both
                // events append the exit suffix to the current screenName.
                if (resultCode == RESULT_OK) {
                    sendAnalytics(screenName + " " + getString(R.string.unblock_few_wallets_popup_screen_name_exit), processName, true, getString(R.string.unblock_one_wallet_popup_screen_approve_btn_action), "");

                    openStep7();
                } else {
                    sendAnalytics(screenName + " " + getString(R.string.unblock_few_wallets_popup_screen_name_exit), processName, true, getString(R.string.unblock_one_wallet_popup_screen_decline_btn_action), "");
                }
                break;

            // Restores the title, card subtitle and progress bar, clears the change-address prompt
            // flag, and pops back to the confirmation screen.
            case 44:
                setMainTitle(getString(R.string.block_card_main_title));
                setSubTitle(getString(viewModel.getChosenCard().getCalCardType().getCardNameSrc()), viewModel.getChosenCard().getLast4Digits());
                displayProgressBar();

                viewModel.setChangeAddressPromptStep(false);
                backToStep6Fragment();
                break;
        }
    }

    /**
     * Virtual cards use their own event key and screen name. Physical cards pick the temporary or
     * permanent name, and any other block type leaves the screen name empty.
     */
    public final void sendSuccessGoogleEvent(){
        String googleScreenName = "";
        String googleEventName = "";

        if (viewModel.isVirtualCard()) {
            googleEventName = CALAnalyticParametersKey.virtualCardBlocked;
            googleScreenName = getString(R.string.block_card_success_screen_name_virtual_card);
        } else {
            googleEventName = CALAnalyticParametersKey.cardBlocked;

            if (viewModel.getChosenBlockType() == CALBlockCardStep5FragmentLogic.BlockTypeEnum.TEMP) {
                googleScreenName = getString(R.string.block_card_success_temp_screen_name);
            } else if (viewModel.getChosenBlockType() == CALBlockCardStep5FragmentLogic.BlockTypeEnum.CONSTANT) {
                googleScreenName = getString(R.string.block_card_success_perm_screen_name);
            }
        }

        CALAnalyticManager.sendGoogleAnalyticsEvent(googleEventName, new CALAnalyticsEventData.EventData(googleScreenName, analyticsSubject, processName));

    }

    public final void sendFinalScreenAnalytics() {
        // The wallet branch needs a non-temporary block and a stored item with a wallet list. That
        // list may still be empty, which counts as the single-wallet case below.
        if (!viewModel.getChosenBlockType().equals(CALBlockCardStep5FragmentLogic.BlockTypeEnum.TEMP) && viewModel.getBlockedCardDetailsDataResult() != null && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets() != null) {

            if (viewModel.getBlockedCardDetailsDataResult() != null && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets() != null && viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size() > 1) {
                // An empty checked list means the wallets were kept (tokenRemain), and a non-empty
                // list means they were removed (tokenRemove).
                if (viewModel.getCheckedBlockedWalletList().isEmpty()) {
                    screenName = getString(R.string.block_few_wallets_final_screen_name_remain);
                    sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.tokenRemain);
                } else {
                    screenName = getString(R.string.block_few_wallets_final_screen_name_block);
                    sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.tokenRemove);
                }
            } else {
                if (viewModel.getCheckedBlockedWalletList().isEmpty()) {
                    screenName = getString(R.string.unblock_one_wallet_final_screen_name_remain);
                    sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.tokenRemain);
                } else {
                    screenName = getString(R.string.unblock_one_wallet_final_screen_name_block);
                    sendAnalytics(screenName, processName, false, "", CALAnalyticParametersKey.tokenRemove);
                }
            }

            // Virtual cards get a second event whose name is the current screen name prefixed with
            // the virtual-card label, and that combined name stays in screenName.
            if (viewModel.getChosenCard().isVirtualCard()) {
                screenName = getString(R.string.block_card_action_virtual_card_block) + " - " + screenName;
                sendAnalytics(screenName, processName, false, "", "");
            }

        } else {
            // Covers temporary blocks and cards without stored wallets, choosing the success name
            // by card kind or block type.
            if (viewModel.isVirtualCard()) {
                screenName = getString(R.string.block_card_success_screen_name_virtual_card);
            } else {
                switch (viewModel.getChosenBlockType()) {
                    case TEMP:
                        screenName = getString(R.string.block_card_success_temp_screen_name);
                        break;

                    case CONSTANT:
                        screenName = getString(R.string.block_card_success_perm_screen_name);
                        break;
                }
            }
            sendAnalytics(screenName, processName, false, "", "");
        }
    }

    public final void sendCurrentScreenExitAnalytics(){
        sendAnalytics(screenName, processName, true, getString(R.string.exit_action_name), "");
    }

    /**
     * Answer NO maps to the blocked action text, and every other answer maps to the approved text.
     */
    public final void sendUserAnswerAnalytics(BlockUnblockDigitalCardFragment.UserAnswer userAnswer) {
        String action = userAnswer == BlockUnblockDigitalCardFragment.UserAnswer.NO ? getString(R.string.block_card_action_taken_blocked) : getString(R.string.block_card_action_taken_approved);
        sendAnalytics(screenName, processName, true, action, "");
    }

    /**
     * Picks one of four screen names from wallet count (more than one or not) and card kind, then
     * sends it as a screen-visible event.
     */
    public final void sendBlockScreenAnalytics(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItems) {
        if (blockCardItems.getDigitalWallets().size() > 1) {
            if (viewModel.getChosenCard().isVirtualCard()) {
                screenName = getString(R.string.block_card_screen_name_virtual_card_multi_wallet);
                sendAnalytics(screenName, processName, false, "", "");

            } else {
                screenName = getString(R.string.block_card_screen_name_multi_wallet);
                sendAnalytics(screenName, processName, false, "", "");
            }
        } else {
            if (viewModel.getChosenCard().isVirtualCard()) {
                screenName = getString(R.string.block_card_screen_name_virtual_card_single_wallet);
                sendAnalytics(screenName, processName, false, "", "");

            } else {
                screenName = getString(R.string.block_card_screen_name_single_wallet);
                sendAnalytics(screenName, processName, false, "", "");
            }
        }
    }

    /**
     * Analytics run first because they set screenName, which the choose-wallet fragment receives.
     */
    public final void openChooseWalletFragment() {
        sendChooseWalletAnalytics();
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        startNewFragment(BlockUnblockChooseWalletFragment.newInstance(BlockUnblockDigitalCardFragment.FlowName.BLOCK, screenName));
    }

    public final void sendChooseWalletAnalytics() {
        if (viewModel.getChosenCard().isVirtualCard()) {
            screenName = getString(R.string.choose_wallet_screen_name_virtual_card_single_wallet);
        } else {
            screenName = getString(R.string.choose_wallet_screen_name_multi_wallet);
        }
        sendAnalytics(screenName, processName, false, "", "");
    }

    @Override
    public void noCardsForWizardResponse() {
        displayNoCardsError();
        stopWaitingAnimation();
    }

    @Override
    public void onBackPressed() {
        // Clears the prompt flag before going back, so title buttons return to their normal
        // handling on the previous screen.
        viewModel.setChangeAddressPromptStep(false);
        super.onBackPressed();
    }

    @Override
    public void onBlockUnblockDigitalCardFragmentNextButtonClicked(BlockUnblockDigitalCardFragment.UserAnswer userAnswer) {
        sendUserAnswerAnalytics(userAnswer);
        // NO with several wallets lets the user choose which wallets to block. NO with one wallet
        // marks the whole list as checked and updates token status right away. Any other answer
        // goes to step 7.
        if (userAnswer == BlockUnblockDigitalCardFragment.UserAnswer.NO) {
            if (viewModel.getBlockedCardDetailsDataResult().getDigitalWallets().size() > 1) {
                openChooseWalletFragment();
            } else {
                // The cast requires the stored wallet list to be an ArrayList at runtime.
                viewModel.setCheckedBlockedWalletList((ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets>) viewModel.getBlockedCardDetailsDataResult().getDigitalWallets());
                submitWalletTokenStatus();
            }
        } else openStep7();
    }

    @Override
    public void onBlockUnblockDigitalCardFragmentStarted(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItems) {
        // Runs when the wallet fragment starts, so screenName matches the wallet screen before any
        // answer is sent.
        sendBlockScreenAnalytics(blockCardItems);
    }

    @Override
    public void onBlockUnblockChooseWalletFragmentUnderlinedButtonClicked() {
        // Skipping wallet selection goes to the final screen without a token status update.
        sendAnalytics(getAnalyticsScreenName(), processName, true, getString(R.string.unblock_choose_wallet_underline_btn), "");
        openStep7();
    }

    @Override
    public void onBlockUnblockChooseWalletFragmentButtonClicked() {
        sendAnalytics(getAnalyticsScreenName(), processName, true, getString(R.string.unblock_choose_wallet_approve_btn), "");
        // Sends the wallets checked on the choose-wallet screen. The result opens step 7 or shows
        // an error.
        submitWalletTokenStatus();
    }
}
