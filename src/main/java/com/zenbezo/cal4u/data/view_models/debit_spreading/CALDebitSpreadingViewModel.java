/*
 * Holds the state of a charge-spreading flow and runs its network calls. Each call's result goes
 * into a MutableLiveData carrying a CALDataWrapper with either data or an error. The chosen card
 * lives in a field backed by the SavedStateHandle, and its unique id feeds the simulate, range,
 * approve and credit-proposal requests. A successful payment-range response records the amount and
 * the min/max payment counts and empties the simulation cache, so simulations cached afterwards
 * belong to that range. Responses arrive through listeners given to
 * CALApplication.networkManager.sendAsync and are published with postValue.
 */
package com.zenbezo.cal4u.data.view_models.debit_spreading;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.debit_spreading.CALApproveSpreadRequestData;
import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.debit_spreading.CALGetSpreadPaymentsRangeData;
import com.zenbezo.cal4u.data.debit_spreading.CALSimulateSpreadRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataDebitSpreadData;
import com.zenbezo.cal4u.data.request_loan.CALPrepareAndSendCreditProposalData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.debit_spreading.CALApproveSpreadRequest;
import com.zenbezo.cal4u.network.requests.debit_spreading.CALGetCardEligibilityStatusRequest;
import com.zenbezo.cal4u.network.requests.debit_spreading.CALGetSpreadPaymentsRangeRequest;
import com.zenbezo.cal4u.network.requests.debit_spreading.CALSimulateSpreadRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetDebitSpreadMetaDataRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALPrepareAndSendCreditProposalRequest;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.HashMap;

import test.hcesdk.mpay.listeners.RequestListener;

/**
 * Plain fields keep screen state for as long as the ViewModel lives, while only the chosen card is
 * also written to the SavedStateHandle and can be restored from it.
 */
public class CALDebitSpreadingViewModel extends ViewModel {
    
