/*
 * Holds the state of a multi-step loan request and sends its network requests, each answering
 * through a MutableLiveData that carries a CALDataWrapper of either data or an error. Most request
 * methods create a fresh MutableLiveData, build a request from the chosen card ID and the
 * opportunity ID, send it with CALApplication.networkManager.sendAsync, and post a reused wrapper
 * from the listener. The opportunity ID comes from the eligibility result stored for the session's
 * current bank account, so eligibility must arrive before the requests that parse that ID into a
 * number. Loan ranges then feed setAllLoanCardsByAccountHash, which groups matched cards by bank
 * account. The chosen card, interests, amount and payment count drive the special-offer decision
 * and the monthly-payment calculation. A few values (wizard step, chosen card, wanted amount, card
 * map, calculated terms and a popup flag) are mirrored into SavedStateHandle so they survive
 * process recreation.
 */
package com.zenbezo.cal4u.data.view_models.request_loan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALCheckBDIData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CreditInfoConsentIndicationParams;
import com.zenbezo.cal4u.data.credit_card_loan.LoanConsentStatus.LoanConsentStatusData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanEligibility.LoanEligibilityData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanInterests.LoanInterestsData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanPurpose.LoanPurposeData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanRanges.LoanRangesData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataLoanProcessData;
import com.zenbezo.cal4u.data.request_loan.CALApproveLoanData;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.request_loan.CALCheckEmploymentStatusData;
import com.zenbezo.cal4u.data.request_loan.CALLoanCardItem;
import com.zenbezo.cal4u.data.request_loan.CALPrepareAndSendCreditProposalData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataParams;
import com.zenbezo.cal4u.data.request_loan.CALUpdateLeadInfoData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.agreements.fromInsideProccess.CALGetCreditInfoConsentIndicationRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetLoanProcessMetaDataRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALApproveLoanRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALCalcMonthlyPaymentAndTermsRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALCheckEmploymentStatusRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALPrepareAndSendCreditProposalRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;
import com.zenbezo.cal4u.network.requests.request_loan.GetLoanInterestsRequest;
import com.zenbezo.cal4u.network.requests.request_loan.GetLoanRangesRequest;
import com.zenbezo.cal4u.network.requests.request_loan.LoanEligibilityRequest;
import com.zenbezo.cal4u.network.requests.request_loan.LoanPurposeRequest;
import com.zenbezo.cal4u.ui.request_loan.CALEmploymentStatusEnum;
import com.zenbezo.cal4u.ui.request_loan.CALLoanPurposesEnum;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.ui.request_loan.RequestLoanWizardSteps;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALRequestLoanViewModel extends ViewModel {

    public static final String LOAN_TYPE_IN = "1";
    public static final String LOAN_TYPE_OUT = "2";
    public static final String LOAN_TYPE_COMBINED = "3";

    public static final int LOAN_CHECK_BDI_PROCESS_TYPE = 1;

    /**
     * Keys under which values are mirrored in the SavedStateHandle; each getter and setter pair
     * must use the same key, or a recreated view model reads nothing back.
     */
    private static final String ALL_USER_LOAN_CARDS_BY_ACCOUNT_MAP_KEY = "all_user_loan_cards_by_account_map_key";
    private static final String CURRENT_WIZARD_STEP_KEY = "current_wizard_step_key";
    private static final String CHOSEN_CARD_FOR_LOAN_KEY = "chosen_card_for_loan_key";
    private static final String WANTED_LOAN_AMOUNT_KEY = "wanted_loan_amount_key";
    private static final String CALC_MONTHLY_PAYMENT_AND_TERMS_DATA_KEY = "calc_monthly_payment_and_terms_data_key";
    private static final String OPEN_ENLARGE_LOAN_POPUP_SHOWN_KEY = "open_enlarge_loan_popup_shown_key";

    private SavedStateHandle savedStateHandle;


    /**
     * Keeps the handle; of all the state here, only values written to it under the keys above
     * survive process recreation, and every other field starts again from its declared default.
     */
    public CALRequestLoanViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Result channels for the requests. Most are replaced with a new MutableLiveData each time
     * their request is sent, so a caller must observe the instance returned by its latest call.
     * The listeners read the field when the response arrives rather than capturing it, so a late
     * response lands in whichever instance is current then.
     */
    private MutableLiveData<CALDataWrapper<ArrayList<CALLoanCardItem>>> CALLoanCardsListLiveData;
    private MutableLiveData<CALDataWrapper<LoanEligibilityData>> CALLoanEligibilityCardsListLiveData;
    private MutableLiveData<CALDataWrapper<CALApproveLoanData.CALApproveLoanDataResult>> approveLoanLiveData;
    private MutableLiveData<CALDataWrapper<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult>> calcMonthlyPaymentAndTermsLiveData;
    private MutableLiveData<CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>> prepareAndSendCreditProposalLiveData;
    private MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;
    private MutableLiveData<CALDataWrapper<CALUpdateLeadInfoData.CALUpdateLeadInfoDataResult>> updateLeadInfoLiveData;
    private MutableLiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> creditInfoConsentIndicationLiveData;
    private MutableLiveData<CALDataWrapper<CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult>> checkEmploymentStatusRequestLiveData;
    private MutableLiveData<CALDataWrapper<CALCheckBDIData.CALCheckBDIDataResult>> checkBdiLiveData;
    private MutableLiveData<CALDataWrapper<LoanConsentStatusData>> loanConsentStatusLiveData;
    private MutableLiveData<CALDataWrapper<CALMetaDataLoanProcessData>> metaDataLoanProcessLiveData;
    private MutableLiveData<CALDataWrapper<LoanRangesData>> getLoanRangesLiveData;
    private MutableLiveData<CALDataWrapper<LoanInterestsData>> getLoanInterestsLiveData;
    /**
     * Unlike the channels above, this one is created once, so every response to
     * sendLoanPurposeRequest reaches the same observers.
     */
    private MutableLiveData<CALDataWrapper<LoanPurposeData>> loanPurposeLiveData = new MutableLiveData<>();
    /**
     * Wrappers are created once and reused: each response calls setData or setError on the same
     * object and posts it again, so a wrapper an observer kept from an earlier post is the same
     * object later responses write into.
     */
    private CALDataWrapper<ArrayList<CALLoanCardItem>> createLoanOpportunityDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<LoanEligibilityData> createLoanEligibilityDataWrapper = new CALDataWrapper<>();
    public CALDataWrapper<LoanRangesData> getLoanRangesDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<LoanInterestsData> getLoanInterestsDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALApproveLoanData.CALApproveLoanDataResult> approveLoanDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult> calcMonthlyPaymentAndTermsDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult> prepareAndSendCreditProposalDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALUpdateLeadInfoData.CALUpdateLeadInfoDataResult> updateLeadInfoRequestDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult> creditInfoConsentIndicationDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult> checkEmploymentStatusRequestDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALCheckBDIData.CALCheckBDIDataResult> checkBdiDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALMetaDataLoanProcessData> metaDataLoanProcessDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<LoanPurposeData> loanPurposeDataWrapper = new CALDataWrapper<>();
    /**
     * Every CALLoanCardItem matched in setAllLoanCardsByAccountHash, across all bank accounts;
     * entries are appended there and nothing in this class removes them.
     */
    private ArrayList<CALLoanCardItem> allRelevantUserCards = new ArrayList<>();
    private List<CALInitUserData.CALInitUserDataResult.Card> allUserCards = new ArrayList<>();

    /**
     * Empty until set; getCalcMonthlyPaymentAndTermsLiveData overwrites it with the chosen loan
     * card's unique ID. The interests, approve, employment and credit-proposal requests all send
     * whatever it holds at the time they are built.
     */
    private String chosenCardID = "";
    private int chosenCardPosition = 0;
    private int numberOfPayments;

    private boolean wasChooseCardScreenDisplayed = false;

    private int ascoreLevelParams;
    private CALLoanCardItem chosenCardForLoan;
    private RequestLoanWizardSteps currentWizardStep;

    private boolean isAmountInsideSpecialOfferLimits = false;
    private boolean isOnlyOneRelevantCard = false;
    /**
     * Eligibility results keyed by bank account unique ID. getOpportunityID and
     * getLoanEligibilityLiveData look up the session's current account here, so switching accounts
     * changes which opportunity every later request uses.
     */
    private HashMap<String, LoanEligibilityData> allUserLoanEligibilityDataByAccountMap = new HashMap<>();

    private boolean isCalChoiceCard;

    private String loanPurpose;
    private CALLoanPurposesEnum loanPurposesEnum;
    private CALLoanPurposesEnum loanPurposesItem;
    private CALMetaDataLoanProcessData metaDataLoanProcessData;
    private int ascoreLevel;
    /**
     * True from the moment requestLoanRanges sends until either of its callbacks runs;
     * getLoanRangesLiveData checks it so that no second ranges request goes out while one is
     * pending.
     */
    private boolean isLoanRangesWaitingForResponse = false;
    private CALEmploymentStatusEnum calCoronaStatusItem;
    private boolean isSpecialOfferLoan;
    private float chosenLoanAmount;

    private CALErrorData employmentStatusError = null;
    private boolean afterEditButtonClicked = false;

    /**
     * Fraction of the maximum payment count that setFirstPayments uses when metadata gives no
     * non-zero default; with a maximum of 60 payments it yields ceil(49.9998) = 50.
     */
    private static final double DEFAULT_PAYMENTS_PERCENTAGE_OUT_OF_MAX = 0.83333;
    private String cardForLoanUniqueId;
    private CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult mCreditInfoConsentIndicationData;
    /**
     * -1 means no amount has been set. getWantedLoanAmount prefers the saved-state value when one
     * exists, and requestLoanRanges sends whatever that getter returns.
     */
    private long wantedLoanAmount = -1;
    /**
     * Loan cards grouped by bank account unique ID. Read directly, it can still be null after
     * recreation; getAllUserLoanCardsByAccountMap restores it from saved state or creates it.
     */
    public HashMap<String, ArrayList<CALLoanCardItem>> allUserLoanCardsByAccountMap;
    /**
     * Created lazily by getChosenCardType. setChosenCardType and updateChosenCardType write into
     * it without a null check, so getChosenCardType must run first.
     */
    private MutableLiveData<CALRequestLoanActivity.CardTypeEnum> chosenCardType;
    private CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount;
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> currentAccountRelevantUserCards;
    private CALApproveLoanData.CALApproveLoanDataResult approveLoanData;
    private CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcMonthlyPaymentAndTermsData;
    private boolean isOpenEnlargeLoanPopupShown;

    /**
     * Sends a new credit-proposal request on every call and returns the channel that request just
     * created; the result arrives later through postValue.
     */
    public MutableLiveData<CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>> getPrepareAndSendCreditProposalLiveData(String validAgreement, String contractId) {
        requestCreditProposal(validAgreement, contractId);
        return prepareAndSendCreditProposalLiveData;
    }

    private void requestCreditProposal(String validAgreement, String contractId) {
        prepareAndSendCreditProposalLiveData = new MutableLiveData<>();
        // The request carries the fixed product string "Loan", the chosen card ID as held now, and
        // the opportunity ID, which is null if no eligibility result is stored for the session's
        // current account.
        CALPrepareAndSendCreditProposalRequest request = new CALPrepareAndSendCreditProposalRequest("Loan",
                getChosenCardID(),
                validAgreement,
                contractId,
                getOpportunityID());

        request.setListener(new CALPrepareAndSendCreditProposalRequest.PrepareAndSendCreditProposalListener() {
            @Override
            public void onCALPrepareAndSendCreditProposalRequestFailure(CALErrorData errorData) {
                // Callbacks run on whatever thread the network manager uses. postValue hands the
                // wrapper to the main thread, and if two posts land before it runs, only the last
                // one is delivered.
                prepareAndSendCreditProposalDataWrapper.setError(errorData);
                prepareAndSendCreditProposalLiveData.postValue(prepareAndSendCreditProposalDataWrapper);
            }

            @Override
            public void onCALPrepareAndSendCreditProposalRequestSuccess(CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult data) {
                prepareAndSendCreditProposalDataWrapper.setData(data);
                prepareAndSendCreditProposalLiveData.postValue(prepareAndSendCreditProposalDataWrapper);
            }
        });
        // Sending is asynchronous, so getPrepareAndSendCreditProposalLiveData returns the new
        // LiveData before any value has been posted to it.
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Always sends again. Each call replaces setDataLiveData, so an observer of an earlier return
     * value receives nothing further.
     */
    public MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> getSetDataLiveData() {
        requestSetData();
        return setDataLiveData;
    }

    private void requestSetData() {
        setDataLiveData = new MutableLiveData<>();
        // Parameters are built at send time from the session's init-user data, so that data and
        // its user object must already be loaded.
        CALSetDataRequest request = new CALSetDataRequest(buildSetDataParams());

        request.setListener(new CALSetDataRequest.SetDataListener() {
            @Override
            public void onCALSetDataRequestFailure(CALErrorData errorData) {
                setDataDataWrapper.setError(errorData);
                setDataLiveData.postValue(setDataDataWrapper);
            }

            @Override
            public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult data) {
                setDataDataWrapper.setData(data);
                setDataLiveData.postValue(setDataDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }


    /**
     * Builds a raw list of CALSetDataParams key/value pairs in a fixed order. SourceSystem is the
     * constant "2", and the user fields are passed exactly as the user object returns them, nulls
     * included.
     */
    private ArrayList buildSetDataParams() {
        ArrayList list = new ArrayList();
        CALInitUserData.CALInitUserDataResult.User userObject = getUserObject();
        addSetDataParam(list, "SourceSystem", "2");
        addSetDataParam(list, "IdNum", userObject.getCustExtId());
        addSetDataParam(list, "CastFirstName", userObject.getFirstName());
        addSetDataParam(list, "CastLastName", userObject.getLastName());
        String cellularPhoneNumber = userObject.getCellularPhoneNumber();
        // The area code is the first three characters only when the number is longer than three;
        // for "0541234567" it is "054". A null number, or one of three characters or fewer, gives
        // "". CellularNumber below still sends the full number, area code included.
        addSetDataParam(list, "CellularAreaCode", (cellularPhoneNumber == null || cellularPhoneNumber.length() <= 3) ? "" : cellularPhoneNumber.substring(0, 3));
        addSetDataParam(list, "CellularNumber", cellularPhoneNumber);
        addSetDataParam(list, "Email", userObject.getEmail());
        return list;
    }

    /**
     * Recomputes the special-offer flag for this payment count before sending, because the request
     * carries isSpecialOfferLoan. Since amountChanged is false here, both the amount and the
     * payment count must fall within the special limits for the flag to be true.
     */
    public MutableLiveData<CALDataWrapper<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult>> getCalcMonthlyPaymentAndTermsLiveData(int numberOfPayments) {
        setNumberOfPayments(numberOfPayments);
        setSpecialOfferLoan(false, numberOfPayments);
        // Reads the chosenCardForLoan field directly, not getChosenLoanCardItem, so a card must
        // already be set or restored. The chosen card ID then follows the loan card for this
        // request and for later ones.
        setChosenCardID(chosenCardForLoan.getUserCard().getCardUniqueId());
        calcMonthlyPaymentAndTermsLiveData = new MutableLiveData<>();
        // Throws NumberFormatException when no opportunity ID is stored for the current account,
        // since Long.parseLong rejects null.
        Long opportunityIdLong = Long.parseLong(getOpportunityID());
        CALCalcMonthlyPaymentAndTermsRequest request = new CALCalcMonthlyPaymentAndTermsRequest(getChosenCardID(),
                getChosenLoanAmount(),
                isSpecialOfferLoan(),
                numberOfPayments,
                opportunityIdLong);
        request.setListener(new CALCalcMonthlyPaymentAndTermsRequest.CalcMonthlyPaymentAndTermsListener() {
            @Override
            public void onCALCalcMonthlyPaymentAndTermsRequestFailure(CALErrorData errorData) {
                calcMonthlyPaymentAndTermsDataWrapper.setError(errorData);
                calcMonthlyPaymentAndTermsLiveData.postValue(calcMonthlyPaymentAndTermsDataWrapper);
            }

            @Override
            public void onCALCalcMonthlyPaymentAndTermsRequestSuccess(CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult data) {
                // Stored before posting, so getCalcMonthlyPaymentAndTermsData and the saved state
                // already hold the terms when observers see the post.
                setCalcMonthlyPaymentAndTermsData(data);
                calcMonthlyPaymentAndTermsDataWrapper.setData(data);
                calcMonthlyPaymentAndTermsLiveData.postValue(calcMonthlyPaymentAndTermsDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
        return calcMonthlyPaymentAndTermsLiveData;
    }

    /**
     * Reuses the existing channel and skips the request unless forceFetch is true or no request
     * has been made yet. The indicators passed to a cached call are not compared with those of the
     * earlier request.
     */
    public MutableLiveData<CALDataWrapper<CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult>> getCheckEmploymentStatus(boolean forceFetch, int cardCustInd, int employmentTypeInd) {
        if(checkEmploymentStatusRequestLiveData == null || forceFetch) {
            requestEmploymentStatus(cardCustInd, employmentTypeInd);
        }
        return checkEmploymentStatusRequestLiveData;
    }

    /**
     * Sends a new approval request on every call, so two calls send two requests.
     */
    public MutableLiveData<CALDataWrapper<CALApproveLoanData.CALApproveLoanDataResult>> getApproveLoanLiveData(String frameAgreementInd) {
        requestApproveLoan(frameAgreementInd);
        return approveLoanLiveData;
    }

    /**
     * The saved-state value, when present, overwrites the field, so after recreation the last set
     * amount comes back; if the amount was never set, it returns -1.
     */
    public long getWantedLoanAmount() {
        if(savedStateHandle.contains(WANTED_LOAN_AMOUNT_KEY)) {
            wantedLoanAmount = savedStateHandle.get(WANTED_LOAN_AMOUNT_KEY);
        }
        return wantedLoanAmount;
    }

    /**
     * Writes saved state and the field together; they must stay equal, because the getter reads
     * saved state whenever the key exists.
     */
    public void setWantedLoanAmount(long wantedLoanAmount) {
        savedStateHandle.set(WANTED_LOAN_AMOUNT_KEY, wantedLoanAmount);
        this.wantedLoanAmount = wantedLoanAmount;
    }

    public String getCardForLoanUniqueId() {
        return cardForLoanUniqueId;
    }

    /**
     * When this is non-null, requestLoanEligibility asks by this card and sends the account ID as
     * null.
     */
    public void setCardForLoanUniqueId(String cardForLoanUniqueId) {
        this.cardForLoanUniqueId = cardForLoanUniqueId;
    }

    /**
     * True only when the chosen loan card carries its own interests result with a positive maximum
     * special payment count; a null anywhere along that chain gives false.
     */
    public boolean isSpecialOfferCard(){
        return (chosenCardForLoan != null && chosenCardForLoan.getCardForLoan() != null && chosenCardForLoan.getCardForLoan().getLoanInterestsResult() != null && chosenCardForLoan.getCardForLoan().getLoanInterestsResult().getMaxSpecialPaymentsNum() > 0);
    }

    /**
     * Reads the last value delivered to the ranges LiveData rather than the wrapper, so it stays
     * false until a ranges post has been dispatched on the main thread, and whenever no ranges
     * result is available.
     */
    public boolean getFrameRefusalInd() {
        if (this.getLoanRangesLiveData != null && getLoanRangesLiveData.getValue() != null && getLoanRangesLiveData.getValue().getData() != null && getLoanRangesLiveData.getValue().getData().getResult() != null) {
            return getLoanRangesLiveData.getValue().getData().getResult().getFrameRefusalInd();
        }
        return false;
    }

    /**
     * Same lookup as getFrameRefusalInd, giving 0 when no ranges result is available.
     */
    public int getCreditDataCheckInd() {
        if (this.getLoanRangesLiveData != null && getLoanRangesLiveData.getValue() != null && getLoanRangesLiveData.getValue().getData() != null && getLoanRangesLiveData.getValue().getData().getResult() != null) {
            return getLoanRangesLiveData.getValue().getData().getResult().getCreditDataCheckInd();
        }
        return 0;
    }

    /**
     * Returns the delivered result only when its wrapper carries no error. It dereferences
     * creditInfoConsentIndicationLiveData, so getCreditInfoConsentIndicationLiveData must have
     * been called first.
     */
    public CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult getCreditInfoConsentIndicationData() {
        CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult> getCreditInfoConsentIndicationDataWrapper = creditInfoConsentIndicationLiveData.getValue();
        if (getCreditInfoConsentIndicationDataWrapper != null && getCreditInfoConsentIndicationDataWrapper.getError() == null) {
            return getCreditInfoConsentIndicationDataWrapper.getData();
        }
        return null;
    }

    /**
     * Sends a fresh consent-indication query on each call and returns the channel created for it.
     */
    public MutableLiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> getCreditInfoConsentIndicationLiveData(String indReq, int sourceInd) {
        requestCreditInfoConsentIndication(indReq, sourceInd);
        return creditInfoConsentIndicationLiveData;
    }

    private void requestCreditInfoConsentIndication(String indReq, int sourceInd) {
        creditInfoConsentIndicationLiveData = new MutableLiveData<>();
        // The first constructor argument is null, and the opportunity ID is set separately
        // afterwards; with no stored eligibility that ID is null as well.
        CreditInfoConsentIndicationParams params = new CreditInfoConsentIndicationParams(null, sourceInd, indReq);
        params.setOpportunityID(getOpportunityID());
        CALGetCreditInfoConsentIndicationRequest request = new CALGetCreditInfoConsentIndicationRequest(params);
        request.setListener(new CALGetCreditInfoConsentIndicationRequest.Listener() {
            @Override
            public void onRequestFailed(CALErrorData errorData) {
                creditInfoConsentIndicationDataWrapper.setError(errorData);
                creditInfoConsentIndicationLiveData.postValue(creditInfoConsentIndicationDataWrapper);
            }

            @Override
            public void onRequestReceived(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult data) {
                // The static helper stores the result on this view model before the wrapper is
                // posted.
                setCreditInfoConsentDataFrom(CALRequestLoanViewModel.this,data);
                creditInfoConsentIndicationDataWrapper.setData(data);
                creditInfoConsentIndicationLiveData.postValue(creditInfoConsentIndicationDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Static setter that the anonymous listener uses to assign the private field of the given view
     * model.
     */
    public static void setCreditInfoConsentDataFrom(CALRequestLoanViewModel crlvm, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult data) {
        crlvm.mCreditInfoConsentIndicationData = data;
    }

    /**
     * Created lazily and then kept, so every caller shares the one instance.
     */
    public MutableLiveData<CALDataWrapper<LoanConsentStatusData>> getLoanConsentStatusLiveData() {
        if (loanConsentStatusLiveData == null) {
            loanConsentStatusLiveData = new MutableLiveData<>();
        }
        return loanConsentStatusLiveData;
    }

    /**
     * Looks up the session manager's current bank account, not the currentBankAccount field.
     * Returns null when setAllLoanCardsByAccountHash has not created a list for that account.
     */
    public ArrayList<CALLoanCardItem> getCurrentAccountRelevantLoanCards() {
        return getAllUserLoanCardsByAccountMap().get(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());
    }

    /**
     * Three cases. If the shared wrapper already holds data or an error, that wrapper is posted
     * again to the existing LiveData and no request is sent. Otherwise, if no ranges request is
     * pending, a new LiveData is created and a request sent. Otherwise the LiveData awaiting the
     * pending response is returned. After one response, ranges are not fetched again through this
     * method unless the wrapper is replaced or cleared.
     */
    public MutableLiveData<CALDataWrapper<LoanRangesData>> getLoanRangesLiveData() {
        if ((this.getLoanRangesDataWrapper != null && this.getLoanRangesDataWrapper.getData() != null) || this.getLoanRangesDataWrapper.getError() != null) {
            getLoanRangesLiveData.postValue(this.getLoanRangesDataWrapper);
        } else if (!isLoanRangesWaitingForResponse) {
            // The new LiveData must be assigned before requestLoanRanges, because the listener
            // looks up the field through getLoanRangesLiveDataFrom when the response arrives.
            getLoanRangesLiveData = new MutableLiveData<>();
            requestLoanRanges();
        }
        return getLoanRangesLiveData;
    }


    /**
     * Requests metadata only on the first call. Later calls return the same LiveData, which keeps
     * the first response, whether success or failure.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataLoanProcessData>> getMetaDataLoanProcessLiveData() {
        if (metaDataLoanProcessLiveData == null) {
            requestMetaDataLoanProcess();
        }
        return metaDataLoanProcessLiveData;
    }

    /**
     * Always returns a new LiveData, but skips the network when the current account already has
     * both a stored eligibility result and a non-empty loan-card list. The cached path also
     * rebuilds the current account's user cards, which resets the chosen card position to 0.
     */
    public MutableLiveData<CALDataWrapper<LoanEligibilityData>> getLoanEligibilityLiveData() {

        CALLoanEligibilityCardsListLiveData = new MutableLiveData<>();
        // Both lookups use the session manager's current bank account, so the cache works per
        // account.
        ArrayList<CALLoanCardItem> loanCards = getAllUserLoanCardsByAccountMap().get(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());

        //Get CURRENT chosen acc data from Map:
        LoanEligibilityData currentBankEligibilityData = allUserLoanEligibilityDataByAccountMap.get(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());

        if(currentBankEligibilityData != null && loanCards != null && !loanCards.isEmpty()) {
            //Show cards again:
            setCurrentAccountRelevantUserCards(loanCards);

            createLoanEligibilityDataWrapper.setData(currentBankEligibilityData);
            CALLoanEligibilityCardsListLiveData.postValue(createLoanEligibilityDataWrapper);
        } else{
            // A missing eligibility result, or a missing or empty card list, each lead to a new
            // eligibility request.
            requestLoanEligibility();
        }

        return CALLoanEligibilityCardsListLiveData;
    }

    /**
     * Rebuilds the per-account loan-card lists from a loan-ranges card list. Every init-user bank
     * account gets a new empty list; then each ranges card is paired with any init-user card that
     * has the same unique ID and appended to that card's account list. Nothing happens without
     * init-user data. The map is saved, and the current account's cards refreshed, only when
     * init-user cards exist.
     */
    public void setAllLoanCardsByAccountHash(List<LoanRangesData.CardForLoan> loanRangesCardsList) {
        DevLogHelper.d("janedoe", "setAllLoanCardsByAccountHash");
        CALInitUserData.CALInitUserDataResult initUserData = CALApplication.sessionManager.getInitUserData();
        if(initUserData != null){
            List<CALInitUserData.CALInitUserDataResult.BankAccount> bankAccounts = initUserData.getBankAccounts();
            if(bankAccounts != null){
                for (CALInitUserData.CALInitUserDataResult.BankAccount bankAccount: bankAccounts) {
                    // Existing lists for these accounts are replaced, so calling this again
                    // rebuilds their map entries instead of adding to them.
                    ArrayList<CALLoanCardItem> loanCardsForBankAccount = new ArrayList<>();
                    getAllUserLoanCardsByAccountMap().put(bankAccount.getBankAccountUniqueId(), loanCardsForBankAccount);
                }
            }

            List<CALInitUserData.CALInitUserDataResult.Card> cards = initUserData.getCards();
            if(cards != null) {
                allUserCards = cards;
                for (LoanRangesData.CardForLoan cardFromRanges : loanRangesCardsList) {
                    for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
                        if (card.getCardUniqueId().equals(cardFromRanges.getCardUniqueId())) {
                            CALLoanCardItem calLoanCardItem = new CALLoanCardItem(cardFromRanges, card);
                            // The card's bank account must be one of the init-user bank accounts,
                            // or get returns null and the add below throws.
                            ArrayList<CALLoanCardItem> loanCardsForBank = getAllUserLoanCardsByAccountMap().get(card.getBankAccountUniqueId());
                            loanCardsForBank.add(calLoanCardItem);
                            getAllUserLoanCardsByAccountMap().put(card.getBankAccountUniqueId(), loanCardsForBank);
                            allRelevantUserCards.add(calLoanCardItem);
                        }
                    }
                }

                // Written to saved state after all matches are added, so a recreated view model
                // reads the complete map through getAllUserLoanCardsByAccountMap.
                savedStateHandle.set(ALL_USER_LOAN_CARDS_BY_ACCOUNT_MAP_KEY, allUserLoanCardsByAccountMap);
                // Refreshes the user-card list for the session's current account, which also
                // resets the chosen position to 0.
                setCurrentAccountRelevantUserCards(getAllUserLoanCardsByAccountMap().get(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId()));
            }
        }
    }

    public MutableLiveData<CALDataWrapper<LoanPurposeData>> getLoanPurposeLiveData() {
        return loanPurposeLiveData;
    }

    /**
     * Results go to the single loanPurposeLiveData through LoanPurposeListener. The opportunity ID
     * falls back to an empty string here, unlike the requests that parse it.
     */
    public void sendLoanPurposeRequest(CALLoanPurposesEnum loanPurpose) {
        String opportunityId = getOpportunityID()!= null? getOpportunityID() : "";
        LoanPurposeRequest loanPurposeRequest = new LoanPurposeRequest(opportunityId, loanPurpose, new LoanPurposeListener());
        CALApplication.networkManager.sendAsync(loanPurposeRequest);
    }

    public MutableLiveData<CALRequestLoanActivity.CardTypeEnum> getChosenCardType() {
        if (chosenCardType == null) {
            chosenCardType = new MutableLiveData<>();
        }
        return chosenCardType;
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, and needs the LiveData that
     * getChosenCardType creates.
     */
    public void setChosenCardType(CALRequestLoanActivity.CardTypeEnum cardType) {
        chosenCardType.setValue(cardType);
    }

    /**
     * CAL when the chosen card reports isCardCalIssuer, and BANK otherwise, including when no card
     * is chosen.
     */
    public final void updateChosenCardType() {
        if (chosenCardForLoan != null && chosenCardForLoan.getUserCard().isCardCalIssuer()) {
            setChosenCardType(CALRequestLoanActivity.CardTypeEnum.CAL);
        } else {
            setChosenCardType(CALRequestLoanActivity.CardTypeEnum.BANK);
        }
    }

    /**
     * Linear search of the current account's loan cards by unique ID, returning null when none
     * matches. The current account must have a list in the map, since a null list cannot be
     * iterated.
     */
    public CALLoanCardItem getLoanCardByUserCard(CALInitUserData.CALInitUserDataResult.Card userCard) {
        for (CALLoanCardItem loanCard : getCurrentAccountRelevantLoanCards()) {
            if (userCard.getCardUniqueId().equals(loanCard.getCardForLoan().getCardUniqueId())) {
                return loanCard;
            }
        }
        return null;
    }

    /**
     * Requires the session's init-user data to be loaded.
     */
    public CALInitUserData.CALInitUserDataResult.User getUserObject() {
        return CALApplication.sessionManager.getInitUserData().getUser();
    }

    /**
     * Replaces the interests channel, then requests interests for the chosen card ID held at call
     * time.
     */
    public MutableLiveData<CALDataWrapper<LoanInterestsData>> getLoanInterestsLiveData() {
        getLoanInterestsLiveData = new MutableLiveData<>();
        requestLoanInterests(getChosenCardID());
        return getLoanInterestsLiveData;
    }

    /**
     * Returns whatever data the interests wrapper currently holds; setSpecialOfferLoan leaves the
     * special-offer flag unchanged while this is null.
     */
    public LoanInterestsData getLoanInterests() {
        return getLoanInterestsDataWrapper.getData();
    }

    /**
     * Takes the card ID as an argument, yet posts into whatever getLoanInterestsLiveData holds
     * when the response arrives. Long.valueOf throws if no opportunity ID is stored.
     */
    public final void requestLoanInterests(String cardUniqueId) {
        Long opportunityIdLong = Long.valueOf(getOpportunityID());
        GetLoanInterestsRequest getLoanInterestsRequest = new GetLoanInterestsRequest(cardUniqueId, opportunityIdLong);
        getLoanInterestsRequest.setListener(new GetLoanInterestsRequest.LoanInterestsListener() {

            @Override
            public void onLoanInterestsRequestFailure(CALErrorData errorData) {
                getLoanInterestsDataWrapperFrom(CALRequestLoanViewModel.this).setError(errorData);
                getLoanInterestsLiveDataFrom(CALRequestLoanViewModel.this).postValue(getLoanInterestsDataWrapperFrom(CALRequestLoanViewModel.this));
            }

            @Override
            public void onLoanInterestsRequestSuccess(LoanInterestsData data) {
                getLoanInterestsDataWrapperFrom(CALRequestLoanViewModel.this).setData(data);
                getLoanInterestsLiveDataFrom(CALRequestLoanViewModel.this).postValue(getLoanInterestsDataWrapperFrom(CALRequestLoanViewModel.this));
            }

        });
        CALApplication.networkManager.sendAsync(getLoanInterestsRequest);
    }

    /**
     * Sends the opportunity ID as an int, so it must be numeric and fit in an int. It also sends
     * the wanted amount, which is -1 if never set.
     */
    public final void requestLoanRanges() {
        int opportunityIdInt = Integer.parseInt(getOpportunityID());
        GetLoanRangesRequest getLoanRangesRequest = new GetLoanRangesRequest(opportunityIdInt, getWantedLoanAmount());
        getLoanRangesRequest.setListener(new GetLoanRangesRequest.LoanRangesListener() {
            @Override
            public void onLoanRangesRequestFailure(CALErrorData errorData) {
                getLoanRangesDataWrapper.setError(errorData);
                // Cleared in both outcomes so a later getLoanRangesLiveData is not held back;
                // because the wrapper now holds data or an error, that call posts it again instead
                // of sending a new request.
                setLoanRangesWaitingFrom(CALRequestLoanViewModel.this,false);
                getLoanRangesLiveDataFrom(CALRequestLoanViewModel.this).postValue(getLoanRangesDataWrapper);
            }

            @Override
            public void onLoanRangesRequestSuccess(LoanRangesData data) {
                getLoanRangesDataWrapper.setData(data);
                setLoanRangesWaitingFrom(CALRequestLoanViewModel.this,false);
                getLoanRangesLiveDataFrom(CALRequestLoanViewModel.this).postValue(getLoanRangesDataWrapper);
            }
        });
        // Set before sending, so a getLoanRangesLiveData call made before the response does not
        // start a second request.
        isLoanRangesWaitingForResponse = true;
        CALApplication.networkManager.sendAsync(getLoanRangesRequest);

    }

    /**
     * Sends either the currentBankAccount field's account ID or, when a card-for-loan ID is set,
     * that card ID with a null account ID. setCurrentBankAccount must have been called, since the
     * account is read before the card check.
     */
    public final void requestLoanEligibility() {
        String accountUniqueId = currentBankAccount.getBankAccountUniqueId();
        String cardForLoanUniqueId = getCardForLoanUniqueId();
        if (cardForLoanUniqueId != null){
            accountUniqueId = null;
        }

        LoanEligibilityRequest loanRequest = new LoanEligibilityRequest(accountUniqueId,cardForLoanUniqueId);
        loanRequest.setListener(new LoanEligibilityRequest.LoanEligibilityListener() {
            @Override
            public void onLoanEligibilityRequestFailure(CALErrorData errorData) {
                getLoanEligibilityDataWrapperFrom(CALRequestLoanViewModel.this).setError(errorData);
                getLoanEligibilityCardsLiveDataFrom(CALRequestLoanViewModel.this).postValue(getLoanEligibilityDataWrapperFrom(CALRequestLoanViewModel.this));
            }

            @Override
            public void onLoanEligibilityRequestSuccess(LoanEligibilityData data) {
               //Save data of CURRENT CHOSEN account:
                getLoanEligibilityDataMapFrom(CALRequestLoanViewModel.this).put(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId(), data);
                getLoanEligibilityDataWrapperFrom(CALRequestLoanViewModel.this).setData(data);
                getLoanEligibilityCardsLiveDataFrom(CALRequestLoanViewModel.this).postValue(getLoanEligibilityDataWrapperFrom(CALRequestLoanViewModel.this));
            }
        });
        CALApplication.networkManager.sendAsync(loanRequest);
    }

    /**
     * Replaces the approve channel and sends the chosen card ID, the frame agreement indicator and
     * the opportunity ID.
     */
    public final void requestApproveLoan(String frameAgreementInd) {
        approveLoanLiveData = new MutableLiveData<>();
        CALApproveLoanRequest request = new CALApproveLoanRequest(getChosenCardID(),frameAgreementInd, getOpportunityID());
        request.setListener(new CALApproveLoanRequest.ApproveLoanListener() {

            @Override
            public void onCALApproveLoanRequestFailure(CALErrorData errorData) {
                approveLoanDataWrapper.setError(errorData);
                approveLoanLiveData.postValue(approveLoanDataWrapper);
            }

            @Override
            public void onCALApproveLoanRequestSuccess(CALApproveLoanData.CALApproveLoanDataResult data) {
                // Stored before posting, so getApproveLoanData already returns it when observers
                // react.
                setApproveLoanDataFrom(CALRequestLoanViewModel.this, data);
                approveLoanDataWrapper.setData(data);
                approveLoanLiveData.postValue(approveLoanDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Always sends. getCheckEmploymentStatus is the entry point that decides whether a cached
     * channel is reused instead.
     */
    public final void requestEmploymentStatus(int cardCustInd, int employmentTypeInd) {

        checkEmploymentStatusRequestLiveData = new MutableLiveData<>();
        String cardUniqueID = getChosenCardID();

        CALCheckEmploymentStatusRequest request = new CALCheckEmploymentStatusRequest(cardUniqueID, cardCustInd, employmentTypeInd, getOpportunityID());
        request.setCheckEmploymentStatusRequestListener(new CALCheckEmploymentStatusRequest.CheckEmploymentStatusListener() {

            @Override
            public void onCALCheckEmploymentStatusRequestFailure(CALErrorData errorData) {
                checkEmploymentStatusRequestDataWrapper.setError(errorData);
                checkEmploymentStatusRequestLiveData.postValue(checkEmploymentStatusRequestDataWrapper);
            }

            @Override
            public void onCALCheckEmploymentStatusRequestSuccess(CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult data) {
                checkEmploymentStatusRequestDataWrapper.setData(data);
                checkEmploymentStatusRequestLiveData.postValue(checkEmploymentStatusRequestDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Creates the metadata channel before sending, so getMetaDataLoanProcessLiveData finds it
     * non-null and will not request again.
     */
    public final void requestMetaDataLoanProcess() {
        metaDataLoanProcessLiveData = new MutableLiveData<>();
        RequestListener<CALMetaDataLoanProcessData> loanProcessRequestListener = new RequestListener<CALMetaDataLoanProcessData>() {
            @Override
            public void onRequestSuccess(CALMetaDataLoanProcessData data) {
                // Kept on the view model because setFirstPayments reads its default payments
                // fraction.
                setMetaDataLoanProcessDataFrom(CALRequestLoanViewModel.this, data);
                metaDataLoanProcessDataWrapper.setData(data);
                metaDataLoanProcessLiveData.postValue(metaDataLoanProcessDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData error) {
                metaDataLoanProcessDataWrapper.setError(error);
                metaDataLoanProcessLiveData.postValue(metaDataLoanProcessDataWrapper);
            }
        };

        CALGsonMetaDataBaseRequest<CALMetaDataLoanProcessData> calGetLoanProcessMetaDataRequest = new CALGetLoanProcessMetaDataRequest();
        calGetLoanProcessMetaDataRequest.setListener(loanProcessRequestListener);
        CALApplication.networkManager.sendAsync(calGetLoanProcessMetaDataRequest);
    }

    /**
     * Computes and returns a suggested payment count without changing any state. The fraction
     * comes from metadata when non-zero, else DEFAULT_PAYMENTS_PERCENTAGE_OUT_OF_MAX. It is
     * multiplied by the special maximum when the card has a special offer with a positive maximum
     * amount and the loan is flagged special, otherwise by the card's regular maximum, and the
     * product is rounded up.
     */
    public int setFirstPayments() {
        int numberOfPayments;
        // Uses getChosenLoanCardItem so the chosen card is restored from saved state after
        // recreation; a null card here would throw.
        LoanRangesData.CardForLoan cardForLoan =  getChosenLoanCardItem().getCardForLoan();

        double paymentsPercentageOutOfMax;
        if(metaDataLoanProcessData != null && metaDataLoanProcessData.getLoanNumOfPaymentsByDefault() != 0){
            paymentsPercentageOutOfMax = metaDataLoanProcessData.getLoanNumOfPaymentsByDefault();
        } else{
            paymentsPercentageOutOfMax = DEFAULT_PAYMENTS_PERCENTAGE_OUT_OF_MAX;
        }

        LoanInterestsData.LoanInterestsResult specialOffer = cardForLoan.getLoanInterestsResult();

        if(specialOffer != null 
                && specialOffer.getMaxSpesicalLoanAmount() > 0 
                && isSpecialOfferLoan()){
            // Example: a fraction of 0.83333 and a special maximum of 12 payments gives
            // ceil(9.99996) = 10.
            numberOfPayments = (int) Math.ceil(paymentsPercentageOutOfMax * specialOffer.getMaxSpecialPaymentsNum());
        } else{
            numberOfPayments = (int) Math.ceil(paymentsPercentageOutOfMax * cardForLoan.getMaxPaymentsNum());
        }
        return numberOfPayments;
    }

    /**
     * Named inner class rather than an anonymous one. It writes to the single shared
     * loanPurposeLiveData, so responses to every purpose request reach the same observers.
     */
    public class LoanPurposeListener implements LoanPurposeRequest.LoanPurposeListener {
        @Override
        public void onLoanPurposeRequestFailure(CALErrorData errorData) {
            loanPurposeDataWrapper.setError(errorData);
            loanPurposeLiveData.postValue(loanPurposeDataWrapper);
        }

        @Override
        public void onLoanPurposeRequestSuccess(LoanPurposeData data) {
            loanPurposeDataWrapper.setData(data);
            loanPurposeLiveData.postValue(loanPurposeDataWrapper);
        }
    }

    /**
     * Decides isSpecialOfferLoan from the chosen card and the loaded interests data. The chosen
     * amount must lie within the special minimum and maximum, and the card must be a special-offer
     * card. When amountChanged is true that alone is enough; otherwise the payment count must also
     * be positive and within the special payment limits. With no interests data loaded, the flag
     * keeps its previous value.
     */
    public void setSpecialOfferLoan(boolean amountChanged,int numberOfPayments){
        LoanRangesData.CardForLoan cardForLoan =  chosenCardForLoan.getCardForLoan();
        LoanInterestsData loanRangesRes = getLoanInterests();
        boolean isInSpecialLimits = false;
        boolean isInPaymentsSpecialLimits = false;

        if(loanRangesRes != null){

            LoanInterestsData.LoanInterestsResult loanInterestsResult = loanRangesRes.getResult();

            // getResult is used without a check, so loaded interests data must carry a result.
            int minSpesicalLoanAmount = loanInterestsResult.getMinSpecialLoanAmount();
            float maxSpesicalLoanAmount = loanInterestsResult.getMaxSpesicalLoanAmount();

            int minSpecialPaymentsNum = loanInterestsResult.getMinSpecialPaymentsNum();
            int maxSpecialPaymentsNum = loanInterestsResult.getMaxSpecialPaymentsNum();


            if(isSpecialOfferCard() && getChosenLoanAmount() <= maxSpesicalLoanAmount && getChosenLoanAmount() >= minSpesicalLoanAmount){
                isInSpecialLimits = true;
            }

            // Example: with special limits of 1,000 to 20,000 and 6 to 24 payments, an amount of
            // 5,000 with 36 payments counts as special when amountChanged is true but not when it
            // is false.
            if(numberOfPayments > 0 && numberOfPayments <= maxSpecialPaymentsNum && numberOfPayments >= minSpecialPaymentsNum){
                isInPaymentsSpecialLimits = true;
            }

            if((amountChanged && isInSpecialLimits) || (!amountChanged &&( isInSpecialLimits && isInPaymentsSpecialLimits))){
                isSpecialOfferLoan = true;
            } else{
                isSpecialOfferLoan = false;
            }
        }
    }

    /**
     * The field wins. Saved state is read only when the field is null, as after recreation, and it
     * may itself be null if no step was ever set.
     */
    public RequestLoanWizardSteps getCurrentWizardStep() {
        if(currentWizardStep == null){
            currentWizardStep = savedStateHandle.get(CURRENT_WIZARD_STEP_KEY);
        }
        return currentWizardStep;
    }

    public void setCurrentWizardStep(RequestLoanWizardSteps currentWizardStep) {
        this.currentWizardStep = currentWizardStep;
        savedStateHandle.set(CURRENT_WIZARD_STEP_KEY, currentWizardStep);
    }

    /**
     * Returns null when the session's current account has no stored eligibility result or that
     * result has no result object; callers that parse the ID then throw.
     */
    public String getOpportunityID() {
        LoanEligibilityData loanEligibilityData = allUserLoanEligibilityDataByAccountMap.get(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());

        if (loanEligibilityData != null && loanEligibilityData.getResult() != null
                && loanEligibilityData.getResult() != null) {
            return loanEligibilityData.getResult().getOpportunityID();
        }
        return null;
    }

    public boolean isAmountInsideSpecialOfferLimits() {
        return isAmountInsideSpecialOfferLimits;
    }

    public void setAmountIsInsideSpecialOfferLimits(boolean insideSpecialOfferLimits) {
        isAmountInsideSpecialOfferLimits = insideSpecialOfferLimits;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public void setLoanPurposesEnum(CALLoanPurposesEnum loanPurposesEnum) {
        this.loanPurposesEnum = loanPurposesEnum;
    }

    public boolean wasChooseCardScreenDisplayed() {
        return wasChooseCardScreenDisplayed;
    }

    public void setChooseCardScreenDisplayed() {
        wasChooseCardScreenDisplayed = true;
    }

    public CALApproveLoanData.CALApproveLoanDataResult getApproveLoanData() {
        return approveLoanData;
    }

    /**
     * Falls back to saved state only when the field is null, as after recreation.
     */
    public CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult getCalcMonthlyPaymentAndTermsData() {
        if(calcMonthlyPaymentAndTermsData == null) {
            calcMonthlyPaymentAndTermsData = savedStateHandle.get(CALC_MONTHLY_PAYMENT_AND_TERMS_DATA_KEY);
        }
        return calcMonthlyPaymentAndTermsData;
    }

    public void setOnlyOneRelevantCard(boolean isOnlyOneRelevantCard) {
        this.isOnlyOneRelevantCard = isOnlyOneRelevantCard;
    }

    /**
     * Static accessors that reach into the given view model's fields. The anonymous listeners call
     * them with CALRequestLoanViewModel.this, so each read happens when the response arrives and
     * sees the field's value at that moment.
     */
    public static MutableLiveData<CALDataWrapper<LoanEligibilityData>> getLoanEligibilityCardsLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.CALLoanEligibilityCardsListLiveData;
    }

    public static CALDataWrapper<LoanEligibilityData> getLoanEligibilityDataWrapperFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.createLoanEligibilityDataWrapper;
    }

    public static HashMap<String, LoanEligibilityData> getLoanEligibilityDataMapFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.allUserLoanEligibilityDataByAccountMap;
    }

    public static void setLoanRangesWaitingFrom(CALRequestLoanViewModel viewModel, boolean state) {
        viewModel.isLoanRangesWaitingForResponse = state;
    }

    public static MutableLiveData<CALDataWrapper<LoanRangesData>> getLoanRangesLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.getLoanRangesLiveData;
    }

    public static CALDataWrapper<LoanInterestsData> getLoanInterestsDataWrapperFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.getLoanInterestsDataWrapper;
    }

    public static MutableLiveData<CALDataWrapper<LoanInterestsData>> getLoanInterestsLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.getLoanInterestsLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALApproveLoanData.CALApproveLoanDataResult>> getApproveLoanLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.approveLoanLiveData;
    }

    public static void setApproveLoanDataFrom(CALRequestLoanViewModel viewModel, CALApproveLoanData.CALApproveLoanDataResult data) {
        viewModel.approveLoanData = data;
    }

    public static MutableLiveData<CALDataWrapper<CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult>> getCalcMonthlyPaymentLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.calcMonthlyPaymentAndTermsLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>> getPrepareAndSendProposalLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.prepareAndSendCreditProposalLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> getSetDataLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.setDataLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> getCreditInfoConsentLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.creditInfoConsentIndicationLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult>> getEmploymentStatusLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.checkEmploymentStatusRequestLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALCheckBDIData.CALCheckBDIDataResult>> getCheckBdiLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.checkBdiLiveData;
    }

    public static CALDataWrapper<CALCheckBDIData.CALCheckBDIDataResult> getCheckBdiDataWrapperFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.checkBdiDataWrapper;
    }

    public static MutableLiveData<CALDataWrapper<LoanPurposeData>> getLoanPurposeLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.loanPurposeLiveData;
    }

    public static MutableLiveData<CALDataWrapper<CALMetaDataLoanProcessData>> getMetaDataLoanProcessLiveDataFrom(CALRequestLoanViewModel viewModel) {
        return viewModel.metaDataLoanProcessLiveData;
    }

    public String getChosenCardID() {
        return chosenCardID;
    }

    public void setChosenCardID(String chosenCardID) {
        this.chosenCardID = chosenCardID;
    }

    public boolean isCalChoiceCard() {
        return isCalChoiceCard;
    }

    public void setCalChoiceCard(boolean calChoiceCard) {
        isCalChoiceCard = calChoiceCard;
    }

    public boolean isSpecialOfferLoan() {
        return isSpecialOfferLoan;
    }

    /**
     * setSpecialOfferLoan compares this amount with the special limits, and the monthly-payment
     * request sends it, so it must be set before either runs.
     */
    public float getChosenLoanAmount() {
        return chosenLoanAmount;
    }

    public void setChosenLoanAmount(float chosenLoanAmount) {
        this.chosenLoanAmount = chosenLoanAmount;
    }

    public int getAscoreLevelParams() {
        return ascoreLevelParams;
    }

    public void setCalCoronaStatusItem(CALEmploymentStatusEnum calCoronaStatusItem) {
        this.calCoronaStatusItem = calCoronaStatusItem;
    }

    public CALLoanPurposesEnum getLoanPurposesItem() {
        return loanPurposesItem;
    }

    public void setLoanPurposesItem(CALLoanPurposesEnum loanPurposesItem) {
        this.loanPurposesItem = loanPurposesItem;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public CALMetaDataLoanProcessData getMetaDataLoanProcessData() {
        return metaDataLoanProcessData;
    }

    // below information has to be stored and restored on data recreate/restore
    public void setChosenLoanCardItem(CALLoanCardItem loanCard) {
        // The field is set before the save and the type update, so updateChosenCardType sees the
        // new card.
        chosenCardForLoan = loanCard;
        // required for data recreate/restore
        savedStateHandle.set(CHOSEN_CARD_FOR_LOAN_KEY, loanCard);
        // Needs getChosenCardType to have run, because setChosenCardType dereferences its
        // LiveData.
        updateChosenCardType();
    }

    public CALLoanCardItem getChosenLoanCardItem() {
        if(chosenCardForLoan == null) {
            // Restores from saved state only when the field is null, and returns null if no card
            // was ever saved.
            chosenCardForLoan = savedStateHandle.get(CHOSEN_CARD_FOR_LOAN_KEY);
        }
        return chosenCardForLoan;
    }

    public int getChosenCardPosition() {
        return chosenCardPosition;
    }

    public void setChosenCardPosition(int chosenCardPosition) {
        this.chosenCardPosition = chosenCardPosition;
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getCurrentAccountRelevantUserCards() {
        return currentAccountRelevantUserCards;
    }

    /**
     * Takes the user card from each loan card, in order; a null list yields an empty list. The
     * chosen position is reset to 0 so it indexes the new list from its start.
     */
    public void setCurrentAccountRelevantUserCards(List<CALLoanCardItem> currentAccountRelevantLoanCards) {
        setChosenCardPosition(0);
        currentAccountRelevantUserCards = new ArrayList<>();
        if(currentAccountRelevantLoanCards != null) {
            for (CALLoanCardItem loanCard : currentAccountRelevantLoanCards) {
                currentAccountRelevantUserCards.add(loanCard.getUserCard());
            }
        }
    }

    /**
     * Resolves the map in three steps: the field, then the saved-state copy, then a new empty map.
     * The new map is kept in the field, but only setAllLoanCardsByAccountHash writes it to saved
     * state.
     */
    public HashMap<String, ArrayList<CALLoanCardItem>> getAllUserLoanCardsByAccountMap() {
        if(allUserLoanCardsByAccountMap == null) {
            allUserLoanCardsByAccountMap = savedStateHandle.get(ALL_USER_LOAN_CARDS_BY_ACCOUNT_MAP_KEY);
        }
        if(allUserLoanCardsByAccountMap == null) {
            allUserLoanCardsByAccountMap = new HashMap<>();
        }
        return allUserLoanCardsByAccountMap;
    }

    public int getNumberOfPaymentsChosen() {
        return numberOfPayments;
    }

    public void setNumberOfPayments(int numberOfPayments) {
        this.numberOfPayments = numberOfPayments;
    }

    public CALInitUserData.CALInitUserDataResult.BankAccount getCurrentBankAccount() {
        return currentBankAccount;
    }

    public void setCurrentBankAccount(CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount) {
        this.currentBankAccount = currentBankAccount;
    }

    public int getAscoreLevel() {
        return ascoreLevel;
    }

    /**
     * Writes saved state and the field together; the getter below prefers saved state whenever the
     * key exists.
     */
    public void setOpenEnlargeLoanPopupShown(boolean isOpenEnlargeLoanPopupShown) {
        savedStateHandle.set(OPEN_ENLARGE_LOAN_POPUP_SHOWN_KEY, isOpenEnlargeLoanPopupShown);
        this.isOpenEnlargeLoanPopupShown = isOpenEnlargeLoanPopupShown;
    }

    public boolean isOpenEnlargeLoanPopupShown() {
        // After recreation the field is false, so the saved value is what carries the flag across.
        if(savedStateHandle.contains(OPEN_ENLARGE_LOAN_POPUP_SHOWN_KEY)) {
            isOpenEnlargeLoanPopupShown = savedStateHandle.get(OPEN_ENLARGE_LOAN_POPUP_SHOWN_KEY);
        }
        return isOpenEnlargeLoanPopupShown;
    }

    public void setEmploymentStatusError(CALErrorData errorData) {
        this.employmentStatusError = errorData;
    }
    public CALErrorData getEmploymentStatusError() {
        return employmentStatusError;
    }

    /**
     * Mirrored into saved state so getCalcMonthlyPaymentAndTermsData can restore it after
     * recreation.
     */
    public void setCalcMonthlyPaymentAndTermsData(CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult data) {
        this.calcMonthlyPaymentAndTermsData = data;
        savedStateHandle.set(CALC_MONTHLY_PAYMENT_AND_TERMS_DATA_KEY, data);
    }

    public void setAfterEditButtonClicked() {
        afterEditButtonClicked = true;
    }

    public static void setMetaDataLoanProcessDataFrom(CALRequestLoanViewModel viewModel, CALMetaDataLoanProcessData metaDataLoanProcessData) {
        viewModel.metaDataLoanProcessData = metaDataLoanProcessData;
    }

    /**
     * Appends one key/value CALSetDataParams to the given raw list, so the order of calls in
     * buildSetDataParams fixes the order of the list.
     */
    public final void addSetDataParam(ArrayList arrayList, String key, String value) {
        CALSetDataParams setDataParams = new CALSetDataParams();
        setDataParams.setKey(key);
        setDataParams.setValue(value);
        arrayList.add(setDataParams);
    }

}
