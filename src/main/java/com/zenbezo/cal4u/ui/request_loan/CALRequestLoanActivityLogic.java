/*
 * Drives the loan request wizard by turning view-model LiveData results into navigation calls on a
 * RequestLoanScreen. Construction starts the chain at once: metadata is fetched, and its success
 * triggers the eligibility check. Eligibility then branches to the bank-only screen, the
 * credit-consent agreement check, KYC or the loan purpose step. Later results for loan ranges,
 * interests, set-data and consent status arrive through observers bound to the shared lifecycle
 * owner, each mapping a status code to a screen or a keyed error. Most flow state lives in the
 * view model; this class keeps only the exit-popup flag, the saved agreement id and the last
 * metadata result.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanConsentStatus.LoanConsentStatusData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanEligibility.LoanEligibilityData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanInterests.LoanInterestsData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanRanges.LoanRangesData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataLoanProcessData;
import com.zenbezo.cal4u.data.request_loan.CALLoanCardItem;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.request_loan.LoanConsentStatusRequest;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanActivityLogic {

    /**
     * Every observer registered here is bound to this owner, so LiveData stops delivering results
     * to it once the owner is destroyed.
     */
    public LifecycleOwner lifecycleOwner;
    public CALRequestLoanViewModel viewModel;
    public RequestLoanScreen screen;
    public final Context context;

    /**
     * Last successful result of requestMetaDataLoanProcess, stored just before the eligibility
     * request is sent.
     */
    public CALMetaDataLoanProcessData metaDataLoanProcessData;

    /**
     * Set to true each time the flow starts and cleared only when loan ranges return status 234
     * with the frame refusal indicator; the host reads it through shouldDisplayPopupOnExit.
     */
    public boolean displayPopupOnExit;

    /**
     * Stays 0 until saveAgreementId finds a matching account, and is left unchanged when no
     * account matches.
     */
    public long agreementId;

    public CALRequestLoanActivityLogic(LifecycleOwner lifecycleOwner, CALRequestLoanViewModel viewModel, RequestLoanScreen screen, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.screen = screen;
        this.context = context;
        // The flow starts inside the constructor, so all four fields must already be assigned;
        // screen and viewModel are used at once.
        startRequestLoanFlow();
    }

    public boolean shouldDisplayPopupOnExit() {
        return displayPopupOnExit;
    }

    public void displayLoanPurposeScreen() {
        DevLogHelper.d("RequestLoanDev","displayLoanPurposeScreen");

        LiveData<CALDataWrapper<LoanRangesData>> loanRangesDataWrapper = viewModel.getLoanRangesLiveData();
        // The hasObservers check keeps this method and getLoanRanges from stacking a second
        // LoanRangesChangeListener on the same LiveData when either runs again.
        if(loanRangesDataWrapper != null && ! loanRangesDataWrapper.hasObservers()) {
            loanRangesDataWrapper.observe(lifecycleOwner, new CALObserver<>( new LoanRangesChangeListener()));
        }
        DevLogHelper.d("RequestLoanDev","displayLoanPurposeScreen , viewModel.getLoanPurpose()-> " + viewModel.getLoanPurpose());
        // A purpose already held by the view model skips the selection fragment and shows the wait
        // animation while ranges load.
        if(viewModel.getLoanPurpose() == null) {
            DevLogHelper.d("RequestLoanDev","displayLoanPurposeScreen , openLoanPurposeFragment");
            screen.openLoanPurposeFragment();
        }
        else{
            DevLogHelper.d("RequestLoanDev","displayLoanPurposeScreen , openLoanPurposeWaitAnimationFragment");
            screen.openLoanPurposeWaitAnimationFragment();
        }
    }

    /**
     * Walks wrapper, data and result in turn, returning an empty string if any level is missing;
     * otherwise it returns the result's next-debit comment as is.
     */
    public String getError234FrameRefusalText() {
        String error234FrameRefusalText = "";

        if (viewModel.getLoanRangesDataWrapper != null) {
            LoanRangesData loanRangesData = viewModel.getLoanRangesDataWrapper.getData();
            if (loanRangesData != null) {
                LoanRangesData.LoanRangesResult loanRangesResult = loanRangesData.getResult();
                if (loanRangesResult != null)
                    error234FrameRefusalText = loanRangesResult.getNextDebitComment();
            }
        }

        return error234FrameRefusalText;
    }

    public void getLoanInterests() {
        screen.playWaitingAnimation();
        // Needs a chosen loan card item, whose card unique id is stored in the view model before
        // the interests request is observed.
        viewModel.setChosenCardID(viewModel.getChosenLoanCardItem().getCardForLoan().getCardUniqueId());

        viewModel.getLoanInterestsLiveData().observe(lifecycleOwner, new CALObserver<LoanInterestsData>(new CALObserver.ChangeListener<LoanInterestsData>() {

            @Override
            public void onFail(CALErrorData error) {

                // A failed request shows the general error and also reports the rejection through
                // the screen.
                DevLogHelper.d("RequestLoanDev","openChooseCardFragment observer, onFail " + error.getResult());
                screen.openGeneralErrorScreen();
                screen.onSendRejectAnalytics();
            }

            @Override
            public void onSuccess(LoanInterestsData data) {

                // Only status 1 stores the interests and moves on. Any other status code stops
                // the animation and shows the general error screen.
                if (data.getStatusCode() == 1) {
                    // The interests go onto the loan card item found from the chosen position in
                    // the current account's user cards, not onto the chosen loan card item
                    // directly.
                    int chosenCardPosition = viewModel.getChosenCardPosition();
                    CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getCurrentAccountRelevantUserCards().get(chosenCardPosition);
                    CALLoanCardItem cardItemFromUserCard = viewModel.getLoanCardByUserCard(chosenCard);
                    cardItemFromUserCard.getCardForLoan().setLoanInterestsResult(data.getResult());
                    // true asks for forward navigation to the amount step.
                    screen.moveToRequestLoanSetAmountFragment(true);
                } else {
                    screen.stopWaitingAnimation();
                    screen.openGeneralErrorScreen();
                }
            }
        }));
    }

    /**
     * Same guarded observer registration as displayLoanPurposeScreen, without changing the
     * displayed fragment.
     */
    public void getLoanRanges() {
        LiveData<CALDataWrapper<LoanRangesData>> loanRangesDataWrapper = viewModel.getLoanRangesLiveData();
        if(loanRangesDataWrapper != null && ! loanRangesDataWrapper.hasObservers()) {
            loanRangesDataWrapper.observe(lifecycleOwner, new CALObserver<>( new LoanRangesChangeListener()));
        }
    }

    /**
     * Returns null, not an empty list, when the wrapper, data or result is missing.
     */
    public List<String> getLoanRangesComments() {

        List<String> comments = null;

        if (viewModel.getLoanRangesDataWrapper != null) {
            LoanRangesData loanRangesData = viewModel.getLoanRangesDataWrapper.getData();
            if (loanRangesData != null) {
                LoanRangesData.LoanRangesResult loanRangesResult = loanRangesData.getResult();
                if (loanRangesResult != null) {
                    comments = loanRangesResult.getComment();
                }
            }
        }

        return comments;

    }

    public String getLoanTypeString() {

        String loanTypeString = "";

        // Without a view model or calculation data the result stays an empty string.
        if (viewModel != null && viewModel.getCalcMonthlyPaymentAndTermsData() != null) {
            String loanType = viewModel.getCalcMonthlyPaymentAndTermsData().getLoanType();
            boolean isChoiseCard = viewModel.isCalChoiceCard();

            // Codes "1", "2" and "3" each pick one of two strings by whether the card is a choice
            // card; for example type "3" with a non-choice card gives loan_type_express_combined.
            // Any other code leaves the empty string.
            switch (loanType) {

                case "1":
                    if (isChoiseCard)
                        loanTypeString = context.getString(R.string.loan_type_choice);
                    else
                        loanTypeString = context.getString(R.string.loan_type_express);
                    break;
                case "2":
                    if (isChoiseCard)
                        loanTypeString = context.getString(R.string.loan_type_out_choice);
                    else
                        loanTypeString = context.getString(R.string.loan_type_out);
                    break;
                case "3":
                    if (isChoiseCard)
                        loanTypeString = context.getString(R.string.loan_type_choice_combined);
                    else
                        loanTypeString = context.getString(R.string.loan_type_express_combined);
                    break;
            }
        }

        return loanTypeString;
    }

    public final void saveAgreementId(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult getCreditInfoConsentIndicationDataResult) {
        List<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult.AccountForAgreement> accountForAgreementList = getCreditInfoConsentIndicationDataResult.getAccountsForAgreement();
        if (accountForAgreementList != null) {
            for (CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult.AccountForAgreement accountForAgreement : accountForAgreementList) {
                // Only the first account flagged for the card unique id is used; the break keeps
                // later matches from overwriting it.
                if (accountForAgreement.isAccountforCardUniqueId()) {
                    agreementId = accountForAgreement.getAgreementId();
                    break;
                }
            }
        }
    }

    public final void showNoMatchingLoanError() {

        // The error is built locally from string resources rather than taken from a server
        // response.
        CALErrorData error = new CALErrorData();
        error.setStatusDescription(context.getString(R.string.request_loan_no_matching_loan_description));
        error.setStatusTitle(context.getResources().getString(R.string.request_loan_no_matching_loan_title));

        screen.displayErrorScreenWithBottomTextAndBackButton(error, context.getString(R.string.close_thanks));

        String eventName = context.getString(R.string.loan_employment_request_rejected_key);
        String categoryName = context.getString(R.string.service_value);
        String actionName = context.getString(R.string.loan_process_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(eventName,categoryName,actionName,null,false);

        // The rejection event carries rejection type "0", and a second event reports the error
        // screen as visible; the eligibility failure default branch sends the same pair.
        eventData.addExtraParameter(context.getString(R.string.loan_employment_request_rejection_type_key), "0");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loanRejected, eventData);

        String screenName = context.getString(R.string.loan_error_account_checked_threshold_screen_name);
        eventData = new CALAnalyticsEventData.EventData(screenName,categoryName,actionName,null,false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }


    /*



        Flow: REQUEST LOAN



     */

    public final void requestMetaDataLoanProcess() {

        DevLogHelper.d("RequestLoanDev","sendMetaDataRequest");

        // Metadata success is the only path into the eligibility request; a failure ends the chain
        // here with a popup.
        viewModel.getMetaDataLoanProcessLiveData().observe(lifecycleOwner, new CALObserver<CALMetaDataLoanProcessData>(new CALObserver.ChangeListener<CALMetaDataLoanProcessData>() {
            @Override
            public void onSuccess(CALMetaDataLoanProcessData calMetaDataLoanProcessData) {
                metaDataLoanProcessData = calMetaDataLoanProcessData;
                sendLoanEligibilityRequest();
            }

            @Override
            public void onFail(CALErrorData error) {
                screen.stopWaitingAnimation();
                screen.displayPopupError(error);
            }
        }));
    }

    public final void startRequestLoanFlow() {

        // Reset on every start, so leaving shows the confirmation popup unless a later ranges
        // result clears it.
        displayPopupOnExit = true;

        screen.startWaitingForDataFragment();

        requestMetaDataLoanProcess();
    }

    public void onCalLoanChooseButtonClicked() {
        screen.playWaitingAnimation();
        LiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData = viewModel.getSetDataLiveData();

        // The set-data result's index goes to the screen before the animation stops; failures show
        // a full-screen error instead of a popup.
        setDataLiveData.observe(lifecycleOwner, new CALObserver<CALSetDataData.CALSetDataResult>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult calSetDataResult) {


                screen.onSetDataRequestSuccess(calSetDataResult.getIndex());
                screen.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData error) {
                screen.displayFullScreenError(error);
                screen.stopWaitingAnimation();
            }
        }));
    }

    public void sendAgreementRequest() {
        // This method will receive the Agreement
        screen.playWaitingAnimation();

        // Reads the session's current bank account; the consent indication is requested for that
        // account with the value 1.
        String bankAccountId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();
        DevLogHelper.d("RequestLoanDev","sendAgreementRequest, bankAccountUniqueId-> " + bankAccountId);

        LiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> creditInfoConsentIndicationLiveData = viewModel.getCreditInfoConsentIndicationLiveData(bankAccountId, 1);
        creditInfoConsentIndicationLiveData.observe(this.lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>() {

            @Override
            public void onSuccess( CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult calGetCreditInfoConsentIndicationDataResult) {
                DevLogHelper.d("RequestLoanDev","sendAgreementRequest, getCreditInfoConsentIndication onSuccess, isCollectAgreement-> " + calGetCreditInfoConsentIndicationDataResult.isCollectAgreement());

                // When consent must be collected, the matching agreement id is saved before the
                // agreement screen opens; otherwise the flow goes straight to the wanted amount
                // screen.
                if (calGetCreditInfoConsentIndicationDataResult.isCollectAgreement()) {
                    saveAgreementId(calGetCreditInfoConsentIndicationDataResult);
                    screen.displayOpenCreditAgreementScreen();
                    screen.stopWaitingAnimation();
                } else {
                    screen.stopWaitingAnimation();
                    screen.displayWantedLoanAmountScreen();
                }
            }

            @Override
            public void onFail(CALErrorData error) {
                screen.stopWaitingAnimation();
                // A failed consent check does not end the flow; it falls back to the screen's own
                // loan purpose step.
                screen.displayLoanPurposeScreen();
            }
        }));
    }

    public void sendLoanConsentStatusRequest() {
        // The request's listener is a LoanConsentListener, which posts the outcome into the same
        // LiveData observed below.
        LoanConsentStatusRequest loanConsentStatusRequest = new LoanConsentStatusRequest(viewModel.getOpportunityID(), 6, null, new LoanConsentListener());
        LiveData<CALDataWrapper<LoanConsentStatusData>> loanConsentStatusLiveData = viewModel.getLoanConsentStatusLiveData();

        // The observer is attached before the request is sent, so the posted result reaches it;
        // success continues with displayLoanPurposeScreen in this class.
        loanConsentStatusLiveData.observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<LoanConsentStatusData>() {
            @Override
            public void onSuccess(LoanConsentStatusData loanConsentStatusData) {
                screen.stopWaitingAnimation();
                displayLoanPurposeScreen();
            }

            @Override
            public void onFail(CALErrorData error) {
                screen.stopWaitingAnimation();
                screen.displayPopupError(error);
            }
        }));

        CALApplication.networkManager.sendAsync(loanConsentStatusRequest);
    }

    public void sendLoanEligibilityRequest() {

        // Clears any ranges result from an earlier pass, so getError234FrameRefusalText and
        // getLoanRangesComments don't read stale data during the new check.
        viewModel.getLoanRangesDataWrapper.setData(null);

        LiveData<CALDataWrapper<LoanEligibilityData>> loanEligibilityLiveData = viewModel.getLoanEligibilityLiveData();

        loanEligibilityLiveData.observe(lifecycleOwner, new CALObserver<LoanEligibilityData>(new CALObserver.ChangeListener<LoanEligibilityData>() {
            @Override
            public void onSuccess(LoanEligibilityData data) {
                CALLogger.LogDebug("RequestLoanProcess", "sendLoanEligibilityRequest() onSuccess, statusCode: " + data.getStatusCode());
                // Wizard step state is reset and the animation stopped for every successful
                // response, whatever its status code.
                screen.resetCurrentStep();
                screen.setTotalWizardScreens();
                screen.stopWaitingAnimation();
                // Status 1 checks bank-only cards first, then credit consent, and otherwise opens
                // the purpose fragment; status 238 opens KYC, and any other success status only
                // leaves the animation stopped.
                if (data.getStatusCode() == 1) {
                    if (data.getResult().isOnlyBankCardsInd()) {
                        viewModel.setChosenCardType(CALRequestLoanActivity.CardTypeEnum.BANK);
                        String screenName = context.getResources().getString(R.string.loan_choose_type_only_banker_screen_name);
                        screen.displayLoanWithoutCardScreen(screenName);
                    } else if (data.getResult().isCheckCreditConsentInd()) {
                        // This Web service will send the agreement

                        sendAgreementRequest();
                    } else
                        screen.openLoanPurposeFragment();
                } else if (data.getStatusCode() == 238)
                        screen.startKYCActivity();
            }

            @Override
            public void onFail(CALErrorData error) {

                int statusCode = error.getStatusCode();

                CALLogger.LogDebug("RequestLoanProcess", "sendLoanEligibilityRequest() onFail error statusCode: " + error.getStatusCode());

                // Status 54 shows the locally built no-matching-loan error. For 122 and 125, users
                // with several bank accounts get keyed screen 2, while a single account gets the
                // server error with a default image. All other codes show the server error and
                // send rejection analytics.
                switch (statusCode){
                    case 54:
                        showNoMatchingLoanError();
                        break;
                    case 122:
                    case 125:
                        if (CALApplication.sessionManager.getInitUserData().getBankAccounts().size() > 1)
                            screen.openNoLoanErrorScreen(2);

                        else {
                            error.setImageSrc(R.drawable.cactus_default_error_all);
                            String backButtonText = context.getString(R.string.back_to_main_screen);
                            screen.openNoLoanErrorScreen(error, backButtonText);
                        }
                        break;
                    default:

                        screen.displayErrorScreenWithBottomTextAndBackButton(error, context.getString(R.string.back_to_main_screen));

                        String eventName = context.getString(R.string.loan_employment_request_rejected_key);
                        String categoryName = context.getString(R.string.service_value);
                        String actionName = context.getString(R.string.loan_process_value);
                        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(eventName,categoryName,actionName,null,false);

                        eventData.addExtraParameter(context.getString(R.string.loan_employment_request_rejection_type_key), "0");
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loanRejected, eventData);

                        String screenName = context.getString(R.string.loan_error_account_checked_threshold_screen_name);
                        eventData = new CALAnalyticsEventData.EventData(screenName,categoryName,actionName,null,false);
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

                        break;
                }

                // Runs after every branch, so the animation stops whichever error screen opened.
                screen.stopWaitingAnimation();
            }
        }));
    }

    /**
     * True only when metadata enables the questions, the chosen card is a Cal-issuer card and the
     * ascore level is strictly above the parameter. For example, level 5 against parameter 3 gives
     * true, while 3 against 3 gives false; no chosen card gives false.
     */
    public boolean shouldDisplayCoronaScreens() {

        boolean coronaQuestionsInd = viewModel.getMetaDataLoanProcessData().isCoronaQuestionsInd();
        int ascoreLevel = viewModel.getAscoreLevel();
        int ascoreLevelParams = viewModel.getAscoreLevelParams();

        boolean chosenCardIsCalIssuer = false;
        CALLoanCardItem chosenCard = viewModel.getChosenLoanCardItem();
        if (chosenCard != null)
            chosenCardIsCalIssuer = chosenCard.getUserCard().isCardCalIssuer();

        return coronaQuestionsInd
                    && chosenCardIsCalIssuer
                    && (ascoreLevel > ascoreLevelParams);
    }


    /*



        Listeners



     */

    public class LoanRangesChangeListener implements CALObserver.ChangeListener<LoanRangesData> {

        /**
         * Private, so only the outer class creates it; as an inner class, each instance reads this
         * logic's viewModel, screen and displayPopupOnExit.
         */
        private LoanRangesChangeListener() {}

        @Override
        public void onSuccess(LoanRangesData data) {
            DevLogHelper.d("RequestLoanDev","displayLoanPurposeScreen observer onSuccess, statusCode: " + data.getStatusCode());

            // Results are ignored while no loan purpose is set
            if ((viewModel.getLoanPurpose() == null) && (viewModel.getLoanPurposeLiveData().getValue() == null))
                return;

            // Each listed status maps to one screen; unlisted codes are ignored.
            switch (data.getStatusCode()) {
                case 1:
                    LoanRangesData.LoanRangesResult result = data.getResult();
                    List<LoanRangesData.CardForLoan> cardsForLoan = result.getCards();

                    viewModel.setAllLoanCardsByAccountHash(cardsForLoan);

                    // The first card in the returned list becomes the default choice, paired with
                    // the session's init-user card that has the same unique id, before the screen
                    // asks for interests.
                    int defaultIndex = 0;
                    CALLoanCardItem defaultLoanCard = new CALLoanCardItem(cardsForLoan.get(defaultIndex),
                            CALApplication.sessionManager.getInitUserCardById(cardsForLoan.get(defaultIndex).getCardUniqueId()));
                    viewModel.setChosenLoanCardItem(defaultLoanCard);
                    screen.getLoanInterests();
                    break;
                case 128:

                    int accounts128 = CALApplication.sessionManager.getInitUserData().getBankAccounts().size();
                    LoanRangesData.LoanRangesResult result128 = data.getResult();
                    List<LoanRangesData.CardForLoan> cardsForLoan128 = result128.getCards();

                    viewModel.setAllLoanCardsByAccountHash(cardsForLoan128);

                    // Status 128 still stores the cards, then opens no-loan key 12 for a single
                    // bank account and 13 otherwise.
                    if (accounts128 == 1) // One Account
                        screen.openNoLoanErrorScreen(12);

                    else // More than one Account
                        screen.openNoLoanErrorScreen(13);

                    break;
                case 234:

                    int accounts234 = CALApplication.sessionManager.getInitUserData().getBankAccounts().size();

                    // With the frame refusal indicator, the exit popup is turned off and key 14
                    // shown. Otherwise credit data check indicator 0, 1 or 2 selects keys 4/5, 6/7
                    // or 8/9, the lower one for a single account; for example indicator 1 with two
                    // accounts gives 7. Any other indicator opens nothing.
                    if (viewModel.getFrameRefusalInd()) {
                        displayPopupOnExit = false;
                        screen.openNoLoanErrorScreen(14);

                    } else {
                        switch (viewModel.getCreditDataCheckInd()) {

                            case 0:

                                if (accounts234 == 1) // One Account
                                    screen.openNoLoanErrorScreen(4);

                                else // More than one Account
                                    screen.openNoLoanErrorScreen(5);
                                break;

                            case 1:

                                if (accounts234 == 1) // One Account
                                    screen.openNoLoanErrorScreen(6);

                                else // More than one Account
                                    screen.openNoLoanErrorScreen(7);

                                break;

                            case 2:

                                if (accounts234 == 1) // One Account
                                    screen.openNoLoanErrorScreen(8);

                                else // More than one Account
                                    screen.openNoLoanErrorScreen(9);

                                break;
                        }
                    }

                    break;
                case 237:
                case 666:
                    // 237 and 666 both send no-offer analytics before the general error.
                    screen.sendNoLoanOfferAnalytics();
                    screen.openGeneralErrorScreen();
                    break;
                case 333:
                    screen.openNoLoanOfferErrorScreen();
                    break;
                case 444:
                    screen.openUserDeniedForLoanErrorScreen();
                    break;
                case 555:
                    screen.openUserDeniedForLoanCreditLimitErrorScreen();
                    break;
            }
        }

        @Override
        public void onFail(CALErrorData error) {

            // Results are ignored while no loan purpose is set
            if ((viewModel.getLoanPurpose() == null) && (viewModel.getLoanPurposeLiveData().getValue() == null))
                return;

            screen.displayFullScreenError(error);
        }
    }

    public class LoanConsentListener implements LoanConsentStatusRequest.LoanConsentStatusListener {

        /**
         * Turns the network callbacks into CALDataWrapper values; postValue lets this run off the
         * main thread, while observers are still notified on it.
         */
        private LoanConsentListener() {}

        @Override
        public void onLoanConsentStatusRequestSuccess(LoanConsentStatusData loanConsentStatusData) {
            CALDataWrapper<LoanConsentStatusData> loanConsentStatusDataWrapper = new CALDataWrapper<>();
            loanConsentStatusDataWrapper.setData(loanConsentStatusData);
            viewModel.getLoanConsentStatusLiveData().postValue(loanConsentStatusDataWrapper);
        }

        @Override
        public void onLoanConsentStatusRequestFailure(CALErrorData error) {
            CALDataWrapper<LoanConsentStatusData> loanConsentStatusDataWrapper = new CALDataWrapper<>();
            loanConsentStatusDataWrapper.setError(error);
            viewModel.getLoanConsentStatusLiveData().postValue(loanConsentStatusDataWrapper);
        }
    }


    /*



        Screen Interface



     */

    public interface RequestLoanScreen extends CallbackBase {

        /**
         * Every navigation, animation and analytics side effect of this logic goes through these
         * callbacks on the host.
         */
        void openGeneralErrorScreen();
        void openUserDeniedForLoanErrorScreen();
        void openNoLoanOfferErrorScreen();
        void openUserDeniedForLoanCreditLimitErrorScreen();
        void sendNoLoanOfferAnalytics();
        void displayLoanPurposeScreen();
        void resetCurrentStep();
        void startWaitingForDataFragment();
        void openLoanPurposeFragment();
        void openLoanPurposeWaitAnimationFragment();
        void setTotalWizardScreens();
        void displayWantedLoanAmountScreen();
        void displayOpenCreditAgreementScreen();
        void displayLoanWithoutCardScreen(String screenName);
        void onSetDataRequestSuccess(String index);
        void moveToRequestLoanSetAmountFragment(boolean forward);
        void startKYCActivity();
        void onSendRejectAnalytics();
        void getLoanInterests();
        /**
         * Receives keys 2, 4 to 9 and 12 to 14 from this class, chosen by status code, account
         * count and indicators.
         */
        void openNoLoanErrorScreen(int screenKey);
        void openNoLoanErrorScreen(CALErrorData error, String backButtonText);
        void displayErrorScreenWithBottomTextAndBackButton(CALErrorData error, String bottomText);

    }

}