    /**
     * Key under which setChosenCardForChargeSpreading saves the card and
     * getChosenCardForChargeSpreading reads it back.
     */
    private static final String CHOSEN_CARD_FOR_CHARGE_SPREADING_KEY = "chosen_card_for_charge_spreading_key";
    private SavedStateHandle savedStateHandle;
    /**
     * Debit-type codes sent with the range request; getSpreadPaymentRangeLiveData picks one from
     * debitType.
     */
    public static final String REQUEST_NEXT_DEBIT_TYPE = "61";
    public static final String REQUEST_PREV_DEBIT_TYPE = "63";
    /**
     * A null value is treated the same as Next when the range is requested.
     */
    private DEBIT_TYPE debitType;
    /**
     * Starts at 0 until setChosenCardPosition is called.
     */
    private int chosenCardPosition = 0;
    private boolean showWelcomeScreen;
    private CALInitUserData.CALInitUserDataResult.Card selectedCardForWelcomeScreen;
    private String maxAmountOfPayment;
    private String minAmountOfPayment;
    /**
     * Empty until setRequestedAmount is called or a range request succeeds.
     */
    private String requestedAmount = "";
    private CALInitUserData.CALInitUserDataResult.Card chosenCardForChargeSpreading;
    /**
     * Eligibility LiveData per card id; an absent or null entry makes getCardEligibilityStatus
     * send a new request.
     */
    private HashMap<String, MutableLiveData<CALDataWrapper<CALGetCardEligibilityStatusData>>> cardsEligibilityStatusHashMap = new HashMap<>();
    private MutableLiveData<CALDataWrapper<CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult>> getSpreadPaymentRangeLiveData;
    /**
     * One wrapper is reused for every range response, and each response overwrites its data or
     * error before posting it.
     */
    final CALDataWrapper<CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult> getSpreadPaymentRangeDataWrapper = new CALDataWrapper<>();
    /**
     * Last successful range result, null until one arrives; getFirstPaymentValue and
     * getFirstCallSpreadPaymentRangeData read it.
     */
    CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult getSpreadPaymentRangeData;
    /**
     * Simulation LiveData keyed by number of payments; every successful range response clears it.
     */
    private HashMap<Integer, MutableLiveData<CALDataWrapper<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>>> simulateSpreadHash = new HashMap<>();
    /**
     * Count of the last simulation whose response matched the requested count.
     */
    private int numberOfPayments = 0;
    private MutableLiveData<CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>> prepareAndSendCreditProposalLiveData;
    /**
     * As with the range wrapper, this and the approve and metadata wrappers are shared across
     * requests and overwritten by each response.
     */
    final CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult> prepareAndSendCreditProposalDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult> getApproveSpreadRequestDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult>> approveSpreadRequestLiveData;
    private MutableLiveData<CALDataWrapper<CALMetaDataDebitSpreadData>> spredingDerailsMetaDataLiveData;
    final CALDataWrapper<CALMetaDataDebitSpreadData> spredingDerailsMetaDataWrapper = new CALDataWrapper<>();
    
    
    /**
     * Keeps the handle used to save and restore the chosen card.
     */
    public CALDebitSpreadingViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }
    
    /**
     * A fresh LiveData is created before sending, so getPrepareAndSendCreditProposalLiveData
     * returns the one this request will post to. The card comes through the getter, so a card
     * restored from saved state is used when the field is empty.
     */
    private void requestCreditProposal(String requestedAmount, String numOfPayments) {
        prepareAndSendCreditProposalLiveData = new MutableLiveData<>();
        
        // Amount and payment count are passed on as the strings received, with null as the last
        // argument.
        CALPrepareAndSendCreditProposalRequest request = new CALPrepareAndSendCreditProposalRequest("creditproducts", getChosenCardForChargeSpreading().getCardUniqueId(), requestedAmount, numOfPayments, null);
        
        request.setListener(new CALPrepareAndSendCreditProposalRequest.PrepareAndSendCreditProposalListener() {
            @Override
            public void onCALPrepareAndSendCreditProposalRequestFailure(CALErrorData errorData) {
                prepareAndSendCreditProposalDataWrapper.setError(errorData);
                prepareAndSendCreditProposalLiveData.postValue(prepareAndSendCreditProposalDataWrapper);
            }
            
            @Override
            public void onCALPrepareAndSendCreditProposalRequestSuccess(CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult result) {
                prepareAndSendCreditProposalDataWrapper.setData(result);
                prepareAndSendCreditProposalLiveData.postValue(prepareAndSendCreditProposalDataWrapper);
            }
        });
        
        CALApplication.networkManager.sendAsync(request);
    }
    
    /**
     * With true, a new approve request is sent and its LiveData returned. With false, the LiveData
     * of the last request is returned, which is null if none was ever sent.
     */
    public MutableLiveData<CALDataWrapper<CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult>> getApproveSpreadRequestLiveData(boolean isReFetchApprove) {
        
        if (isReFetchApprove) {
            approveSpreadRequestLiveData = new MutableLiveData<>();
            requestApproveSpread();
        }
        
        return approveSpreadRequestLiveData;
    }
    
    /**
     * Only the first call for a card id, or the first after a canceled request cleared its entry,
     * sends a request; later calls return the same LiveData.
     */
    public MutableLiveData<CALDataWrapper<CALGetCardEligibilityStatusData>> getCardEligibilityStatus(String cardId) {
        
        if (cardsEligibilityStatusHashMap.get(cardId) == null) {
            MutableLiveData<CALDataWrapper<CALGetCardEligibilityStatusData>> cardEligibilityStatus = new MutableLiveData<>();
            
            // The entry must be in the map before the request starts, because both listener
            // callbacks post through a map lookup by cardId.
            cardsEligibilityStatusHashMap.put(cardId, cardEligibilityStatus);
            
            requestCardEligibilityStatus(cardId);
        }
        
        return cardsEligibilityStatusHashMap.get(cardId);
    }
    
    /**
     * Synchronous read of the last posted wrapper's data; returns null if the card was never
     * requested or nothing has been posted yet.
     */
    public CALGetCardEligibilityStatusData getCardEligibilityStatusFromHashById(String cardId) {
        MutableLiveData<CALDataWrapper<CALGetCardEligibilityStatusData>> calDataWrapperMutableLiveData = cardsEligibilityStatusHashMap.get(cardId);
        
        if (calDataWrapperMutableLiveData == null || calDataWrapperMutableLiveData.getValue() == null) {
            return null;
        }
        
        return calDataWrapperMutableLiveData.getValue().getData();
    }
    
    public CALInitUserData.CALInitUserDataResult.Card getChosenCardForChargeSpreading() {
        // Lazily restores the card from saved state when the field is empty.
        if(chosenCardForChargeSpreading == null) {
            chosenCardForChargeSpreading = savedStateHandle.get(CHOSEN_CARD_FOR_CHARGE_SPREADING_KEY);
        }
        
        return chosenCardForChargeSpreading;
    }
    
    /**
     * Each call sends a new metadata request and returns a newly created LiveData.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataDebitSpreadData>> getDetailsMetaData() {
        spredingDerailsMetaDataLiveData = new MutableLiveData<>();
        CALGsonMetaDataBaseRequest<CALMetaDataDebitSpreadData> request = new CALGetDebitSpreadMetaDataRequest();
        
        request.setListener(new RequestListener<CALMetaDataDebitSpreadData>() {
            @Override
            public void onRequestFailure(CALErrorData errorData) {
                spredingDerailsMetaDataWrapper.setError(errorData);
                spredingDerailsMetaDataLiveData.postValue(spredingDerailsMetaDataWrapper);
            }
            
            @Override
            public void onRequestSuccess(CALMetaDataDebitSpreadData data) {
                spredingDerailsMetaDataWrapper.setData(data);
                spredingDerailsMetaDataLiveData.postValue(spredingDerailsMetaDataWrapper);
            }
        });
        
        CALApplication.networkManager.sendAsync(request);
    
        return spredingDerailsMetaDataLiveData;
    }
    
    /**
     * Reads the maximum from the stored range result, not from the argument. For a maximum of 12,
     * 0.67 * 12 = 8.04 truncates to 8; for 1 it gives 0.67, truncated to 0. A maximum of 0 or less
     * also returns 0.
     */
    public int getFirstPaymentValue(String maxNumOfPayments) {
        int firstPaymentValue = 0;
        
        try {
            // A non-numeric maximum throws NumberFormatException, and a missing range result
            // throws NullPointerException; both are caught and the method returns 0.
            int maxNum = Integer.parseInt(getSpreadPaymentRangeData.getMaxNumOfPayments());
            if (maxNum > 0) {
                // Two thirds of the maximum number of payments
                firstPaymentValue = (int) (0.67 * maxNum);
            }
        } catch (Exception ignored) {
        }
        return firstPaymentValue;
    }
    
    /**
     * Always sends a new proposal request.
     */
    public MutableLiveData<CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>> getPrepareAndSendCreditProposalLiveData(String requestedAmount, String numOfPayments) {
        requestCreditProposal(requestedAmount, numOfPayments);
        
        return prepareAndSendCreditProposalLiveData;
    }
    
    /**
     * Keeps only cards of the current account that are good cards and not account associates, in
     * their original order.
     */
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantCards() {
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> activeCards = new ArrayList<>();
        
        for (CALInitUserData.CALInitUserDataResult.Card card : CALUtils.getAllUserCardsForCurrentAccount()) {
            if (card.isGoodCard()) {
                if (!card.isAccountAssociate()) {
                    activeCards.add(card);
                }
            }
        }
        
        return activeCards;
    }
    
    /**
     * Returns the cached LiveData for this payment count unless none exists or isReFetch is true.
     * The LiveData is stored in the cache only when a response is handled, so two calls made
     * before a response both send requests.
     */
    public MutableLiveData<CALDataWrapper<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>> getSimulateSpread(int numOfPayments, boolean isReFetch) {
        MutableLiveData<CALDataWrapper<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>> simulateSpreadLiveData;
        
        simulateSpreadLiveData = simulateSpreadHash.get(numOfPayments);
        
        if (simulateSpreadLiveData == null || isReFetch) {
            simulateSpreadLiveData = new MutableLiveData<>();
            final CALDataWrapper<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult> getSimulateSpreadDataWrapper = new CALDataWrapper<>();
            // Uses the card field directly, so a card must have been set or read through the
            // getter first.
            CALSimulateSpreadRequest simulateSpreadRequest = new CALSimulateSpreadRequest(chosenCardForChargeSpreading.getCardUniqueId(), numOfPayments);
            
            // Copy captured by the listener, so the response posts to this call's LiveData even if
            // the local variable is reassigned.
            MutableLiveData<CALDataWrapper<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>> finalSimulateSpreadLiveData = simulateSpreadLiveData;
            simulateSpreadRequest.setListener(new CALSimulateSpreadRequest.SimulateSpreadListener() {
                // Failures without a status description are posted but not stored, so the next
                // call for this count sends a new request.
                @Override
                public void onCALSimulateSpreadRequestFailure(CALErrorData errorData) {
                    // Failures with a status description are cached like results
                    if (errorData.getStatusDescription() != null)
                        simulateSpreadHash.put(numOfPayments, finalSimulateSpreadLiveData);
                    getSimulateSpreadDataWrapper.setError(errorData);
                    finalSimulateSpreadLiveData.postValue(getSimulateSpreadDataWrapper);
                }
                
                @Override
                public void onCALSimulateSpreadRequestSuccess(CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult result) {
                    // The count returned by the server is parsed and compared with the requested
                    // one. With 6 requested and "6" returned, the LiveData is cached,
                    // numberOfPayments becomes 6 and the result is posted. With "5" returned,
                    // nothing is cached or posted.
                    String simulateAmountOfPayment = result.getNumberOfPayments();
                    try {
                        Integer simulateNumberOfPayment = Integer.parseInt(simulateAmountOfPayment);
                        if (numOfPayments == simulateNumberOfPayment) {
                            setNumberOfPayments(numOfPayments);
                            DevLogHelper.d("RequestSuccess", "the same");
                            simulateSpreadHash.put(numOfPayments, finalSimulateSpreadLiveData);
                            getSimulateSpreadDataWrapper.setData(result);
                            finalSimulateSpreadLiveData.postValue(getSimulateSpreadDataWrapper);
                        }
                    } catch (Throwable e) {
                        // A non-numeric count lands here and posts an empty CALErrorData.
                        CALErrorData errorData = new CALErrorData();
                        getSimulateSpreadDataWrapper.setError(errorData);
                        finalSimulateSpreadLiveData.postValue(getSimulateSpreadDataWrapper);
                    }
                }
            });
            
            CALApplication.networkManager.sendAsync(simulateSpreadRequest);
        }
        
        return simulateSpreadLiveData;
    }
    
    /**
     * Requires a cached entry for this count that already holds a value; otherwise a
     * NullPointerException is thrown.
     */
    public CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult getSimulateSpreadRequestData(int numberOfPayments) {
        MutableLiveData<CALDataWrapper<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>> dataResult = simulateSpreadHash.get(numberOfPayments);
        return dataResult.getValue().getData();
    }
    
    /**
     * Null or Next sends REQUEST_NEXT_DEBIT_TYPE and Prev sends REQUEST_PREV_DEBIT_TYPE. Each call
     * sends a new range request.
     */
    public MutableLiveData<CALDataWrapper<CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult>> getSpreadPaymentRangeLiveData(String requestedAmount) {
        String debitTypeRequest;
        
        if (debitType == null || debitType.equals(DEBIT_TYPE.Next)) {
            debitTypeRequest = REQUEST_NEXT_DEBIT_TYPE;
        } else {
            debitTypeRequest = REQUEST_PREV_DEBIT_TYPE;
        }
        
        requestSpreadPaymentsRange(chosenCardForChargeSpreading.getCardUniqueId(), requestedAmount, debitTypeRequest);
        
        return getSpreadPaymentRangeLiveData;
    }
    
    /**
     * Also true for cached failures that had a status description, so a true result does not mean
     * the entry holds data.
     */
    public boolean isHaveSimulateSpreadData(int numberOfPayments) {
        MutableLiveData<CALDataWrapper<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>> dataResult = simulateSpreadHash.get(numberOfPayments);
        return dataResult != null;
    }
    
    /**
     * Replaces the approve LiveData with a fresh one before sending; the listener posts to
     * whatever the field holds when the response arrives.
     */
    public final void requestApproveSpread() {
        approveSpreadRequestLiveData = new MutableLiveData<>();
        
        CALApproveSpreadRequest request = new CALApproveSpreadRequest(chosenCardForChargeSpreading.getCardUniqueId());
        
        request.setListener(new CALApproveSpreadRequest.ApproveSpreadListener() {
            @Override
            public void onCALApproveSpreadRequestFailure(CALErrorData errorData) {
                getApproveSpreadRequestDataWrapper.setError(errorData);
                approveSpreadRequestLiveData.postValue(getApproveSpreadRequestDataWrapper);
            }
            
            @Override
            public void onCALApproveSpreadRequestSuccess(CALApproveSpreadRequestData.CALApproveSpreadRequestDataResult result) {
                getApproveSpreadRequestDataWrapper.setData(result);
                approveSpreadRequestLiveData.postValue(getApproveSpreadRequestDataWrapper);
            }
        });
        
        CALApplication.networkManager.sendAsync(request);
    }
    
    /**
     * The first argument is the card's unique id string.
     */
    public final void requestSpreadPaymentsRange(String chosenCardForChargeSpreading, final String requestedAmount, String debitTypeRequest) {
        getSpreadPaymentRangeLiveData = new MutableLiveData<>();
        // The local copy keeps this request's LiveData, so its response posts there even if a
        // later call replaces the field.
        final MutableLiveData<CALDataWrapper<CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult>> rangeLiveData = getSpreadPaymentRangeLiveData;
        
        CALGetSpreadPaymentsRangeRequest request = new CALGetSpreadPaymentsRangeRequest(chosenCardForChargeSpreading, requestedAmount, debitTypeRequest);
        
        request.setListener(new CALGetSpreadPaymentsRangeRequest.SpreadPaymentsRangeListener() {
            @Override
            public void onCALGetSpreadPaymentsRangeRequestFailure(CALErrorData errorData) {
                getSpreadPaymentRangeDataWrapper.setError(errorData);
                rangeLiveData.postValue(getSpreadPaymentRangeDataWrapper);
            }
            
            @Override
            public void onCALGetSpreadPaymentsRangeRequestSuccess(CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult getSpreadPaymentRangeData) {
                // The amount is recorded only on success, so a failed range request leaves the
                // previous amount in place.
                CALDebitSpreadingViewModel.this.requestedAmount = requestedAmount;
                // Simulations cached before this range are dropped, so getSimulateSpread requests
                // new ones.
                simulateSpreadHash.clear();
                getSpreadPaymentRangeDataWrapper.setData(getSpreadPaymentRangeData);
                rangeLiveData.postValue(getSpreadPaymentRangeDataWrapper);
                CALDebitSpreadingViewModel.this.getSpreadPaymentRangeData = getSpreadPaymentRangeData;
                // Min and max payment counts are kept as the server's strings.
                maxAmountOfPayment = CALDebitSpreadingViewModel.this.getSpreadPaymentRangeData.getMaxNumOfPayments();
                minAmountOfPayment = CALDebitSpreadingViewModel.this.getSpreadPaymentRangeData.getMinNumOfPayments();
            }
        });
        
        CALApplication.networkManager.sendAsync(request);
    }
    
    /**
     * Unlike the other requests, each eligibility request gets its own wrapper, so cards do not
     * overwrite one another's results.
     */
    public final void requestCardEligibilityStatus(String cardId) {
        final CALDataWrapper<CALGetCardEligibilityStatusData> getCardEligibilityStatusWrapper = new CALDataWrapper<CALGetCardEligibilityStatusData>();
        
        CALGetCardEligibilityStatusRequest cardEligibilityStatusRequest = new CALGetCardEligibilityStatusRequest(cardId);
        
        cardEligibilityStatusRequest.setListener(new CALGetCardEligibilityStatusRequest.CardEligibilityStatusListener() {
            
            @Override
            public void onCALGetCardEligibilityStatusRequestFailure(CALErrorData errorData, boolean isCanceled) {
                getCardEligibilityStatusWrapper.setError(errorData);
                // Relies on the map entry that getCardEligibilityStatus put before calling this
                // method.
                cardsEligibilityStatusHashMap.get(cardId).postValue(getCardEligibilityStatusWrapper);
                
                if (isCanceled) {
                    // After a cancel, null is stored under the request's card id; when that id
                    // equals cardId, the next getCardEligibilityStatus call sends a fresh request.
                    cardsEligibilityStatusHashMap.put(cardEligibilityStatusRequest.getGetCardUniqueId(), null);
                }
            }
            
            @Override
            public void onCALGetCardEligibilityStatusRequestSuccess(CALGetCardEligibilityStatusData getCardEligibilityStatusData) {
                getCardEligibilityStatusWrapper.setData(getCardEligibilityStatusData);
                cardsEligibilityStatusHashMap.get(cardId).postValue(getCardEligibilityStatusWrapper);
            }
        });
        
        CALApplication.networkManager.sendAsync(cardEligibilityStatusRequest);
    }
    
    /**
     * Writes to both the field and the SavedStateHandle, so the card must be a type the handle can
     * store.
     */
    public void setChosenCardForChargeSpreading(CALInitUserData.CALInitUserDataResult.Card chosenCardForChargeSpreading) {
        this.chosenCardForChargeSpreading = chosenCardForChargeSpreading;
        savedStateHandle.set(CHOSEN_CARD_FOR_CHARGE_SPREADING_KEY , chosenCardForChargeSpreading);
    }
    
    public CALInitUserData.CALInitUserDataResult.Card getCardForWelcomeScreen() {
        return selectedCardForWelcomeScreen;
    }
    
    public int getChosenCardPosition() {
        return chosenCardPosition;
    }
    
    public DEBIT_TYPE getDebitType() {
        return debitType;
    }
    
    /**
     * Returns the last successful range result, or null if none has arrived.
     */
    public CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult getFirstCallSpreadPaymentRangeData() {
        return getSpreadPaymentRangeData;
    }
    
    public String getMaxAmountOfPayment() {
        return maxAmountOfPayment;
    }
    
    public String getMinAmountOfPayment() {
        return minAmountOfPayment;
    }
    
    public int getNumberOfPayments() {
        return numberOfPayments;
    }
    
    public String getRequestedAmount() {
        return requestedAmount;
    }
    
    public boolean isShowWelcomeScreen() {
        return showWelcomeScreen;
    }
    
    public void setCardForWelcomeScreen(CALInitUserData.CALInitUserDataResult.Card card) {
        selectedCardForWelcomeScreen = card;
    }
    
    public void setChosenCardPosition(int chosenCardPosition) {
        this.chosenCardPosition = chosenCardPosition;
    }
    
    public void setDebitType(DEBIT_TYPE debitType) {
        this.debitType = debitType;
    }
    
    /**
     * Also called from a simulation response whose count matches the request.
     */
    public void setNumberOfPayments(int numberOfPayments) {
        this.numberOfPayments = numberOfPayments;
    }
    
    public void setRequestedAmount(String amount) {
        requestedAmount = amount;
    }
    
    public void setShowWelcomeScreen(boolean showWelcomeScreen) {
        this.showWelcomeScreen = showWelcomeScreen;
    }
    
    /**
     * Selects which debit-type code the range request sends.
     */
    public enum DEBIT_TYPE {
        Next,
        Prev
    }
}
