/*
 * Hosts the wizard for buying a digital voucher and picks the next screen each time a step
 * fragment reports back. loadActivity runs init, which copies the intent extras into the view
 * model, sets the header, and creates the activity logic that checks eligibility. When eligibility
 * arrives, the amount screen opens and a 180-second timer starts. The steps then run as amount,
 * receiver, then either gift form plus sender info or the for-self form, then card selection,
 * payments number, approval, and finally the complete screen. When the timer ends, a timeout popup
 * opens, and its result ends the activity. Picker results with request code 18 are routed to the
 * payments-number fragment.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.picker_dialog.CALNumberPickerDialog;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragment;
import com.zenbezo.cal4u.ui.custom_views.select_card_fragment.CALSelectCardFragmentViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALTimerUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

/**
 * Implements each step fragment's listener, so all navigation decisions are made here rather than
 * in the fragments.
 */
public class CALDigitalVoucherPurchaseActivity extends CALBaseWizardActivityNew implements
        CALDigitalVoucherPurchaseActivityLogic.PurchaseListener,
        CALTimerUtil.CALTimerUtilListener,
        CALDigitalVoucherPurchaseChooseVouchersAmountFragment.AmountOfVoucherListener,
        CALDigitalVoucherPurchaseChooseReceiverFragment.ReceiverChosenListener,
        CALDigitalVoucherPurchaseSendAsGiftFragment.GiftFormListener,
        CALDigitalVoucherPurchaseGiftSenderInformationFragment.SenderInformationListener,
        CALSelectCardFragment.CardSelectionListener,
        CALDigitalVoucherPurchaseForSelfFragment.PurchaseForSelfListener,
        CALDigitalVoucherPurchaseChoosePaymentsNumberFragment.PaymentsNumberListener,
        CALDigitalVoucherPurchaseApprovalFragment.PurchaseListener,
        CALDigitalVoucherPurchaseCompleteFragment.PurchaseCompleteListener {

    /**
     * onActivityResult matches this code to recognise the timeout popup's result and finish the
     * purchase.
     */
    private final int timeoutRequestCode = 55;
    /**
     * 180 seconds, that is three minutes, counted from the moment eligibility is received.
     */
    private final int timerDurationSeconds = 180;

    private CALDigitalVoucherPurchaseViewModel viewModel;
    /**
     * Stays null until onEligibilityResponse starts the timer, which is why onDestroy checks it
     * before cancelling.
     */
    private AsyncTask timerTask;
    private CALDigitalVoucherPurchaseActivityLogic activityLogic;
    /**
     * Kept so that picker results and the picker's start position can reach the fragment. It is
     * replaced each time the payments-number screen is shown.
     */
    private CALDigitalVoucherPurchaseChoosePaymentsNumberFragment paymentsNumberFragment;

    /**
     * A card subtitle is set here only when there is exactly one real payment card. With several
     * cards, onCardSelected sets it later.
     */
    private void configureHeader() {
        setMainTitle(getString(R.string.digital_voucher_purchase_voucher_title));

        if (viewModel.getRealCardsForPayment().size() == 1) {
            CALInitUserData.CALInitUserDataResult.Card card = viewModel.getRealCardsForPayment().get(0);
            setSubTitle(card.getCardType(), card.getLast4Digits());
        }
        setThemeColor(CALUtils.CALThemeColorsNew.GREEN);

        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    /**
     * The view model must exist before readIntentExtras writes into it, and the header reads from
     * the view model after the extras are copied.
     */
    private void init() {
        playWaitingAnimation();

        viewModel = new ViewModelProvider(this).get(CALDigitalVoucherPurchaseViewModel.class);
        readIntentExtras();
        configureHeader();
        viewModel.initializePurchaseModel();

        // Six steps is the baseline count. showSendAsGiftFragment raises it to seven when there is
        // more than one payment card.
        setTotalWizardScreensSize(6);

        // Created last because its constructor checks eligibility at once and may call
        // onEligibilityResponse before init returns.
        activityLogic = new CALDigitalVoucherPurchaseActivityLogic(this, viewModel, this);

        setFinishOnBack(true);
    }

    /**
     * Cancelling the timer here stops the timeout popup from opening once the purchase is done.
     */
    private void showCompleteScreen() {
        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.BUY_VOUCHERS.getActionCode());

        startNewFragment(new CALDigitalVoucherPurchaseCompleteFragment());
        setLastStep();
        timerTask.cancel(true);
    }

    /**
     * For example, two cards open the select-card screen. One card is chosen automatically and
     * leads straight to the payments screen. A null or empty list shows no next screen.
     */
    private void handleCardSelection() {

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> realCardsForPayment = viewModel.getRealCardsForPayment();

        if (realCardsForPayment != null && realCardsForPayment.size() > 0) {
            if (realCardsForPayment.size() > 1) {
                showSelectCardFragment();
            } else {
                CALInitUserData.CALInitUserDataResult.Card chosenCard = realCardsForPayment.get(0);
                viewModel.setChosenCardId(chosenCard);
                showPaymentsNumberFragment();
            }
        }
    }

    /**
     * Sends a screen-visible event, then a contact-info-filled event. The second event also
     * carries the outbound-link extra added in between.
     */
    private void sendVoucherAnalytics() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.general_card_selection_screen_name),
                getString(R.string.voucher_purchase_benefits_subject_value),
                getString(R.string.voucher_purchase_process_value));
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),
                viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.voucherPurchaseContactInfoFilled, eventData);
    }

    @Override
    public void finishActivity() {
        // RESULT_OK is set before finishing so the caller receives it.
        setResult(RESULT_OK);
        finish();
    }

    private void sendSelectCardAnalytics() {

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.general_card_selection_screen_name),
                getString(R.string.voucher_purchase_benefits_subject_value),
                getString(R.string.voucher_purchase_process_value),
                getString(R.string.general_action_name_select_card));
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),
                viewModel.getVoucherModel().getVoucherName());
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

    }

    @Override
    public int getChosenCardPosition() {
        return viewModel.getChosenCardIndex();
    }

    @Override
    public void setChosenCardPosition(int position) {
        viewModel.setChosenCardIndex(position);
    }

    /**
     * Reads the "voucher", "voucher_eligibility" and "cardsForVoucher" extras. When the
     * eligibility extra is missing, the activity logic fetches eligibility itself.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        CALDigitalVoucherModel model = bundle.getParcelable("voucher");
        viewModel.setVoucherModel(model);

        CALGetEligibilityForVoucherData.CALGetEligibilityForVoucherDataResult ultimateEligibilityResult = bundle.getParcelable("voucher_eligibility");
        viewModel.setVoucherEligibilityDataResult(ultimateEligibilityResult);

        ArrayList<String> cards = bundle.getStringArrayList("cardsForVoucher");
        viewModel.setCardsForVoucher(cards);
    }

    private void showChooseAmountFragment() {
        startNewFragment(new CALDigitalVoucherPurchaseChooseVouchersAmountFragment());
    }

    /**
     * The card list shown here is the view model's cards-for-voucher list, not the real payment
     * cards used by handleCardSelection.
     */
    private void showSelectCardFragment() {

        CALSelectCardFragmentViewModel fragmentViewModel = new CALSelectCardFragmentViewModel();
        fragmentViewModel.setCards(viewModel.getCardsForVoucher());
        fragmentViewModel.setTitleBold(getString(R.string.digital_voucher_purchase_choose_card_title_bold));
        fragmentViewModel.setTitleRegular(getString(R.string.digital_voucher_purchase_choose_card_title_regular));
        fragmentViewModel.setButtonText(getString(R.string.next3));
        fragmentViewModel.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        fragmentViewModel.setShouldDisplayBackButton(true);

        sendVoucherAnalytics();

        startNewFragment(CALSelectCardFragment.getInstance(fragmentViewModel, false));
    }

    private void showPaymentsNumberFragment() {
        paymentsNumberFragment = new CALDigitalVoucherPurchaseChoosePaymentsNumberFragment();
        startNewFragment(paymentsNumberFragment);
    }

    private void showChooseReceiverFragment() {
        startNewFragment(new CALDigitalVoucherPurchaseChooseReceiverFragment());
    }

    @Override
    public void loadActivity() {
        setAnalyticsProcessName(getString(R.string.voucher_purchase_process_value));

        init();
    }

    private void showSendAsGiftFragment() {

        // The total is raised to seven only when more than one real payment card exists.
        if (viewModel.getRealCardsForPayment().size() > 1)
            setTotalWizardScreensSize(7);

        startNewFragment(new CALDigitalVoucherPurchaseSendAsGiftFragment());
    }

    private void showGiftSenderInfoFragment() {
        startNewFragment(new CALDigitalVoucherPurchaseGiftSenderInformationFragment());
    }

    private void showForSelfFragment() {
        startNewFragment(new CALDigitalVoucherPurchaseForSelfFragment());
    }

    private void showApprovalFragment() {
        startNewFragment(new CALDigitalVoucherPurchaseApprovalFragment());
    }

    /**
     * Code 18 matches the picker started in openNumberPickerDialog. The timeout code logs a
     * restart action and finishes whatever resultCode was returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 18:
                paymentsNumberFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case timeoutRequestCode:
                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                        getString(R.string.voucher_purchase_timed_out_screen_name),
                        getString(R.string.voucher_purchase_benefits_subject_value),
                        getString(R.string.voucher_purchase_process_value),
                        getString(R.string.voucher_purchase_restart_voucher_purchase_action_name),
                        true);
                eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),
                        viewModel.getVoucherModel().getVoucherName());
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                finish();
                break;
        }
    }


    /*
    *
    *   Listeners Start
    *
    * */

    //Purchase listener
    @Override
    public void onPurchaseSuccess() {
        // Shows the final screen and stops the purchase timer.
        showCompleteScreen();
    }

    @Override
    public void onPurchaseFailure(CALErrorData errorData) {
        displayFullScreenError(errorData);
    }

    //Timer listener
    @Override
    public void onTimerEnd() {
        // The popup's title, text, button label and icon are all passed to it as intent extras.
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", getString(R.string.digital_voucher_purchase_time_out_dialog_title));
        intent.putExtra("contentText", getString(R.string.digital_voucher_purchase_time_out_dialog_content));
        intent.putExtra("positiveButtonText", getString(R.string.digital_voucher_purchase_time_out_dialog_button));
        intent.putExtra("iconSrc", R.drawable.icon_timer);

        // Activity.finishActivity closes any child activity that was started with request code 11.
        finishActivity(11);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.voucher_purchase_timed_out_screen_name),
                getString(R.string.voucher_purchase_benefits_subject_value),
                getString(R.string.voucher_purchase_process_value));
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),
                viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        // The result returns through onActivityResult under timeoutRequestCode, which then
        // finishes this activity.
        startActivityForResult(intent, timeoutRequestCode);
    }

    //Eligibility listener
    @Override
    public void onEligibilityResponse() {
        // The timer starts only here, so the three minutes are counted from eligibility, not from
        // launch. The eligibility values are then copied into the purchase model.
        showChooseAmountFragment();
        stopWaitingAnimation();
        timerTask = new CALTimerUtil(timerDurationSeconds, this).execute();
        viewModel.setEligibilityValuesToPurchase();
    }

    /**
     * The error fragment replaces the current step and is themed green to match the wizard.
     */
    @Override
    public void onErrorAccord(CALErrorData errorData) {
        startNewFragment(CALErrorFragmentNew.newInstance(errorData, CALUtils.CALThemeColorsNew.GREEN.ordinal()));
    }

    @Override
    public void openNumberPickerDialog(ArrayList<String> paymentsOptionsNumbers) {
        Intent intent = new Intent(this, CALNumberPickerDialog.class);
        intent.putStringArrayListExtra("values", paymentsOptionsNumbers);
        // The picker opens at the fragment's current selection, so the user's earlier choice stays
        // selected when the picker reopens.
        intent.putExtra("start_position", paymentsNumberFragment.getCurrentSelectedPickerPosition());
        startActivityForResult(intent, 18);
    }


    /*
    *
    *   Listeners End
    *
    * */

    @Override
    public void onDestroy() {
        // Cancelling the timer stops it from calling onTimerEnd after the activity is gone.
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAmountOfVoucherSet() {
        showChooseReceiverFragment();
    }

    @Override
    public void onReceiverChosen() {
        // The gift flag in the payment data chooses the branch: gift leads to the gift form,
        // otherwise the for-self form opens.
        if (viewModel.getCreatePaymentForVoucherData().isGift())
            showSendAsGiftFragment();
        else
            showForSelfFragment();
    }

    @Override
    public void onGiftFormSubmit() {
        showGiftSenderInfoFragment();
    }

    @Override
    public void onSenderInformationFormSubmit() {
        // The gift path joins the for-self path here, at card selection.
        handleCardSelection();
    }

    @Override
    public void onPurchaseForSelfFormSubmitted() {
        handleCardSelection();
    }

    @Override
    public void onCardSelected(CALInitUserData.CALInitUserDataResult.Card card) {
        // The chosen card is stored first, so the payments screen that opens next can use it.
        viewModel.setChosenCardId(card);

        // The subtitle takes the card's name from its card-type string resource.
        setSubTitle(getString(card.getCalCardType().getCardNameSrc()), card.getLast4Digits());
        sendSelectCardAnalytics();
        showPaymentsNumberFragment();
    }

    @Override
    public void onPaymentsNumberSubmit() {
        showApprovalFragment();
    }

    @Override
    public void onExitButtonClickedOkResult() {
        // Sets RESULT_OK after the base handling and then finishes the activity.
        super.onExitButtonClickedOkResult();

        setResult(RESULT_OK);
        finish();
    }
}
