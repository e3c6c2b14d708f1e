/*
 * Drives the multi-screen loan request wizard by swapping fragments, tracking the progress-bar
 * step and sending analytics for each screen and action. The activity and its fragments share the
 * CALRequestLoanViewModel, which holds the chosen card, amounts, payments, loan purpose and the
 * current wizard step. CALRequestLoanActivityLogic runs the server requests and calls back into
 * this class through the RequestLoanScreen interface, and each fragment reports its button presses
 * through the callback interfaces this class implements. The flow runs loan purpose, then loan
 * ranges, card choice, interests, and then amount, payments or details before confirmation and
 * finish. Child activities (credit agreement, KYC, web view) return through onActivityResult,
 * which routes on request code and result code.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanPurpose.LoanPurposeData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.agreements.CALAgreementsActivity;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.kyc_loan_increase.KYCActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.LinkedHashMap;

public class CALRequestLoanActivity extends CALBaseWizardActivityNew implements CALRequestLoanActivityLogic.RequestLoanScreen,
        CALRequestLoanChooseCardFragment.ChooseCardCallbacks,
        CALRequestLoanApproveWithoutCardFragment.ApproveWithoutCardListener,
        CALRequestLoanSetAmountFragment.SetAmountCallbacks,
        CALRequestLoanDetailsFragment.RequestLoanDetailsNavigator,
        CALRequestLoanPaymentsFragment.LoanPaymentsFragmentListener,
        CALRequestLoanPurposeOfLoanFragment.PurposeOfLoanListener,
        CALRequestLoanConfirmDetailsFragment.LoanConfirmDetailsListener,
        CALRequestLoanStepFinishFragment.FinishCallback,
        CALRequestLoanEmploymentStatusFragment.StatusFragmentListener,
        CALNoLoanFoundMultiAccountErrorFragment.ErrorFragmentLinkListener,
        CALRequestLoanSetWantedLoanAmountFragment.Callback {

    /**
     * Created in loadActivity through ViewModelProvider, so it is scoped to this activity and
     * holds all wizard state that outlives a single fragment.
     */
    public CALRequestLoanViewModel viewModel;

    /**
     * Built at the end of init, after the view model has its card type and card ID, and used for
     * every server request the wizard makes.
     */
    public CALRequestLoanActivityLogic loanActivityLogic;

    /**
     * Progress-bar step of the set-amount screen, recorded in showSetAmountFragment so
     * backToSetAmountStep can restore the bar when it pops back to that screen.
     */
    public int amountStep = 0;
    /**
     * Progress-bar step of the choose-card screen, computed only the first time that screen is
     * shown, so later returns show the same step number instead of counting upward again.
     */
    public int chooseCardStep = 0;

    public String processName;
    /**
     * Analytics label for the chosen card type, kept in step with the view model by the observer
     * set in observeChosenCardType; empty while the type is NONE.
     */
    public String cardTypeName;
    /**
     * Set by displayLoanWithoutCardScreen and then used as the analytics screen name for the
     * approve-without-card screen and its button actions.
     */
    public String loanTypeName;
    /**
     * Read only when the web view started with request code 9 returns, to decide whether to reopen
     * the choose-card screen.
     */
    public boolean shouldOpenChooseCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        // Theme and view model are set up here, before init, because init and the logic object
        // both read the view model.
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
        viewModel = new ViewModelProvider(this).get(CALRequestLoanViewModel.class);
        // Stores the session's current bank account so that onActivityResult can later tell
        // whether the user switched to a different account.
        viewModel.setCurrentBankAccount(CALApplication.sessionManager.getCurrentBankAccount());
        setExitWithoutPopup(false);
        init();
    }

    private void init() {
        setMainTitle(getResources().getString(R.string.request_loan_title));
        processName = getString(R.string.loan_process_value);
        setAnalyticsProcessName(processName);
        // The observer is registered before the card type is reset to NONE, so cardTypeName
        // follows that reset and every later change.
        observeChosenCardType();

        viewModel.setChosenCardType(CardTypeEnum.NONE);
        // The card ID is cleared first and is replaced only when the launching intent carries a
        // cardUniqueId extra; without extras it stays null.
        viewModel.setCardForLoanUniqueId(null);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String cardUniqueId = bundle.getString("cardUniqueId");

            viewModel.setCardForLoanUniqueId(cardUniqueId);
        }

        // Created last so the logic object sees the view model already holding the reset card type
        // and any card ID from the intent.
        loanActivityLogic = new CALRequestLoanActivityLogic(this, viewModel, this, this);
    }

    /**
     * Either skips or shows the card-choice screen. With exactly one relevant card and exactly one
     * bank account in the session there is nothing to choose, so the single loan card is picked,
     * the progress step is advanced by one to count the skipped screen, and interest data is
     * requested straight away. Any other count opens the choose-card fragment.
     */
    public void openChooseCardFragment() {

        DevLogHelper.d("loandev", "openChooseCardFragment");

        int sessionBankAccountsNum = CALApplication.sessionManager.getInitUserData().getBankAccounts().size();

        if (viewModel.getCurrentAccountRelevantUserCards().size() == 1 && sessionBankAccountsNum == 1) {
            viewModel.setOnlyOneRelevantCard(true);

            // The skipped choose-card screen still takes a step on the progress bar, so the next
            // screen's number matches the multi-card path.
            currentProgressBarStep++;
            // Picks the first entry of the loan-card list, while the check above counts the
            // user-card list.
            viewModel.setChosenLoanCardItem(viewModel.getCurrentAccountRelevantLoanCards().get(0));
            loanActivityLogic.getLoanInterests();
        } else {
            openChooseCardFragmentMultiCards();
        }
    }

    /**
     * Shows the choose-card fragment and pins the progress bar to chooseCardStep. The step is
     * fixed on the first display only, guarded by the view model's displayed flag. Example: first
     * shown at step 2 gives chooseCardStep 3; coming back from step 5 through the change-card
     * button shows 3 again.
     */
    public final void openChooseCardFragmentMultiCards() {
        DevLogHelper.d("loandev", "openChooseCardFragmentWithMoreThenOneCard");
        if (!viewModel.wasChooseCardScreenDisplayed()) {
            viewModel.setChooseCardScreenDisplayed();
            chooseCardStep = getCurrentProgressBarStep() + 1;
        }
        startNewFragment(new CALRequestLoanChooseCardFragment());

        setCurrentProgressBarStep(chooseCardStep);

        sendCardSelectionAnalytics();

        stopWaitingAnimation();
    }

    /**
     * Opens the payments screen and sends its screen analytics with an emptied extras map, so
     * values put there for an earlier screen are not sent again.
     */
    public final void startPaymentsFragment() {
        playWaitingAnimation();
        startNewFragment(CALRequestLoanPaymentsFragment.newInstance());
        analyticsExtrasList = new LinkedHashMap<>();
        sendAnalytics(getString(R.string.loan_payments_screen_name), processName, false, "", "");
    }

    /**
     * Pops the back stack down to the set-amount screen, leaving it on top. The loop walks from
     * the newest entry to the oldest, and for each set-amount entry records the name of the entry
     * directly above it; the last one found, the oldest match, wins. Example: stack [Purpose,
     * SetAmount, Payments, Confirm] gives count 3; at i 1 the tag becomes Payments, and the
     * inclusive pop removes Payments and Confirm. If set-amount is already on top, the method
     * returns with no pop and no analytics.
     */
    @Override
    public void backToSetAmountStep() {
        FragmentManager fm = getSupportFragmentManager();

        int count = fm.getBackStackEntryCount() - 1;
        String fragmentTag = "";

        for (int i = count; i >= 0; i--) {
            FragmentManager.BackStackEntry backStackEntry = fm.getBackStackEntryAt(i);
            String fragName = backStackEntry.getName();

            if (fragName.equals(CALRequestLoanSetAmountFragment.class.getName())) {
                if (i == count) {
                    return;
                }
                fragmentTag = fm.getBackStackEntryAt(i + 1).getName();
            }
        }

        // The inclusive pop removes the entry named by fragmentTag as well as everything above it.
        fm.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        sendAnalytics(getString(R.string.loan_amount_screen_name), processName, false, "", "", "");

        // Puts the progress bar back to the step recorded when the set-amount screen was first
        // opened.
        setCurrentProgressBarStep(amountStep);
    }

    @Override
    public void getLoanInterests() {
        loanActivityLogic.getLoanInterests();
    }

    /**
     * Opens the credit agreement screen only when the view model already holds consent-indication
     * data, and always as non-mandatory; with null data nothing happens.
     */
    @Override
    public void displayOpenCreditAgreementScreen() {
        DevLogHelper.d("loandev", "displayOpenCreditAgreementScreen");
        CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditInfoConsentIndicationData = viewModel.getCreditInfoConsentIndicationData();

        if (creditInfoConsentIndicationData != null) {
            openCreditAgreementScreen(viewModel.getChosenCardID(), creditInfoConsentIndicationData, false);
        }
    }

    /**
     * Shows a waiting screen that stays off the back stack. Its listener later calls
     * handleEmploymentStatusError to replace it with the error screen. Two screen-visible events
     * carry the eligibility-check screen name: one is sent here and another from
     * sendEligibilityCheckAnalytics.
     */
    public void displayWaitingForErrorFragment() {
        CALRequestLoanWaitingForDisplayErrorFragment fragment = CALRequestLoanWaitingForDisplayErrorFragment.newInstance();
        fragment.setDisplayErrorFragmentListener(this::handleEmploymentStatusError);

        stopWaitingAnimation();
        startNewFragmentWithoutAddingToBackstack(fragment);

        String screenName = getString(R.string.loan_eligibility_check_screen_name);
        String serviceName = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        sendEligibilityCheckAnalytics();
    }

    /**
     * Shows the employment status error held in the view model with a back-to-main button and
     * reapplies the theme's background color. It then reports a rejection of type "2", where
     * onSendRejectAnalytics uses "1" and the no-offer paths use "0".
     */
    public final void handleEmploymentStatusError() {
        CALErrorData employmentStatusError = viewModel.getEmploymentStatusError();
        String backButtonText = getString(R.string.back_to_main_screen);
        replaceToErrorFragment(employmentStatusError, backButtonText);
        CALUtils.CALThemeColorsNew themeColor = getThemeColor();
        setMainBackgroundColor(themeColor.getBackgroundColor());

        String screenName = getString(R.string.loan_employment_request_rejected_key);
        String serviceName = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        sendRejectionAnalytics("2");
    }


    /**
     * Called when card choice is due. If the loan ranges or the loan purpose are still missing it
     * fetches the ranges first; otherwise it goes directly to card choice.
     */
    @Override
    public void moveToRequestLoanChooseCardFragment() {
        if (viewModel.getLoanRangesDataWrapper.getData() == null
            || viewModel.getLoanPurpose() == null) {
            loanActivityLogic.getLoanRanges();  // loan data not loaded yet
        } else {
            openChooseCardFragment();
        }
    }

    @Override
    public void moveToChooseLoanPurposeFragment() {
        openLoanPurposeFragment();
    }

    @Override
    public void displayLoanPurposeScreen() {
        loanActivityLogic.displayLoanPurposeScreen();
    }

    @Override
    public void moveToRequestLoanSetAmountFragment(boolean shouldHydrateChosenCardData) {
        showSetAmountFragment(shouldHydrateChosenCardData);
    }

    /**
     * Acts only when a loan purpose is already set, by showing the no-loan-offer error; otherwise
     * it only writes the debug log.
     */
    @Override
    public void openGeneralErrorScreen() {

        DevLogHelper.d("loandev", "openGeneralErrorScreen");

        if (viewModel.getLoanPurpose() != null) {
            openNoLoanOfferErrorScreen();
        }
    }

    @Override
    public void openUserDeniedForLoanErrorScreen() {
        DevLogHelper.d("loandev", "openUserDeniedForLoanErrorScreen");
    }

    @Override
    public void openUserDeniedForLoanCreditLimitErrorScreen() {
        DevLogHelper.d("loandev", "openUserDeniedForLoanCreditLimitErrorScreen");
    }

    @Override
    public void displayLoanWithoutCardScreen(String loanType) {
        loanTypeName = loanType;
        showLoanWithoutCardFragment();
    }

    /**
     * Screen analytics are sent before the fragment starts, using loanTypeName as the screen name,
     * so displayLoanWithoutCardScreen must set that field first.
     */
    public final void showLoanWithoutCardFragment() {
        playWaitingAnimation();

        sendAnalytics(loanTypeName, processName, false, "", "");

        startNewFragment(CALRequestLoanApproveWithoutCardFragment.newInstance(loanTypeName));
    }

    /**
     * Shows the animation screen while the loan purpose request runs. The progress bar is hidden
     * for it and the general waiting animation is stopped, so only this animation is visible.
     */
    @Override
    public void openLoanPurposeWaitAnimationFragment() {
        CalRequestLoanLottieAnimationFragment loanPurposeWaitAnimationFragment = new CalRequestLoanLottieAnimationFragment();
        stopWaitingAnimation();
        hideProgressBar();
        startNewFragment(loanPurposeWaitAnimationFragment);
    }

    /**
     * amountStep is taken here as the current step plus one, before the fragment starts.
     * backToSetAmountStep relies on this value to restore the bar.
     */
    public final void showSetAmountFragment(boolean isPreDisplaySteps) {
        amountStep = getCurrentProgressBarStep() + 1;

        playWaitingAnimation();
        startNewFragment(CALRequestLoanSetAmountFragment.newInstance(isPreDisplaySteps));

        // A new extras map holds the card type, the loan reason and, only when a wanted amount
        // above zero is set, that amount. sendAnalytics is called after the map is filled.
        analyticsExtrasList = new LinkedHashMap<>();
        analyticsExtrasList.put(getString(R.string.loan_amount_card_type_key), cardTypeName);
        analyticsExtrasList.put(getString(R.string.loan_reason_key),
                getString(viewModel.getLoanPurposesItem().getPurposeAnalytics()));
        if (viewModel.getWantedLoanAmount() > 0) {
            analyticsExtrasList.put(getString(R.string.loan_wanted_amount_key),
                    String.valueOf(viewModel.getWantedLoanAmount()));
        }
        sendAnalytics(getString(R.string.loan_amount_screen_name), processName, false, "",
                CALAnalyticParametersKey.loanAmountScreen, "");
    }

    public void openPaymentsFragment() {
        startPaymentsFragment();
    }

    @Override
    public void openLoanPurposeFragment() {
        playWaitingAnimation();
        startNewFragment(CALRequestLoanPurposeOfLoanFragment.newInstance());
        sendAnalytics(getString(R.string.loan_reason_screen_name), processName, false, "", "");
        sendLoanPurposeScreenAnalytics();
    }

    @Override
    public void onOpenConfirmDetailsFragment() {
        showConfirmDetailsFragment();
    }

    /**
     * Opens the confirm-details screen. Its analytics extras carry the card type, reason, loan
     * type, the wanted amount if above zero, the chosen amount and the number of payments, all
     * read from the view model when the screen opens.
     */
    public final void showConfirmDetailsFragment() {
        playWaitingAnimation();
        startNewFragment(CALRequestLoanConfirmDetailsFragment.newInstance());

        analyticsExtrasList = new LinkedHashMap<>();
        analyticsExtrasList.put(getString(R.string.loan_amount_card_type_key), cardTypeName);
        analyticsExtrasList.put(getString(R.string.loan_reason_key),
                getString(viewModel.getLoanPurposesItem().getPurposeAnalytics()));
        analyticsExtrasList.put(getString(R.string.loan_amount_loan_type_key), loanActivityLogic.getLoanTypeString());
        if (viewModel.getWantedLoanAmount() > 0) {
            analyticsExtrasList.put(getString(R.string.loan_wanted_amount_key),
                    String.valueOf(viewModel.getWantedLoanAmount()));
        }
        analyticsExtrasList.put(getString(R.string.loan_amount_loan_amount_key),
                String.valueOf(viewModel.getChosenLoanAmount()));
        analyticsExtrasList.put(getString(R.string.loan_amount_installments_key),
                String.valueOf(viewModel.getNumberOfPaymentsChosen()));
        sendAnalytics(getString(R.string.loan_details_screen_name), processName, false, "",
                CALAnalyticParametersKey.loanDetailsScreen);
    }

    @Override
    public void onOpenPaymentsFragment() {
        openPaymentsFragment();
    }

    /**
     * Marks the back press as a forced finish for steps that have no earlier wizard screen to
     * return to (pre-consent, loan purpose, wanted amount, choose card), and for any case where an
     * error fragment is set. Leaving set-amount also resets the chosen payments to 0.
     */
    @Override
    public void onBackPressed() {
        RequestLoanWizardSteps currentWizardStep = viewModel.getCurrentWizardStep();
        if (currentWizardStep == RequestLoanWizardSteps.PRE_CREDIT_INFO_CONSENT_INDICATION ||
            currentWizardStep == RequestLoanWizardSteps.LOAN_PURPOSE ||
            currentWizardStep == RequestLoanWizardSteps.SET_WANTED_LOAN_AMOUNT
            || currentWizardStep == RequestLoanWizardSteps.CHOOSE_CARD) {
            isForceFinish = true;
        }

        if (currentWizardStep == RequestLoanWizardSteps.SET_AMOUNT) {
            viewModel.setNumberOfPayments(0);
        }

        // With one card and one bank account the choose-card screen was skipped by
        // openChooseCardFragment, so back from set-amount finishes rather than going to a screen
        // the user never saw. The null check guards only the card list, not the session's account
        // list.
        if ((viewModel.getCurrentAccountRelevantUserCards() != null && viewModel.getCurrentAccountRelevantUserCards().size() == 1)
                && (CALApplication.sessionManager.getInitUserData().getBankAccounts().size() == 1)
                && (currentWizardStep == RequestLoanWizardSteps.SET_AMOUNT)) {
            isForceFinish = true;
        }

        if (errorFragment != null) {
            isForceFinish = true;
        }

        // The flags above are set before calling the base class, so its back handling runs with
        // them already in place.
        super.onBackPressed();
    }

    @Override
    public void sendStatusSelectedAnalytics() {
        sendAnalytics(getString(R.string.loan_employment_status), processName, true,
                getString(R.string.loan_status_action_name), "", "");
    }

    @Override
    public void onCardChosen() {
        loanActivityLogic.getLoanInterests();
    }

    @Override
    public void resetCurrentStep() {
        // Sets the progress counter to 0 and the wizard step to NONE, which matches no branch in
        // onBackPressed.
        currentProgressBarStep = 0;
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.NONE);
    }

    /**
     * Maps the observed card type to its analytics label; NONE gives an empty string.
     */
    public final void setCardTypeName(CardTypeEnum chosenCardType) {
        switch (chosenCardType) {
            case BANK:
                cardTypeName = getString(R.string.loan_amount_bank_card_type_value);
                break;
            case CAL:
                cardTypeName = getString(R.string.loan_amount_cal_card_type_value);
                break;
            case NONE:
                cardTypeName = "";
                break;
        }
    }

    public final void observeChosenCardType() {
        viewModel.getChosenCardType().observe(this, this::setCardTypeName);
    }

    /**
     * Routes results from child activities on request code. 2333 is the KYC activity started by
     * startKYCActivity, 122 is the credit agreement activity from openCreditAgreementScreen, and 9
     * is the web view from onSetDataRequestSuccess. Request codes with no case are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 33:
                if (resultCode == RESULT_OK) {
                    setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
                    CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
                    // check if selected bankAccount is not same as before
                    if (!currentBankAccount.equals(viewModel.getCurrentBankAccount())) {
                        // Only a real change of account resets the chosen card, the enlarge-loan
                        // popup flag and the payment count, then reruns eligibility. Returning
                        // with the same account leaves the flow as it was.
                        playWaitingAnimation();
                        viewModel.setCurrentBankAccount(currentBankAccount);
                        if (isDisplayError) {
                            // Removes the error screen left by a failed eligibility check before
                            // the new request runs, so a new result is not shown under the old
                            // error.
                            getSupportFragmentManager().beginTransaction().remove(errorFragment).commit();
                            isDisplayError = false;
                        }
                        viewModel.setChosenLoanCardItem(null);
                        viewModel.setOpenEnlargeLoanPopupShown(false);
                        viewModel.setNumberOfPayments(0);
                        loanActivityLogic.sendLoanEligibilityRequest();
                    }
                }
                break;
            // RESULT_OK goes on through the logic's Cal loan choice. Any other result copies the
            // loan-card list into the relevant user cards and reopens card choice, so the
            // single-card shortcut in openChooseCardFragment is decided on that list.
            case 5:
                if (resultCode == RESULT_OK) {
                    loanActivityLogic.onCalLoanChooseButtonClicked();
                } else {
                    viewModel.setCurrentAccountRelevantUserCards(viewModel.getCurrentAccountRelevantLoanCards());
                    openChooseCardFragment();
                }
                break;
            case 9:
                if (shouldOpenChooseCard)
                    openChooseCardFragment();
                break;
            case 122:
                // The waiting animation starts before the result code is checked, so every branch
                // below, including finish, runs with it showing.
                playWaitingAnimation();

                switch (resultCode) {
                    case RESULT_OK:
                        displayWantedLoanAmountScreen();
                        break;
                    case 2244:
                        displayWaitingForErrorFragment();
                        break;
                    case 2255:
                        displayFullScreenError(viewModel.getEmploymentStatusError());
                        break;
                    case 2626:
                        // With null data no error is shown for this result code.
                        if (data != null) {
                            CALErrorData unmarshalledData = data.getParcelableExtra("errorObject");
                            displayFullScreenError(unmarshalledData);
                        }
                        break;
                    case 2311:
                        loanActivityLogic.sendLoanConsentStatusRequest();
                        break;
                    case 2312:
                        onBackPressed();
                        break;
                    // Any result code without its own case, RESULT_CANCELED included, closes the
                    // wizard.
                    default:
                        finish();
                }
                break;

            case 2333: // KYC request code
                // Only result codes 2334 and 2335 rerun the eligibility request; every other KYC
                // result closes the wizard.
                if (resultCode == 2334 || resultCode == 2335) {
                    loanActivityLogic.sendLoanEligibilityRequest();
                    break;
                } else {
                    finish();
                    break;
                }
        }
    }

    /**
     * Bold-link clicks come only from the error fragment built for case 12 in
     * openNoLoanErrorScreen, which is the one case that registers this activity as its link
     * listener.
     */
    @Override
    public void onErrorFragmentBoldTextLinkClick() {

        openChooseCardFragment();
    }

    @Override
    public void onErrorBottomButtonClicked() {
        // The logic decides whether a confirm-exit popup is needed; otherwise the activity
        // finishes with no prompt.
        if (loanActivityLogic.shouldDisplayPopupOnExit()) {
            displayCloseWizardPopup();
        } else {
            finish();
        }
    }

    /**
     * Picks the next screen from the loan type string returned by the calculation request. "3"
     * opens the combined details screen; "2" with a Cal choice card opens payments; any other
     * value opens confirm details. Example: loan type "2" with a non-choice card falls to confirm
     * details. The subtitle is set to the chosen card's company and last four digits first, so a
     * loan card must already be chosen.
     */
    @Override
    public void onCalcRequestSuccess() {
        String loanTypeStr = viewModel.getCalcMonthlyPaymentAndTermsData().getLoanType();

        setSubTitle(viewModel.getChosenLoanCardItem().getUserCard().getCompanyDescription(),
                viewModel.getChosenLoanCardItem().getUserCard().getLast4Digits());
        setSubTitleClickable(false);

        if ("3".equals(loanTypeStr)) {
            openLoanDetailsFragment();
            stopWaitingAnimation();
        } else {
            if (viewModel.isCalChoiceCard() && "2".equals(loanTypeStr)) {
                openPaymentsFragment();
                stopWaitingAnimation();
            } else {
                showConfirmDetailsFragment();
                stopWaitingAnimation();
            }
        }
    }

    private void openLoanDetailsFragment() {
        playWaitingAnimation();
        startNewFragment(CALRequestLoanDetailsFragment.newInstance());
        sendAnalytics(viewModel.isCalChoiceCard() ? getString(R.string.loan_choice_combined_screen_name) : getString(R.string.loan_express_combined_screen_name),
                processName, false, "", "");
    }

    @Override
    public void onSetDataRequestSuccess(String index) {

        // The base URL comes from the loan process metadata, and the index given by the caller is
        // appended after the partial URL resource.
        String loanUrl = viewModel.getMetaDataLoanProcessData().getCalSaleLoanURL();
        // Joins the extra query part with "?" or "&" depending on whether the base URL already has
        // a query. Example: "loan" becomes "loan?" + partial + index, while "loan?a=1" becomes
        // "loan?a=1&" + partial + index.
        if (loanUrl.contains("?")) {
            loanUrl += "&";
        } else {
            loanUrl += "?";
        }
        String partialUrl = getString(R.string.loan_outside_card_partial_url);
        loanUrl += (partialUrl + index);

        sendImmediateLoanClickedAnalytics(loanUrl);

        Intent intent = new Intent(this, CALWebViewActivity.class);
        CALWebViewExtras extras = new CALWebViewExtras.Builder()
                .setUrl(loanUrl)
                .setTitle(getString(R.string.url_title_request_loan))
                .build();
        intent.putExtra("web_view_extras_key", extras);

        // Request code 9 is the one onActivityResult checks before reopening card choice when
        // shouldOpenChooseCard is true.
        startActivityForResult(intent, 9);
        String serviceName = getString(R.string.service_value);
        String screenName = getString(R.string.loan_single_bank_issued_card_screen_name);
        String actionName = getString(R.string.loan_single_bank_issued_card_action_name);

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(screenName, serviceName, processName, actionName);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), loanUrl);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Saves the chosen purpose and free text to the view model, shows the wait animation and sends
     * the purpose request. The observer is added only when the LiveData has none, so repeated
     * presses of the button do not stack several observers that would each fetch the loan ranges.
     */
    @Override
    public void onPurposeOfLoanNextButtonClicked(CALLoanPurposesEnum loanPurposesItem, String otherPurposesStr) {

        sendAnalytics(getString(R.string.loan_reason_screen_name), processName, true,
                getString(R.string.loan_reason_action_name), "");

        viewModel.setLoanPurposesEnum(loanPurposesItem);
        viewModel.setLoanPurpose(otherPurposesStr);
        sendLoanReasonAnalytics();
        openLoanPurposeWaitAnimationFragment();

        if (!viewModel.getLoanPurposeLiveData().hasObservers()) {
            viewModel.getLoanPurposeLiveData().observe(this,
                    new CALObserver<>(new LoanPurposeLiveDataObserver()));
        }

        viewModel.sendLoanPurposeRequest(loanPurposesItem);
    }

    /**
     * Both the success and failure callbacks fetch the loan ranges, so the wizard goes on whether
     * or not the purpose request succeeds.
     */
    public class LoanPurposeLiveDataObserver implements CALObserver.ChangeListener<LoanPurposeData> {
        private LoanPurposeLiveDataObserver() {
        }

        @Override
        public void onSuccess(LoanPurposeData data) {

            loanActivityLogic.getLoanRanges();
        }

        @Override
        public void onFail(CALErrorData data) {

            loanActivityLogic.getLoanRanges();
        }
    }

    /**
     * Uses a process name read from resources, not the field, and adds the wanted amount only when
     * it is above zero.
     */
    public final void sendLoanReasonAnalytics() {
        String screenName = getString(R.string.loan_reason_screen_name);
        String serviceName = getString(R.string.service_value);
        String processname = getString(R.string.loan_process_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processname, false);
        eventData.addExtraParameter(getString(R.string.loan_reason_key),
                getString(viewModel.getLoanPurposesItem().getPurposeAnalytics()));
        if (viewModel.getWantedLoanAmount() > 0) {
            eventData.addExtraParameter(getString(R.string.loan_wanted_amount_key),
                    String.valueOf(viewModel.getWantedLoanAmount()));
        }

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startReasonSelected, eventData);
    }

    @Override
    public void onEmploymentStatusNextButtonSucceed() {
        loanActivityLogic.sendAgreementRequest();
    }

    @Override
    public void onConfirmDetailsNextButtonClicked() {
        sendAnalytics(getString(R.string.loan_details_screen_name), processName, true,
                getString(R.string.general_action_name_confirm), "");
        openFinishFragment();
    }

    /**
     * An extra employment status screen is inserted between payments and confirmation when the
     * logic reports that these screens should be shown.
     */
    @Override
    public void onLoanRequestPaymentsNextButtonClicked() {
        if (loanActivityLogic.shouldDisplayCoronaScreens()) {
            showEmploymentStatusFragment();
        } else {
            showConfirmDetailsFragment();
        }
    }

    public final void showEmploymentStatusFragment() { //this is the Corona screen
        playWaitingAnimation();
        startNewFragment(CALRequestLoanEmploymentStatusFragment.newInstance(cardTypeName));
        sendEmploymentStatusAnalytics();
    }

    @Override
    public void OnCalLoanClicked() {
        if (loanActivityLogic != null) {
            loanActivityLogic.onCalLoanChooseButtonClicked();
        }
    }

    public void sendImmediateLoanClickedAnalytics(String url) {
        sendAnalytics(loanTypeName, processName, true, getString(R.string.loan_choose_type_immediate_action_name), "", url);
    }

    @Override
    public void sendBankerLoanClickedAnalytics() {
        sendAnalytics(loanTypeName, processName, true, getString(R.string.loan_choose_type_banker_action_name), "");
    }

    @Override
    public void sendShowBankLoanLinkClickedAnalytics() {
        sendAnalytics(loanTypeName, processName, true, getString(R.string.loan_choose_type_show_banker_action_name), "");
    }


    /**
     * Sends a screen-visible event and then adds extras to the same event object before sending it
     * again as the employment status event. The loan reason extra reads the chosen purpose, so one
     * must be set.
     */
    public final void sendEmploymentStatusAnalytics() {
        String screenName = getString(R.string.loan_employment_status);
        String serviceName = getString(R.string.service_value);
        String processname = getString(R.string.loan_process_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processname);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key),
                getString(R.string.outbound_link_value));
        eventData.addExtraParameter(getString(R.string.loan_amount_card_type_key), cardTypeName);
        eventData.addExtraParameter(getString(R.string.loan_amount_key),
                String.valueOf(viewModel.getChosenLoanAmount()));
        eventData.addExtraParameter(getString(R.string.loan_payments_key),
                String.valueOf(viewModel.getNumberOfPaymentsChosen()));
        eventData.addExtraParameter(getString(R.string.loan_reason_key),
                getString(viewModel.getLoanPurposesItem().getPurposeAnalytics()));

        String loanCorona = getString(R.string.loan_corona_ind_yes_value);

        eventData.addExtraParameter(getString(R.string.loan_corona_ind_key), loanCorona);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.covidLoanEmploymentStatus, eventData);
    }


    /**
     * Follows the same order as sendEmploymentStatusAnalytics: screen-visible first, then extras
     * added and the object sent again under the eligibility check key.
     */
    public final void sendEligibilityCheckAnalytics() {
        String screenName = getString(R.string.loan_eligibility_check_screen_name);
        String serviceName = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key),
                getString(R.string.outbound_link_value));
        eventData.addExtraParameter(getString(R.string.loan_amount_card_type_key), cardTypeName);
        eventData.addExtraParameter(getString(R.string.loan_amount_key),
                String.valueOf(viewModel.getChosenLoanAmount()));
        eventData.addExtraParameter(getString(R.string.loan_payments_key),
                String.valueOf(viewModel.getNumberOfPaymentsChosen()));
        eventData.addExtraParameter(getString(R.string.loan_reason_key),
                getString(viewModel.getLoanPurposesItem().getPurposeAnalytics()));

        String loanCorona = getString(R.string.loan_corona_ind_yes_value);

        eventData.addExtraParameter(getString(R.string.loan_corona_ind_key), loanCorona);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.covidLoanEligibilityCheck, eventData);
    }

    public final void sendCardSelectionAnalytics() {
        String screenName = getString(R.string.general_card_selection_screen_name);
        String serviceName = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(screenName, serviceName, processName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    /**
     * Stores the rejected screen name in analyticsScreenName before calling
     * sendRejectionAnalytics, which reads the screen name through getAnalyticsScreenName.
     */
    @Override
    public void onSendRejectAnalytics() {
        analyticsScreenName = getString(R.string.loan_employment_request_rejected_key);
        String serviceName = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(analyticsScreenName, serviceName, processName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        sendRejectionAnalytics("1");
    }

    /**
     * The local processName, read from resources, hides the field of the same name. The extra for
     * the screens flag is "yes" or "no" depending on whether the logic currently shows those
     * screens.
     */
    public final void sendRejectionAnalytics(String rejectionType) {
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.loan_process_value);

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), serviceName, processName, true);
        eventData.addExtraParameter(getString(R.string.loan_amount_card_type_key), cardTypeName);
        eventData.addExtraParameter(getString(R.string.loan_employment_request_rejection_type_key), rejectionType);
        String loanCorona;
        if (loanActivityLogic.shouldDisplayCoronaScreens()) {
            loanCorona = getString(R.string.loan_corona_ind_yes_value);
        } else {
            loanCorona = getString(R.string.loan_corona_ind_no_value);
        }

        eventData.addExtraParameter(getString(R.string.loan_corona_ind_key), loanCorona);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loanRejected, eventData);
    }

    /**
     * Any visibility other than View.VISIBLE, such as INVISIBLE or GONE, hides the subtitle
     * button.
     */
    @Override
    public void setSubTitleButtonVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            showSubtitleButton(getString(R.string.request_loan_title_change_card));
        } else {
            hideSubtitleButton();
        }
    }

    @Override
    public void onSubTitleButtonClicked() {

        sendAnalytics(getAnalyticsScreenName(), processName, true, getString(R.string.change_card_action_name), "");
        displayChooseCardScreen();
    }

    /**
     * Resets the payments to 0 and sets the chosen amount back to the wanted amount before card
     * choice, so a new card starts from the user's wanted amount rather than an amount picked for
     * the last card.
     */
    public void displayChooseCardScreen() {
        viewModel.setNumberOfPayments(0);
        viewModel.setChosenLoanAmount(viewModel.getWantedLoanAmount());
        openChooseCardFragment();
    }

    @Override
    public void displayWantedLoanAmountScreen() {

        DevLogHelper.d("loandev", "displayWantedLoanAmountScreen");
        startNewFragment(CALRequestLoanSetWantedLoanAmountFragment.newInstance());
        sendAnalytics(getAnalyticsScreenName(), processName, false, "", "");
    }

    @Override
    public void sendAmountValidAnalytics() {

        sendAnalytics(getAnalyticsScreenName(), processName, true,
                getString(R.string.loan_wanted_amount_continue_action_name), "");
    }

    /**
     * The title is removed before the finish screen starts; the analytics extras match those built
     * in showConfirmDetailsFragment.
     */
    private void openFinishFragment() {
        removeTitle();
        startNewFragment(CALRequestLoanStepFinishFragment.newInstance());

        analyticsExtrasList = new LinkedHashMap<>();
        analyticsExtrasList.put(getString(R.string.loan_amount_card_type_key), cardTypeName);
        analyticsExtrasList.put(getString(R.string.loan_reason_key),
                getString(viewModel.getLoanPurposesItem().getPurposeAnalytics()));
        analyticsExtrasList.put(getString(R.string.loan_amount_loan_type_key), loanActivityLogic.getLoanTypeString());
        if (viewModel.getWantedLoanAmount() > 0) {
            analyticsExtrasList.put(getString(R.string.loan_wanted_amount_key),
                    String.valueOf(viewModel.getWantedLoanAmount()));
        }
        analyticsExtrasList.put(getString(R.string.loan_amount_loan_amount_key),
                String.valueOf(viewModel.getChosenLoanAmount()));
        analyticsExtrasList.put(getString(R.string.loan_amount_installments_key),
                String.valueOf(viewModel.getNumberOfPaymentsChosen()));
        sendAnalytics(getString(R.string.loan_finish_screen_name), processName, false, "",
                CALAnalyticParametersKey.loanFinishScreen);
    }

    @Override
    public void finishAndStartNewProcess() {
        sendAnalytics(getString(R.string.loan_finish_screen_name), processName, true,
                getString(R.string.loan_another_loan_action_name), "");
        // The current intent is reused, so a cardUniqueId extra it carries is read again by init
        // in the new instance.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public void finishProcess() {
        finish();
    }

    @Override
    public void setTotalWizardScreens() {
        // One more wizard screen is counted when the employment status screen is part of the flow.
        // For example, 8 screens when shouldDisplayCoronaScreens is true and 7 when it is false.
        setTotalWizardScreensSize(loanActivityLogic.shouldDisplayCoronaScreens() ? 8 : 7);
    }

    @Override
    public void sendDistributionAnalytics(String action) {
        sendAnalytics(getString(R.string.loan_details_screen_name), processName, true, action, "");
    }

    @Override
    public void sendCombinedLoanAnalytics() {
        sendAnalytics(viewModel.isCalChoiceCard() ? getString(R.string.loan_choice_combined_screen_name) : getString(R.string.loan_express_combined_screen_name),
                processName, true, getString(R.string.loan_combined_continue_action_name), "");
    }

    @Override
    public void sendSelectAmountAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), processName, true, getString(R.string.loan_amount_action_name), "");
    }

    /**
     * Sends two events: a screen-visible for the no-offer screen and a rejection with type "0".
     * openNoLoanErrorScreen(CALErrorData, String) sends the same pair in the reverse order.
     */
    @Override
    public void sendNoLoanOfferAnalytics() {
        String screenName = getString(R.string.loan_error_no_offer_found_threshold_screen_name);
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.loan_process_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, null, false);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        String analyticsScreenName = getString(R.string.loan_employment_request_rejected_key);
        eventData = new CALAnalyticsEventData.EventData(analyticsScreenName, serviceName, processName, null, false);
        eventData.addExtraParameter(getString(R.string.loan_employment_request_rejection_type_key), "0");

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loanRejected, eventData);
    }

    @Override
    public void startWaitingForDataFragment() {
        playWaitingAnimation();
        showFragmentWithoutBackstack(CALRequestLoanWaitingForDataFragment.newInstance());
        sendAnalytics(getString(R.string.loan_wait_for_data_screen_name), processName, false, "", "");
    }

    /**
     * The fragment is kept off the back stack, and both the waiting animation and the progress bar
     * are hidden for it.
     */
    public void showFragmentWithoutBackstack(CALBaseWizardFragmentNew fragment) {
        stopWaitingAnimation();
        hideProgressBar();
        startNewFragmentWithoutAddingToBackstack(fragment);
    }

    @Override
    public void startKYCActivity() {
        Intent intent = new Intent(this, KYCActivity.class);
        intent.putExtra("kyc_type", KYCActivity.KYC_TYPE.LOANS);
        // The result arrives in onActivityResult under request code 2333.
        startActivityForResult(intent, 2333);
    }

    @Override
    public void sendCardChosenAnalytics() {
        sendAnalytics(getString(R.string.general_card_selection_screen_name), processName, true,
                getString(R.string.loan_card_chosen_action_name), "");
    }

    @Override
    public void sendPaymentsChosenAnalytics() {
        sendAnalytics(getString(R.string.loan_payments_screen_name), processName, true,
                getString(R.string.loan_wanted_amount_continue_action_name), "");
    }

    public final void sendLoanPurposeScreenAnalytics() {
        String screenName = getString(R.string.loan_reason_screen_name);
        String serviceName = getString(R.string.service_value);
        String processname = getString(R.string.loan_process_value);

        // Marks the start of the loan flow when the purpose screen opens, with the wanted amount
        // added only when it is above zero.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processname, false);
        if (viewModel.getWantedLoanAmount() > 0) {
            eventData.addExtraParameter(getString(R.string.loan_wanted_amount_key),
                    String.valueOf(viewModel.getWantedLoanAmount()));
        }

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startLoan, eventData);
    }

    /**
     * Sets shouldBackExit before the error is shown. The subtitle offers bank account selection
     * only when the session has more than one account; with null data, a null list or one account
     * it is cleared.
     */
    @Override
    public void displayErrorScreenWithBottomTextAndBackButton(CALErrorData calErrorData, String bottomButtonText) {
        shouldBackExit = true;
        CALInitUserData.CALInitUserDataResult initUserData = CALApplication.sessionManager.getInitUserData();

        if (initUserData != null && initUserData.getBankAccounts() != null && initUserData.getBankAccounts().size() > 1) {
            setSelectBankAccountSubTitle();
        } else
            clearSubTitle();

        displayProgressBar();
        displayFullScreenErrorWithBackButtonAndAnalyticsIndication(calErrorData, bottomButtonText, false);
    }

    @Override
    public void shouldBackExit(boolean value) {
        shouldBackExit = value;
    }

    /**
     * Shows a generic error fragment with the given bottom text, then reports a rejection of type
     * "0" and a screen-visible for the no-offer screen.
     */
    @Override
    public void openNoLoanErrorScreen(CALErrorData calErrorData, String string) {

        startNewFragment(CALErrorFragmentNew.newInstance(calErrorData, getThemeColor().ordinal(), string, false));

        String rejectedScreenName = getString(R.string.loan_employment_request_rejected_key);
        String serviceName = getString(R.string.service_value);
        String processname = getString(R.string.loan_process_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(rejectedScreenName, serviceName, processname, null, false);
        eventData.addExtraParameter(getString(R.string.loan_employment_request_rejection_type_key), "0");

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loanRejected, eventData);

        String screenName = getString(R.string.loan_error_no_offer_found_threshold_screen_name);

        eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processname, null, false);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    // Shows the error screen matching the given no-loan error type.
    @Override
    public void openNoLoanErrorScreen(int calErrorData) {
        // screenName stays empty for cases 4, 12, 13, 14 and default; for those the current
        // analytics screen name is left as it was, though a screen-visible event is still sent
        // with the empty name.
        String screenName = "";
        String serviceName = "";
        String logMsg = "openNoLoanErrorScreen(" + calErrorData + ")";
        CALLogger.LogDebug("RequestLoanProcess", "CALRequestLoanActivity: " + logMsg);
        CALErrorData errorData = new CALErrorData();
        boolean removeSubTitle = false;
        boolean moreInfoSupport = false;
        // Every case starts from the default error image; only case 14 replaces it.
        errorData.setImageSrc(R.drawable.cactus_default_error_all);
        String strBtn = getString(R.string.exit_btn);
        serviceName = getString(R.string.service_value);
        String processname = getString(R.string.loan_process_value);

        // Each case stores its fragment in the errorFragment field, which stays set after this
        // call. The default case clears the field and builds none, so the generic fragment below
        // is created for it.
        switch (calErrorData) {
            // Case 2 is the only one that passes true as the last argument to the multi-account
            // error fragment, and it also shows no comments from the loan ranges.
            case 2:

                screenName = getString(R.string.loan_error_account_checked_threshold_screen_name);
                errorData.setStatusTitle(getString(R.string.request_loan_bank_account_error_title));
                errorData.setStatusDescription(getString(R.string.request_loan_bank_account_error_description));

                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.SMALL,
                        null,
                        false, moreInfoSupport, true);
                break;
            // Builds the generic error fragment with a back-to-main button, a title only and no
            // analytics screen name.
            case 4:

                errorData.setStatusTitle(getString(R.string.request_loan_check_employment_error_title));
                errorFragment = CALErrorFragmentNew.newInstance(errorData,
                        getThemeColor().ordinal(),
                        getString(R.string.request_loan_back_to_main_screen), false);

                break;
            case 5:

                screenName = getString(R.string.loan_error_account_checked_screen_name);
                errorData.setStatusTitle(getString(R.string.request_loan_bank_account_error_title));
                errorData.setStatusDescription(getString(R.string.request_loan_bank_account_error_description));
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.SMALL,
                        null,
                        false, moreInfoSupport, false);

                break;
            // Cases 6 and 8 also send a rejection event of their own, with types "1" and "5",
            // besides the screen-visible event sent after the switch.
            case 6:

                screenName = getString(R.string.loan_error_request_rejected_screen_name);
                errorData.setStatusTitle(getString(R.string.request_loan_bank_account_error_title_2));
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.LARGE,
                        strBtn,
                        true, moreInfoSupport, false);

                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processname, null, false);
                eventData.addExtraParameter(getString(R.string.loan_employment_request_rejection_type_key), "1");
                eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
                eventData.addExtraParameter(getString(R.string.loan_amount_card_type_key), cardTypeName);

                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loanRejected, eventData);

                break;
            case 7:
                screenName = getString(R.string.loan_error_account_checked_screen_name);
                errorData.setStatusTitle(getString(R.string.request_loan_bank_account_error_title));
                errorData.setStatusDescription(getString(R.string.request_loan_bank_account_error_description));
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.SMALL,
                        null,
                        false, moreInfoSupport, false);

                break;
            case 8:

                // Case 8 is the only one that hides the title before the error screen is shown.
                hideTitle();
                screenName = getString(R.string.loan_error_request_rejected_screen_name);
                errorData.setStatusTitle(getString(R.string.request_loan_bank_account_error_title_2));
                errorData.setStatusDescription(getString(R.string.request_loan_bank_account_failed_bdi_error));
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.LARGE,
                        strBtn,
                        true, moreInfoSupport, false);

                CALAnalyticsEventData.EventData eventData8 = new CALAnalyticsEventData.EventData(screenName, serviceName, processname, null, false);
                eventData8.addExtraParameter(getString(R.string.loan_employment_request_rejection_type_key), "5");
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loanRejected, eventData8);

                break;
            case 9:

                screenName = getString(R.string.loan_error_account_checked_bdi_screen_name);
                errorData.setStatusTitle(getString(R.string.request_loan_bank_account_error_title_2));
                errorData.setStatusDescription(getString(R.string.request_loan_bank_account_failed_bdi_error));
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.LARGE,
                        strBtn,
                        true, moreInfoSupport, false);
                break;

            case 12:

                // Case 12 is the only one that sets removeSubTitle, so the subtitle is hidden
                // after the fragment starts. moreInfoSupport is set before newInstance so the
                // fragment receives true.
                removeSubTitle = true;
                errorData.setStatusTitle(getString(R.string.cal_request_loan_error_12_title));
                errorData.setStatusDescription(getString(R.string.cal_request_loan_error_12_text));
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                moreInfoSupport = true;
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.LARGE,
                        strBtn,
                        true, moreInfoSupport, false);
                ((CALNoLoanFoundMultiAccountErrorFragment) errorFragment).setErrorLinkClickListener(this);

                break;
            case 13:

                removeSubTitle = false;
                errorData.setStatusTitle(getString(R.string.cal_request_loan_error_13_title));
                errorData.setStatusDescription(getString(R.string.cal_request_loan_error_13_text));
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                moreInfoSupport = true;
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.LARGE,
                        strBtn,
                        true, moreInfoSupport, false);
                break;
            case 14:

                errorData.setStatusTitle(getString(R.string.cal_request_loan_error_14_title));
                // Case 14 uses refusal text supplied by the logic instead of a string resource,
                // together with its own calendar image.
                errorData.setStatusDescription(loanActivityLogic.getError234FrameRefusalText());
                errorData.setComments(loanActivityLogic.getLoanRangesComments());
                errorData.setImageSrc(R.drawable.calendar_error_icon);
                errorFragment = CALNoLoanFoundMultiAccountErrorFragment.Companion.newInstance(errorData,
                        getThemeColor().ordinal(), CALErrorFragmentNew.CALErrorFragmentTopMargin.SMALL,
                        strBtn,
                        true, moreInfoSupport, false);
                break;
            default:

                errorData.setStatusTitle(getString(R.string.cal_request_loan_error_12_title));
                errorData.setStatusDescription(getString(R.string.cal_request_loan_error_12_text));
                errorFragment = null;
                break;
        }

        // Reached only from the default case, which sets errorFragment to null; every other case
        // assigns a fragment.
        if (errorFragment == null) {
            errorFragment = CALErrorFragmentNew.newInstance(errorData,
                    getThemeColor().ordinal());
        }

        if (!screenName.isEmpty())
            setAnalyticsCurrentScreenName(screenName);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processname);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        startNewFragment(errorFragment);
        // isDisplayError tells onActivityResult and changedCurrentBankAccount to remove this
        // fragment when the bank account changes.
        isDisplayError = true;
        if (removeSubTitle) hideSubTitle();
    }

    /**
     * Builds a no-results error with a close button and shows it through
     * displayErrorScreenWithBottomTextAndBackButton, which also sets the subtitle according to the
     * number of bank accounts.
     */
    @Override
    public void openNoLoanOfferErrorScreen() {
        DevLogHelper.d("loandev", "openNoLoanOfferErrorScreen");
        CALErrorData calErrorData = new CALErrorData();
        calErrorData.setImageSrc(R.drawable.cactus_ic_icon_no_results);
        calErrorData.setStatusTitle(getResources().getString(R.string.request_loan_error_screen_1_title));
        displayErrorScreenWithBottomTextAndBackButton(calErrorData, getString(R.string.close_thanks));

    }

    /**
     * Passes the card, consent data, mandatory flag and analytics values to the agreement
     * activity. Its result comes back under request code 122, where the result code decides
     * between the wanted amount screen, an error screen, the consent status request, back or
     * finish.
     */
    public void openCreditAgreementScreen(String chosenCardID, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult data, boolean isMandatory) {

        Intent intent = new Intent(this, CALAgreementsActivity.class);
        intent.putExtra("processTypeEnum", CALAgreementsActivity.ProcessTypeEnum.LOAN_PROCESS.ordinal());
        intent.putExtra("cardUniqueId", chosenCardID);
        intent.putExtra("isConsentMandatory", isMandatory);
        intent.putExtra("infoConsentIndicationData", data);
        intent.putExtra("analyticsProcessName", processName);
        intent.putExtra("analyticsCardType", cardTypeName);
        intent.putExtra("analyticsAmount", String.valueOf(viewModel.getChosenLoanAmount()));
        intent.putExtra("analyticsInstallments", String.valueOf(viewModel.getNumberOfPaymentsChosen()));
        intent.putExtra("opportunityID", viewModel.getOpportunityID());
        intent.putExtra("isEmploymentStatusError", viewModel.getEmploymentStatusError() != null);
        startActivityForResult(intent, 122);
    }

    /**
     * Unlike the account-change branch in onActivityResult, this does not compare the accounts and
     * does not reset the chosen card, the popup flag or the payments; it stores the account,
     * removes any shown error and reruns eligibility.
     */
    public void changedCurrentBankAccount() {
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        playWaitingAnimation();

        CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
        viewModel.setCurrentBankAccount(currentBankAccount);
        // remove error if exists
        if (isDisplayError && errorFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(errorFragment).commit();
            isDisplayError = false;
        }
        loanActivityLogic.sendLoanEligibilityRequest();
    }

    @Override
    public void sendChangeAccountAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), processName, true, getString(R.string.change_account_action_name), "");
    }

    /**
     * Card type observed by observeChosenCardType; init sets it to NONE, which gives an empty
     * cardTypeName.
     */
    public enum CardTypeEnum {
        CAL,
        BANK,
        NONE
    }
}
