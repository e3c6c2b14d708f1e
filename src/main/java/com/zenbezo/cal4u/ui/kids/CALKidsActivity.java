/*
 * Runs the kids-card wizard screen: a lobby of kid cards, then charge amount, summary and final
 * step, plus full-screen error views and confirmation popups. A CALKidsActivityLogic object drives
 * the flow and calls back into the KidsView methods here to switch fragments. The lobby, step and
 * menu fragments report user actions through their listener interfaces. Shared state sits in
 * CALKidsViewModel: the selected kid and parent cards, the current step, the charge result and
 * whether the screen was opened with a chosen card. Popups run through startActivityForResult, and
 * onActivityResult turns confirmed results into logic requests.
 */
package com.zenbezo.cal4u.ui.kids;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.kids.bottom_sheet_menu.KidMenuBottomSheetFragment;
import com.zenbezo.cal4u.ui.kids.bottom_sheet_menu.KidsMenuItem;
import com.zenbezo.cal4u.ui.kids.charge_amount.KidsChargeAmountToCardFragment;
import com.zenbezo.cal4u.ui.kids.final_step.KidsChargeAmountFinalStepFragment;
import com.zenbezo.cal4u.ui.kids.lobby.KidsCardsLobbyFragment;
import com.zenbezo.cal4u.ui.kids.summary.KidsChargeAmountSummaryFragment;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.virtual_card_details.CALVirtualCardDetailsActivity;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.span.LightTypefaceSpan;
import com.zenbezo.cal4u.utils.span.RegularTypefaceSpan;

import java.util.ArrayList;

import lt.talnetor.spanner.Spanner;
import lt.talnetor.spanner.Spans;

public class CALKidsActivity extends CALBaseWizardActivityNew implements CALKidsActivityLogic.KidsView, KidsCardsLobbyFragment.KidsCardsLobbyListener,
        KidsChargeAmountToCardFragment.Listener, KidsChargeAmountSummaryFragment.ChargeListener, KidsChargeAmountFinalStepFragment.ConclusionListener,
        KidMenuBottomSheetFragment.KidMenuBottomSheetListener {

    /**
     * Log tag for the DevLogHelper debug lines in this class.
     */
    private static final String TAG = "KidsTag";
    /**
     * Shared wizard state; assigned in loadActivity and again in onNewIntent before any logic
     * runs.
     */
    public CALKidsViewModel viewModel;
    /**
     * Rebuilt on every init call, so each new intent gets a fresh logic bound to the current view
     * model.
     */
    public CALKidsActivityLogic logic;

    /**
     * Logic callback for a failed reactivation request; it only reports the failure as a
     * non-action analytics event under its error screen name.
     */
    @Override
    public void reactivateCardFailed(CALErrorData errorData){
        sendAnalytics(getString(R.string.kids_reactivate_card_error_screen_name), getAnalyticsProcessName(), false, "", "");
    }

    /**
     * Same as reactivateCardFailed, but reports under the block-card error screen name.
     */
    @Override
    public void lockCardFailed(CALErrorData errorData){
        sendAnalytics(getString(R.string.kids_block_card_error_screen_name), getAnalyticsProcessName(), false, "", "");
    }

    /**
     * Shows an error screen with a custom title in place of the current fragment.
     */
    @Override
    public void displayCustomFullScreenError(CALErrorData errorData, String screenTitle, String analyticsErrorScreenName) {
        // Set first because handleCloseButtonClicked and onErrorBottomButtonClicked read this flag
        // to choose where close and the error button lead.
        isDisplayError = true;

        // Runs before getThemeColor so the ordinal handed to the error fragment comes from a
        // checked theme value.
        validateThemeColor();

        errorFragment = CALErrorFragmentNew.newInstance(errorData, getThemeColor().ordinal(), screenTitle, false);
        startNewFragment(errorFragment);

        // Logged under the caller's screen name with the process name set in init; the waiting
        // animation stops only after the error screen is in place.
        sendErrorAnalytics(true, errorData, analyticsErrorScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    /**
     * Order matters: the view model must exist before the intent writes a chosen card into it, and
     * before init builds the logic on top of it.
     */
    @Override
    public void loadActivity() {
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);

        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        // ViewModelProvider returns the existing CALKidsViewModel for this activity if one was
        // already created, so state survives re-creation of the activity.
        viewModel = new ViewModelProvider(this).get(CALKidsViewModel.class);

        readSelectedKidCardFromIntent(getIntent());
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Re-runs the same setup as loadActivity for a new intent. The view model obtained here is
        // the same instance, so earlier state such as the current step carries over, and the new
        // intent's card is added on top of it.
        super.onNewIntent(intent);

        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        viewModel = new ViewModelProvider(this).get(CALKidsViewModel.class);

        readSelectedKidCardFromIntent(intent);
        init();
    }

    /**
     * Builds the logic against this activity, which is passed three times, once for each role the
     * constructor expects. It then sets the process and lobby screen analytics names before
     * startLogic, so any event the logic sends already has them.
     */
    private void init(){
        DevLogHelper.d(TAG,"init");

        logic = new CALKidsActivityLogic(this, viewModel, this, this);

        analyticsProcessName = getString(R.string.cal_kids_process_value);
        setAnalyticsProcessName(analyticsProcessName);

        analyticsScreenName = getString(R.string.cal_kids_lobby_screen_name);
        setAnalyticsCurrentScreenName(analyticsScreenName);

        logic.startLogic();
    }

    /**
     * Copies the kid card passed under "chosen_card_bundle_key" into the view model. If the extras
     * or the key are missing, the earlier selection and flag stay as they were.
     */
    public final void readSelectedKidCardFromIntent(Intent intent){
        Bundle bundle = intent.getExtras();

        if(bundle == null || !bundle.containsKey("chosen_card_bundle_key"))
            return;

        viewModel.setSelectedKidCard((CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card)bundle.getParcelable("chosen_card_bundle_key"));

        // The came-from-transactions flag is set only for a non-null card. Once set, close, back
        // from the charge step, finish and the error button all end the activity with a result
        // instead of going back to the lobby. In this class only request 1239 clears the flag
        // again.
        if(viewModel.getSelectedKidCard() != null) {
            viewModel.setCameFromTransactionsDetails(true);
        }
    }

    /**
     * The card chooser in the title appears only when there is more than one relevant parent card.
     * The subtitle is refreshed in every case.
     */
    @Override
    public void setChooserCardsList() {
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList = viewModel.getInitRelevantCards();

        if(cardsList != null && !cardsList.isEmpty() && cardsList.size() > 1)
            setTitleChooserCardsList(cardsList, false);

        updateParentCardSubTitle();
    }

    /**
     * Writes the selected parent card into the wizard subtitle. A null relevant-card list leaves
     * the title untouched, and an empty list removes it.
     */
    private void updateParentCardSubTitle() {
        CALInitUserData.CALInitUserDataResult.Card selectedCard = viewModel.getSelectedParentCard();

        // Falls back to the first relevant card when no parent card was chosen yet
        if(selectedCard == null){
            if(viewModel.getInitRelevantCards() == null) {
                return;
            }

            if (viewModel.getInitRelevantCards().isEmpty()) {
                removeTitle();
                return;
            }

            // The fallback card is stored in the view model, so later calls and the charge flow
            // use it as the chosen parent card.
            viewModel.setSelectedParentCard(viewModel.getInitRelevantCards().get(0));
            selectedCard = viewModel.getSelectedParentCard();
        }

        // The subtitle reads "<prefix> <company description>", with the prefix from remote config
        // in the regular typeface and the description in the light one. The last four digits are
        // passed separately for the card-style subtitle.
        String prefixText = RemoteConfigManager.getInstance().getParameter("KidsCardChargingNavBarPrefixSubTitle");
        Spanner spanner = new Spanner(prefixText + " " + selectedCard.getCompanyDescription())
                .span(prefixText, Spans.custom(new RegularTypefaceSpan(this)))
                .span(selectedCard.getCompanyDescription(), Spans.custom(new LightTypefaceSpan(this)));
        setSubTitle(spanner, selectedCard.getLast4Digits(), CALWizardTitleViewNew.SubtitleType.CARD_CUSTOM);
    }

    /**
     * Shows the lobby. It searches for an existing lobby by the tag built from its simple class
     * name.
     */
    @Override
    public void startKidsLobbyFragment() {
        DevLogHelper.d(TAG,"startKidsLobbyFragment");

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(KidsCardsLobbyFragment.class.getSimpleName());

        // No lobby yet: it is pushed on top of whatever is showing.
        if(fragment == null){
            startNewFragment(new KidsCardsLobbyFragment());
        } else if(fragment instanceof KidsCardsLobbyFragment){
            resetLastStep();
            CALUtils.removeAllFragmentsFromBackStack(getSupportFragmentManager());

            startNewFragment(new KidsCardsLobbyFragment());
        }
    }

    /**
     * Entry point of the charge flow, used by the logic, the lobby's charge button and the
     * locked-card error button.
     */
    @Override
    public void startChargeAmountToCardFragment() {
        DevLogHelper.d(TAG,"onChargeAmountToCardFromLobbyClicked");

        // Changes the theme to blue and starts the wizard progress at step 0 out of 3 screens.
        setTheme(CALUtils.CALThemeColorsNew.BLUE);
        setCurrentProgressBarStep(0);
        setTotalWizardScreensSize(3);

        startNewFragment(KidsChargeAmountToCardFragment.newInstance());
    }

    /**
     * The summary and conclusion screens only change the theme and push their fragment; the
     * progress values set for the charge screen are not touched here.
     */
    @Override
    public void startSummaryFragment() {
        setTheme(CALUtils.CALThemeColorsNew.BLUE);
        DevLogHelper.d(TAG,"startSummaryFragment");

        startNewFragment(KidsChargeAmountSummaryFragment.newInstance());
    }

    @Override
    public void startConclusionFragment() {
        setTheme(CALUtils.CALThemeColorsNew.BLUE);
        DevLogHelper.d(TAG,"startConclusionFragment");

        startNewFragment(KidsChargeAmountFinalStepFragment.newInstance());
    }

    /**
     * Opens the per-card action menu as a bottom sheet tagged with its simple class name. Menu
     * choices come back through onMenuItemClicked and the other card listener methods.
     */
    public final void showKidMenuBottomSheet(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card kidCard) {
        DevLogHelper.d(TAG,"startKidsMenuBottomSheetFragment");

        KidMenuBottomSheetFragment fragment = KidMenuBottomSheetFragment.newInstance(kidCard);

        fragment.show(getSupportFragmentManager(), KidMenuBottomSheetFragment.class.getSimpleName());
    }

    @Override
    public void onSendDismissAnalytics() {

    }

    /**
     * Stores the name in the inherited field that getAnalyticsProcessName and the sendAnalytics
     * calls here rely on.
     */
    @Override
    public void setAnalyticsProcessName(String mAnalyticsProcessName){
        this.analyticsProcessName = mAnalyticsProcessName;
    }

    @Override
    public void setAnalyticsScreenName(String mAnalyticsScreenName) {
        this.analyticsScreenName = mAnalyticsScreenName;
    }

    /**
     * If the screen was opened with a chosen card, close returns RESULT_OK to the caller. The new
     * balance is included only when a charge result exists.
     */
    @Override
    public void handleCloseButtonClicked() {
        if(viewModel.isCameFromTransactionsDetails()){
            Intent intent = new Intent();

            if(viewModel.getChargeKidsCardRequestDataResult() != null){
                intent.putExtra("kids_card_new_balance_key", viewModel.getChargeKidsCardRequestDataResult().getNewBalance());
            }

            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // An error screen shown outside the lobby step closes back to the lobby. Every other case
        // uses the base close behaviour.
        if(viewModel.getCurrentStep() != CalKidsWizardSteps.CARDS_LOBBY && isDisplayError){
            startKidsLobbyFragment();
        } else {
            super.handleCloseButtonClicked();
        }
    }

    @Override
    public void hideSubTitle() {
        super.hideSubTitle();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reports the account change against whichever screen name is current at that moment.
     */
    @Override
    public void sendChangeAccountAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.change_account_action_name), "");
    }

    /**
     * Back from the charge-amount step returns to the caller when one exists, and to the lobby
     * otherwise. The two error steps listed also go to the lobby. Every other step, including
     * summary and final step, uses the default back handling.
     */
    @Override
    public void onBackPressed() {
        CalKidsWizardSteps currentStep = viewModel.getCurrentStep();

        if(currentStep == CalKidsWizardSteps.CHARGE_AMOUNT){
            if(viewModel.isCameFromTransactionsDetails()){
                Intent intent = new Intent();

                if(viewModel.getChargeKidsCardRequestDataResult() != null){
                    if(viewModel.getChargeKidsCardRequestDataResult() != null){
                        intent.putExtra("kids_card_new_balance_key", viewModel.getChargeKidsCardRequestDataResult().getNewBalance());
                    }
                }

                setResult(RESULT_OK, intent);
                finish();
                return;
            }

            startKidsLobbyFragment();
        } else if(currentStep == CalKidsWizardSteps.NO_PARENTS_VALID_CARDS_ERROR){
            startKidsLobbyFragment();
        } else if(currentStep == CalKidsWizardSteps.LOCKED_CARD_ERROR){
            startKidsLobbyFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Finish button on the final step. If the screen was opened with a chosen card, it returns
     * RESULT_OK with any new balance to the caller.
     */
    @Override
    public void onConclusionFragmentFinishBtnPressed() {
        if(viewModel.isCameFromTransactionsDetails()){
            Intent intent = new Intent();

            if(viewModel.getChargeKidsCardRequestDataResult() != null){
                intent.putExtra("kids_card_new_balance_key", viewModel.getChargeKidsCardRequestDataResult().getNewBalance());
            }

            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Otherwise the lobby look is restored: light-blue theme, step reset to NONE, the
        // bank-account subtitle and the remote-config lobby title. Then the logic restarts as it
        // does in init.
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);

        viewModel.setCurrentStep(CalKidsWizardSteps.NONE);
        setSelectBankAccountSubTitle();
        setMainTitle(RemoteConfigManager.getInstance().getParameter("KidsCardLobbyNavBarTitle"));

        logic.startLogic();
    }

    /**
     * Main button on an error screen. As elsewhere, a screen opened with a chosen card ends here
     * with RESULT_OK and any new balance.
     */
    @Override
    public void onErrorBottomButtonClicked() {
        if(viewModel.isCameFromTransactionsDetails()){
            Intent intent = new Intent();

            if(viewModel.getChargeKidsCardRequestDataResult() != null){
                intent.putExtra("kids_card_new_balance_key", viewModel.getChargeKidsCardRequestDataResult().getNewBalance());
            }

            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Errors before a charge, at the final step, or for an account without valid parent cards
        // clear the error flag and the back stack, then show a fresh lobby.
        if(viewModel.getCurrentStep() == CalKidsWizardSteps.PRE_CHARGE_ERROR || viewModel.getCurrentStep() == CalKidsWizardSteps.NO_PARENTS_VALID_CARDS_IN_CURRENT_ACCOUNT_ERROR
            || viewModel.getCurrentStep() == CalKidsWizardSteps.FINAL_STEP_ERROR){
            isDisplayError = false;

            setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
            CALUtils.removeAllFragmentsFromBackStack(getSupportFragmentManager());

            startKidsLobbyFragment();
        } else if(viewModel.getCurrentStep() == CalKidsWizardSteps.NO_PARENTS_VALID_CARDS_ERROR){
            String actionName = getString(R.string.cal_kids_lobby_no_eligible_parent_card_start_issuing_action_name);
            sendAnalytics(getString(R.string.kids_charge_no_valid_parents_cards_error_screen_name), getAnalyticsProcessName(), true, actionName, "");

            DeepLinkManager.initMainLink(this, DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_ISSUE_NEW_CARD_REGISTRATION));
        } else if(viewModel.getCurrentStep() == CalKidsWizardSteps.LOCKED_CARD_ERROR){
            String actionName = getString(R.string.cal_kids_lobby_card_lock_continue_action_name);
            sendAnalytics(getString(R.string.kids_charge_locked_card_error_screen_name), getAnalyticsProcessName(), true, actionName, "");

            viewModel.setIgnoreLockedCardStatus(true);

            CALUtils.removeAllFragmentsFromBackStack(getSupportFragmentManager());
            isDisplayError = false;

            startChargeAmountToCardFragment();
        } else {
            super.onErrorBottomButtonClicked();
        }
    }

    /**
     * The underlined text acts only on the no-valid-parent-cards-in-current-account error, where
     * it opens the deep link for issuing a new parent card.
     */
    @Override
    public void onUnderlinedTextButtonClicked() {
        if(viewModel.getCurrentStep() != CalKidsWizardSteps.NO_PARENTS_VALID_CARDS_IN_CURRENT_ACCOUNT_ERROR){
            return;
        }

        String actionName = getString(R.string.cal_kids_lobby_account_error_start_cashcal_issuing_action_name);
        sendAnalytics(getString(R.string.kids_charge_account_error_screen_name), getAnalyticsProcessName(), true, actionName, "");

        DeepLinkManager.initMainLink(this, DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_ISSUE_NEW_PARENT_CARD));
    }

    /**
     * Turns the menu item's object into a main-link model. Its URL serves as the analytics action
     * name, and the same model is then opened as a deep link.
     */
    @Override
    public void onMenuItemClicked(KidsMenuItem item) {
        DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(item.getMenuObject());

        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, mainLinkModel.getUrl(), "");

        DeepLinkManager.initMainLink(this, mainLinkModel);
    }

    /**
     * Only logs the close action; the bottom sheet handles its own dismissal.
     */
    @Override
    public void onMenuCloseBtnClicked() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.kids_more_actions_close_action_name), "");
    }

    /**
     * Opens an info popup listing the charging limits.
     */
    @Override
    public void onOpenInfoPopupClicked() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.kids_charge_amount_open_info_action_name), "");

        Intent intent = new Intent(this, CALPopupDialogActivity.class);

        intent.putExtra("showCloseButton", true);
        intent.putExtra("popupTitle", RemoteConfigManager.getInstance().getParameter("KidsCardChargingInfoPopupTitle"));

        // Builds three label/value blocks separated by blank lines. Each label comes from remote
        // config, and each value is the thousands-formatted amount followed by the RTL mark and
        // the currency symbol. The single and monthly limits come from the view model, while the
        // maximum balance comes from the session's general metadata.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(RemoteConfigManager.getInstance().getParameter("KidsCardChargingInfoPopupMaxSingleCharging")).append("\n");
        stringBuilder.append(CALUtils.getThousandFormatForNumber(viewModel.getKidsMaxForOneAllocation())).append(getString(R.string.rtl_symbol)).append(getString(R.string.nis_symbol)).append("\n\n");
        stringBuilder.append(RemoteConfigManager.getInstance().getParameter("KidsCardChargingInfoPopupMaxMonthlyCharging")).append("\n");
        stringBuilder.append(CALUtils.getThousandFormatForNumber(viewModel.getKidsMaxMonthlyAllocation())).append(getString(R.string.rtl_symbol)).append(getString(R.string.nis_symbol)).append("\n\n");
        stringBuilder.append(RemoteConfigManager.getInstance().getParameter("KidsCardChargingInfoPopupMaxBalance")).append("\n");
        stringBuilder.append(CALUtils.getThousandFormatForNumber(CALApplication.sessionManager.getGeneralMetaData().getParameters().getKidsMaxBalance())).append(getString(R.string.rtl_symbol)).append(getString(R.string.nis_symbol));

        intent.putExtra("contentText", stringBuilder.toString());
        intent.putExtra("positiveButtonText", RemoteConfigManager.getInstance().getParameter("KidsCardChargingInfoPopupButton"));
        intent.putExtra("iconSrc", R.drawable.ic_bulb_red);
        intent.putExtra("analyticsScreenNameKey", getString(R.string.kids_charge_info_popup_screen_name));
        intent.putExtra("analyticsSubjectKey", getString(R.string.service_value));
        intent.putExtra("analyticsProcessKey", getAnalyticsProcessName());

        // Request code 1236 has no case in onActivityResult, so this popup's result takes the
        // default branch.
        startActivityForResult(intent, 1236);
    }

    /**
     * Handles every sub-screen and popup result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            // A parent card chosen in the chooser arrives as the "cardItem" extra. It is stored as
            // the selected parent card and shown in the subtitle, but only for RESULT_OK with data
            // present.
            case 22:
                if(resultCode == RESULT_OK && data != null){
                    CALInitUserData.CALInitUserDataResult.Card chosenCard = data.getParcelableExtra("cardItem");

                    viewModel.setSelectedParentCard(chosenCard);

                    updateParentCardSubTitle();
                }
                break;
            case 33:
                if(resultCode == RESULT_OK) {
                    setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
                }
                break;
            // A confirmed lock popup sends the lock request for the card that onLockCardClicked
            // stored before opening the popup.
            case 1234:
                if(resultCode == RESULT_OK) {
                    sendAnalytics(getString(R.string.kids_block_card_popup_screen_name), getAnalyticsProcessName(), true, getString(R.string.kids_block_card_confirm_action_name), "");

                    logic.sendLockKidCardRequest(viewModel.getSelectedKidCard());
                }
                break;
            // A confirmed unlock popup does the same with the card stored by
            // onActivateBlockedCardClicked.
            case 1235:
                if(resultCode == RESULT_OK) {
                    sendAnalytics(getString(R.string.kids_open_card_popup_screen_name), getAnalyticsProcessName(), true, getString(R.string.kids_open_card_confirm_action_name), "");

                    logic.sendUnlockedKidCardRequest(viewModel.getSelectedKidCard());
                }
                break;

            // Reports whether the popup for missing parent cards was confirmed or dismissed; other
            // result codes send nothing.
            case 1237:
                if(resultCode == RESULT_OK) {
                    sendAnalytics(getString(R.string.kids_no_parents_cards_info_popup_screen_name), getAnalyticsProcessName(), true, getString(R.string.kids_charge_info_popup_confirm_action_name), "");
                } else if(resultCode == RESULT_CANCELED) {
                    sendAnalytics(getString(R.string.kids_no_parents_cards_info_popup_screen_name), getAnalyticsProcessName(), true, getString(R.string.kids_charge_info_popup_dismiss_action_name), "");
                }
                break;

            // Returning from the transaction details screen, whatever the result code, restarts
            // the logic. It also clears the came-from flag, so from now on close and back act
            // within this screen and no longer finish with a result.
            case 1239:
                logic.startLogic();

                viewModel.setCameFromTransactionsDetails(false);

                break;

            default:
                break;
        }
    }

    /**
     * Only request 1238 is handled, and only the first grant result is checked. If it is granted,
     * the lobby is shown again; a denial changes nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == 1238){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                startKidsLobbyFragment();
            }
        }
    }

    /**
     * Opens the card details screen with the chosen card and the full kids-cards result, without
     * waiting for a result.
     */
    @Override
    public void onOpenCardDetailsClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card chosenCard) {
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.kids_more_actions_open_card_details_action_name), "");

        Intent intent = new Intent(this, CALVirtualCardDetailsActivity.class);
        intent.putExtra("chosenKidCardBundleKey", chosenCard);
        intent.putExtra("all_kids_card_result_key", viewModel.getAllKidCardsResult());
        startActivity(intent);
    }

    /**
     * Null title or content are simply not put into the intent, leaving the popup's own defaults.
     * The popup is started without a request code, so its outcome is never received here.
     */
    @Override
    public void onOpenStatusMoreDetailsDialog(String actionName, String popupTitle, String contentText) {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, actionName, null);

        Intent intent = new Intent(this, CALPopupDialogActivity.class);

        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        if (popupTitle != null)
            intent.putExtra("popupTitle", popupTitle);
        if (contentText != null)
            intent.putExtra("contentText", contentText);

        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true);

        startActivity(intent);
    }

    /**
     * Opens transaction details for the card's unique id together with the full kids-cards result.
     * Request 1239 makes onActivityResult restart the logic when that screen returns.
     */
    @Override
    public void onTransactionsDetailsClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card chosenCard) {
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true,
                getString(R.string.kids_more_actions_open_transactions_action_name), "");

        Intent intent = new Intent(this, CALKidsCardTransactionsDetailsActivity.class);
        intent.putExtra("cardUniqueId", chosenCard.getCardUniqueId());
        intent.putExtra("all_kids_card_result_key", viewModel.getAllKidCardsResult());

        startActivityForResult(intent, 1239);
    }

    /**
     * Each charge started from the lobby selects the card and resets the ignore-locked flag. This
     * way an earlier "continue anyway" on a locked card does not carry over to the next charge.
     */
    @Override
    public void onChargeCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card chosenCard) {
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true,
                getString(R.string.kids_lobby_charge_card_action_name), "");

        viewModel.setSelectedKidCard(chosenCard);
        viewModel.setIgnoreLockedCardStatus(false);

        startChargeAmountToCardFragment();
    }

    @Override
    public void onMoreActionsClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card chosenCard) {
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true,
                getString(R.string.kids_lobby_more_actions_action_name), "");

        showKidMenuBottomSheet(chosenCard);
    }

    /**
     * The card must be stored before the popup opens, because onActivityResult for request 1234
     * reads the selected kid card to send the lock request.
     */
    @Override
    public void onLockCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card chosenCard) {
        viewModel.setSelectedKidCard(chosenCard);

        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true,
                getString(R.string.kids_more_actions_lock_card_action_name), "");

        Intent intent = new Intent(this, CALPopupDialogActivity.class);

        intent.putExtra("showCloseButton", true);
        intent.putExtra("popupTitle", RemoteConfigManager.getInstance().getParameter("KidsCardLobbyLockedPopupTitle"));
        intent.putExtra("contentText", RemoteConfigManager.getInstance().getParameter("KidsCardLobbyLockedPopupSubTitle"));
        intent.putExtra("positiveButtonText", RemoteConfigManager.getInstance().getParameter("KidsCardLobbyLockedPopupButton"));
        intent.putExtra("iconSrc", R.drawable.ic_lock_kids_card);
        intent.putExtra("analyticsScreenNameKey", getString(R.string.kids_block_card_popup_screen_name));
        intent.putExtra("analyticsSubjectKey", getAnalyticsSubject());
        intent.putExtra("analyticsProcessKey", getAnalyticsProcessName());

        startActivityForResult(intent, 1234);
    }

    /**
     * As with locking, the card is stored first so request 1235 can send the unlock request for
     * it. The popup texts come from the remote-config open-card keys.
     */
    @Override
    public void onActivateBlockedCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card chosenCard) {
        sendAnalytics(getAnalyticsScreenName(), analyticsProcessName, true,
                getString(R.string.kids_more_actions_unlock_card_action_name), "");

        viewModel.setSelectedKidCard(chosenCard);

        Intent intent = new Intent(this, CALPopupDialogActivity.class);

        intent.putExtra("showCloseButton", true);
        intent.putExtra("popupTitle", RemoteConfigManager.getInstance().getParameter("KidsCardLobbyOpenPopupTitle"));
        intent.putExtra("contentText", RemoteConfigManager.getInstance().getParameter("KidsCardLobbyOpenPopupSubTitle"));
        intent.putExtra("positiveButtonText", RemoteConfigManager.getInstance().getParameter("KidsCardLobbyOpenPopupButton"));
        intent.putExtra("iconSrc", R.drawable.ic_open_kids_card);
        intent.putExtra("analyticsScreenNameKey", getString(R.string.kids_open_card_popup_screen_name));
        intent.putExtra("analyticsSubjectKey", getAnalyticsSubject());
        intent.putExtra("analyticsProcessKey", getAnalyticsProcessName());

        startActivityForResult(intent, 1235);
    }

    /**
     * Confirm button on the summary screen. It logs the confirm action, then hands the charge
     * request to the logic.
     */
    @Override
    public void onChargeAmountClicked() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.kids_summary_confirm_action_name), "");

        logic.sendChargeKidsCardRequest();
    }
}
