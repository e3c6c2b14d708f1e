/*
 * Runs a ViewModel that drives adding payment cards to a phone wallet, and holds the flow's state
 * between screens. Server calls go through CALApplication.networkManager, wallet calls through
 * CALApplication.walletHandler and its adapter, and each call's outcome comes back through a
 * private listener class that posts it to a LiveData. Most request methods return a new LiveData
 * per call, while the start-issuing and issuing-status calls post to shared LiveData fields. The
 * add-card steps depend on each other's stored results: eligible cards are fetched, card details
 * are encrypted into encryptedCardJwt, eligibility stores termsAndConditionsResponse,
 * digitalizedCard() consumes both, and enrollment or activation calls follow.
 */
package com.wallet.cards;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.encrypt_card_for_wallet.EncryptCardForWalletRequestData;
import com.zenbezo.cal4u.data.issuing_process_card_status.input.IssuingProcessCardStatusInput;
import com.zenbezo.cal4u.data.issuing_process_card_status.output.IssuingProcessCardStatusOutput;
import com.zenbezo.cal4u.data.open_api.CALOpenApiEncryptCardDetailsRequestData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards;
import com.zenbezo.cal4u.data.start_issuing_card.input.StartIssuingCardInput;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutput;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.open_api.CALOpenApiEncryptCardDetailsRequest;
import com.zenbezo.cal4u.network.requests.open_api.CALOpenApiGetWalletEligibleCardsRequest;
import com.zenbezo.cal4u.network.requests.virtual_card.EncryptCardForWalletRequest;
import com.zenbezo.cal4u.network.requests.virtual_card.IssuingProcessCardStatusRequest;
import com.zenbezo.cal4u.network.requests.virtual_card.StartIssuingCardRequest;
import com.wallet.logic.contracts.CALWelrotecCheckEligibilityContract;
import com.wallet.logic.contracts.CALPaymentDigitalizedCardContract;
import com.wallet.logic.contracts.CALPaymentEnrollCardContract;
import com.wallet.logic.contracts.CardLifeCycleContract;
import com.wallet.logic.models.CALDigitalizedCardResult;
import com.wallet.logic.models.MyDigitizedCard;
import com.wallet.logic.models.RequestCardsSDKResult;
import com.wallet.sdk.modules.implementations.DigitizedCardModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Lives as long as its owning scope and is shared by the screens of the add-card flow, so the
 * fields below carry state from one screen's request to the next; the public boolean flags are set
 * and read directly by callers.
 */
public class CALWalletCardsViewModel extends ViewModel {
    private List<EligibleCards> cards;
    private EligibleCards selectedCard;
    private TermsAndConditions termsAndConditionsResponse;
    /**
     * Copied element by element from the activation code the wallet SDK hands over when
     * digitization reaches the enrollment stage, so later screens can read it after the callback
     * ends.
     */
    private byte[] currentActivationCode;
    private MyDigitizedCard pendingActionCard;
    private String personId;
    private String calFixNetUrl;
    private boolean isCalFixNetSelected;
    private StartIssuingCardOutputResult startIssuingCardStartIssuingCardOutputResult;
    /**
     * Starts as an empty array and is only replaced with a non-null array, so the loop in
     * getDigitizedActiveCardsList can iterate it without a null check.
     */
    private MyDigitizedCard[] digitalizedCards = new MyDigitizedCard[0];
    private String lastDigitizedCardId;
    /**
     * Starts empty so validateHaveEligibleNotAddedCards returns false until a caller supplies a
     * list through setNotAddedCard.
     */
    private List<EligibleCards> notAddedCards = new ArrayList<>();
    private boolean isLobbyClubsWelcomeFragmentShown = false;
    public boolean isAdviceLockScreenShown = false;
    public boolean isLockRequiredPopupShown = false;
    public boolean shouldHandleRemoteMessage = false;
    public boolean startedProcessFromCalPayLobby = false;
    public boolean sigmaResultSuccess = false;
    public boolean expectingCardAddPush = false;
    public boolean addCardProgressAnimationEndedPopupIsShown = false;
    /**
     * Shared across calls: every start-issuing response is posted here rather than to a per-call
     * LiveData, so an observer attached once sees each later response.
     */
    private final MutableLiveData<CALDataWrapper<StartIssuingCardOutput>> startIssuingCardOutputLiveData = new MutableLiveData<>();
    /**
     * One wrapper instance is reused for every success and failure, so observers receive the same
     * object each time with its data or error replaced.
     */
    private final CALDataWrapper<StartIssuingCardOutput> startIssuingCardOutputWrapper = new CALDataWrapper<>();
    private String orderToken;
    private MutableLiveData<CALDataWrapper<IssuingProcessCardStatusOutput>> issuingProcessCardStatusLiveData = new MutableLiveData<>();
    /**
     * Written by both encryption listeners when the server returns JWT bytes and read by
     * digitalizedCard(); the later of the two encryption responses wins.
     */
    byte[] encryptedCardJwt;
    private final String TAG = "General";

    /**
     * Holds the error code from the last wallet card fetch that came back without a card array; it
     * is not reset when a later fetch succeeds.
     */
    public int getAllCardErrorCode;

    /**
     * Fire-and-forget: the response arrives through StartIssueRequestListener, which also stores
     * the order token used later by sendIssuingProcessCardStatusRequest.
     */
    public void sendStartIssuingCardRequest(StartIssuingCardInput startIssuingCardInput) {
        StartIssuingCardRequest startIssuingCardRequest = new StartIssuingCardRequest(startIssuingCardInput, new StartIssueRequestListener());
        CALApplication.networkManager.sendAsync(startIssuingCardRequest);
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public MutableLiveData<CALDataWrapper<StartIssuingCardOutput>> getStartIssuingCardOutputLiveData() {
        return startIssuingCardOutputLiveData;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public MutableLiveData<CALDataWrapper<IssuingProcessCardStatusOutput>> getIssuingProcessCardStatusLiveData() {
        return issuingProcessCardStatusLiveData;
    }

    public List<EligibleCards> getCards() {
        return cards;
    }

    public EligibleCards getSelectedCard() {
        return selectedCard;
    }

    public TermsAndConditions getTermsAndConditionsResponse() {
        return termsAndConditionsResponse;
    }

    public byte[] getCurrentActivationCode() {
        return currentActivationCode;
    }

    public MyDigitizedCard getPendingActionCard() {
        return pendingActionCard;
    }

    public String getPersonId() {
        return personId;
    }

    public String getCalFixNetUrl() {
        // Falls back to the string resource when the server never sent a URL, so callers always
        // get a value even before requestEligibleCards completes.
        return calFixNetUrl == null ? CALApplication.app.getString(R.string.fixnet_image_url) : calFixNetUrl;
    }

    public boolean isCalFixNetSelected() {
        return isCalFixNetSelected;
    }

    public String getLastDigitizedCardId() {
        return lastDigitizedCardId;
    }


    public void setSelectedCard(EligibleCards selectedCard) {
        this.selectedCard = selectedCard;
    }

    public void setPendingActionCard(MyDigitizedCard pendingActionCard) {
        this.pendingActionCard = pendingActionCard;
    }

    /**
     * Left-pads short numeric ids with zeros to nine digits; for example "12345" becomes
     * "000012345", while ids of nine or more characters are kept as given.
     */
    public void setPersonId(String personId) {

        if (personId != null) {
            if (personId.length() < 9) {
                // Integer.parseInt throws NumberFormatException for a short id that contains
                // non-digits or is empty, and a leading minus sign would survive into the padded
                // output.
                personId = String.format("%09d", Integer.parseInt(personId));
            }
        }

        this.personId = personId;
    }

    public void setStartIssuingCardStartIssuingCardOutputResult(StartIssuingCardOutputResult startIssuingCardStartIssuingCardOutputResult) {
        this.startIssuingCardStartIssuingCardOutputResult = startIssuingCardStartIssuingCardOutputResult;
    }

    public void setCalFixNetUrl(String calFixNetUrl) {
        this.calFixNetUrl = calFixNetUrl;
    }

    public void setCalFixNetSelected(boolean calFixNetSelected) {
        isCalFixNetSelected = calFixNetSelected;
    }

    public boolean validateHaveEligibleCards() {
        // True only after a successful eligible-cards response with a non-empty list; clearCards
        // and cleanEligibleCards make it false again.
        return getCards() != null && getCards().size() > 0;
    }

    public boolean validateHaveEligibleNotAddedCards() {
        return getNotAddedCards() != null && getNotAddedCards().size() > 0;
    }

    /**
     * Uses whatever order token is stored at call time, normally the one saved by the
     * start-issuing response, so this must follow a successful sendStartIssuingCardRequest; the
     * answer goes to the shared status LiveData.
     */
    public void sendIssuingProcessCardStatusRequest() {
        IssuingProcessCardStatusInput issuingProcessCardStatusInput = new IssuingProcessCardStatusInput();
        issuingProcessCardStatusInput.setOrderToken(orderToken);

        IssuingProcessCardStatusRequest issuingProcessCardStatusRequest = new IssuingProcessCardStatusRequest(issuingProcessCardStatusInput, new IssuingProcessCardStatusListener());
        CALApplication.networkManager.sendAsync(issuingProcessCardStatusRequest);
    }

    public void clearCards() {
        cards = null;
    }

    /**
     * Each call attaches a new observer to the wallet handler's card LiveData for the given owner,
     * so repeated calls add observers that each forward results to their own returned LiveData.
     */
    public MutableLiveData<RequestCardsSDKResult> requestWalletCards(LifecycleOwner lifecycleOwner, boolean isSync) {
        MutableLiveData<RequestCardsSDKResult> liveData = new MutableLiveData<>();
        CALApplication.walletHandler.getCards(lifecycleOwner, isSync).observe(lifecycleOwner, result -> {
            if (result != null) {
                // A result with a card array replaces the cached list; a result without one keeps
                // the old list and only records its error code.
                if (result.getCards() != null) {
                    digitalizedCards = result.getCards();
                } else {
                    getAllCardErrorCode = result.getErrorCode();
                }
            }
            // Forwarded even when null, so the caller's observer must handle a null result as well
            // as an error code.
            liveData.postValue(result);
        });
        return liveData;
    }

    /**
     * On success the listener also caches the eligible cards and the image URL in this ViewModel
     * before posting the response.
     */
    public MutableLiveData<CALDataWrapper<CALOpenApiGetWalletEligibleCardsRequestData>> requestEligibleCards() {
        CALLogger.LogInfo(TAG, "requesting cards from Cal server");
        MutableLiveData<CALDataWrapper<CALOpenApiGetWalletEligibleCardsRequestData>> liveData = new MutableLiveData<>();
        CALOpenApiGetWalletEligibleCardsRequest calOpenApiGetWalletEligibleCardsRequest = new CALOpenApiGetWalletEligibleCardsRequest(new GetEligibleCardsRequestListener(liveData));
        CALApplication.networkManager.sendAsync(calOpenApiGetWalletEligibleCardsRequest);
        return liveData;
    }

    /**
     * The returned LiveData carries a wrapper with data on success, a wrapper with an error on
     * network failure, or null when the response lacks JWT bytes; only the success case sets
     * encryptedCardJwt.
     */
    public MutableLiveData<CALDataWrapper<CALOpenApiEncryptCardDetailsRequestData>> requestEncryptedCardData(String cardNumberData, String cardExpiryDate, String cardCVV) {
        MutableLiveData<CALDataWrapper<CALOpenApiEncryptCardDetailsRequestData>> liveData = new MutableLiveData<>();
        CALOpenApiEncryptCardDetailsRequestData calOpenApiEncryptCardDetailsRequestData = new CALOpenApiEncryptCardDetailsRequestData(cardNumberData, cardExpiryDate, cardCVV);
        CALOpenApiEncryptCardDetailsRequest calOpenApiEncryptCardDetailsRequest = new CALOpenApiEncryptCardDetailsRequest(calOpenApiEncryptCardDetailsRequestData, new EncryptCardDataRequestListener(liveData));
        CALApplication.networkManager.sendAsync(calOpenApiEncryptCardDetailsRequest);
        return liveData;
    }

    /**
     * Same contract as requestEncryptedCardData but through the virtual-card encryption request;
     * both write the shared encryptedCardJwt used by digitalizedCard().
     */
    public MutableLiveData<CALDataWrapper<EncryptCardForWalletRequestData>> requestEncryptedVirtualCardData(String cardNumberData, String cardExpiryDate, String cardCVV) {
        MutableLiveData<CALDataWrapper<EncryptCardForWalletRequestData>> liveData = new MutableLiveData<>();
        EncryptCardForWalletRequestData encryptCardForWalletRequestData = new EncryptCardForWalletRequestData(cardNumberData, cardExpiryDate, cardCVV);
        EncryptCardForWalletRequest encryptCardForWalletRequest = new EncryptCardForWalletRequest(encryptCardForWalletRequestData, new EncryptVirtualCardDataRequestListener(liveData));
        CALApplication.networkManager.sendAsync(encryptCardForWalletRequest);
        return liveData;
    }

    /**
     * Expects the encrypted card bytes from one of the encryption requests; null input posts null
     * at once instead of calling the wallet adapter.
     */
    public MutableLiveData<TermsAndConditions> checkCardEligibility(byte[] encryptDataResponse) {
        MutableLiveData<TermsAndConditions> liveData = new MutableLiveData<>();

        if (encryptDataResponse != null) {
            // A successful check stores the returned terms on this ViewModel, which
            // digitalizedCard() later passes back to the adapter.
            CALApplication.walletHandler.welrotecAdapter.checkCardEligibility(encryptDataResponse, new CheckEligibilityRequestListener(liveData));
        } else {
            CALLogger.LogDebug(TAG, "checkCardEligibility request failed");
            liveData.postValue(null);
        }
        return liveData;
    }

    /**
     * Must run after an encryption request succeeded and, for the terms to be set, after
     * checkCardEligibility; with no JWT it only logs, and the returned LiveData never receives a
     * value.
     */
    public MutableLiveData<CALDigitalizedCardResult> digitalizedCard() {
        MutableLiveData<CALDigitalizedCardResult> liveData = new MutableLiveData<>();
        if (encryptedCardJwt != null)
            CALApplication.walletHandler.welrotecAdapter.digitizedCard(this.termsAndConditionsResponse, encryptedCardJwt, new DigitalizedCardRequestListener(liveData));
        else
            CALLogger.LogError(TAG, "digitalizedCard, encryptedCard data is null");
        return liveData;
    }

    /**
     * All three enrollment calls share EnrollCardRequestListener, so each returned LiveData
     * carries true on success and false on failure with no further detail.
     */
    public MutableLiveData<Boolean> enrollCard(byte[] resultBytes) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CALApplication.walletHandler.welrotecAdapter.enrollCard(resultBytes, new EnrollCardRequestListener(liveData));
        return liveData;
    }

    public MutableLiveData<Boolean> sendCardActivation(byte[] resultBytes) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CALApplication.walletHandler.welrotecAdapter.sendActivationCode(resultBytes, new EnrollCardRequestListener(liveData));
        return liveData;
    }

    public MutableLiveData<Boolean> continueEnrollment(byte[] resultBytes) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CALApplication.walletHandler.welrotecAdapter.continueEnrollment(resultBytes, new EnrollCardRequestListener(liveData));
        return liveData;

    }

    /**
     * Returns the adapter's own LiveData rather than a new one, so every caller observes the same
     * remote-message results.
     */
    public MutableLiveData<Boolean> listenRemoteMessageResult() {
        return CALApplication.walletHandler.welrotecAdapter.getRemoteMessageResult();
    }

    /**
     * Posts a wrapper on every outcome: with the response on success, with the error on failure.
     */
    private class GetEligibleCardsRequestListener implements CALOpenApiGetWalletEligibleCardsRequest.CALOpenApiGetWalletEligibleCardsRequestListener {

        private MutableLiveData<CALDataWrapper<CALOpenApiGetWalletEligibleCardsRequestData>> liveData;

        public GetEligibleCardsRequestListener(MutableLiveData<CALDataWrapper<CALOpenApiGetWalletEligibleCardsRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(CALOpenApiGetWalletEligibleCardsRequestData calOpenApiGetWalletEligibleCardsRequestData) {
            // Fields absent from the response leave the previously cached cards and URL untouched
            // rather than clearing them.
            if (calOpenApiGetWalletEligibleCardsRequestData.getResult() != null) {
                if (calOpenApiGetWalletEligibleCardsRequestData.getResult().eligibleCards != null) {
                    cards = calOpenApiGetWalletEligibleCardsRequestData.getResult().eligibleCards;
                }

                if (calOpenApiGetWalletEligibleCardsRequestData.getResult().calFixNetUrl != null) {
                    calFixNetUrl = calOpenApiGetWalletEligibleCardsRequestData.getResult().calFixNetUrl;
                }
            }

            CALDataWrapper<CALOpenApiGetWalletEligibleCardsRequestData> walletCardsDataWrapper = new CALDataWrapper<>();
            walletCardsDataWrapper.setData(calOpenApiGetWalletEligibleCardsRequestData);
            liveData.postValue(walletCardsDataWrapper);
        }

        @Override
        public void onFailure(CALErrorData failure) {
            CALDataWrapper<CALOpenApiGetWalletEligibleCardsRequestData> walletCardsDataWrapper = new CALDataWrapper<>();
            walletCardsDataWrapper.setError(failure);
            liveData.postValue(walletCardsDataWrapper);
        }
    }


    /**
     * Unlike the eligible-cards listener, a success without usable JWT bytes posts null instead of
     * a wrapper, so observers must check for null before reading data or error.
     */
    private class EncryptCardDataRequestListener implements CALOpenApiEncryptCardDetailsRequest.CALOpenApiEncryptCardDetailsRequestListener {

        private MutableLiveData<CALDataWrapper<CALOpenApiEncryptCardDetailsRequestData>> liveData;

        public EncryptCardDataRequestListener(MutableLiveData<CALDataWrapper<CALOpenApiEncryptCardDetailsRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(CALOpenApiEncryptCardDetailsRequestData calOpenApiEncryptCardDetailsRequestData) {
            CALDataWrapper<CALOpenApiEncryptCardDetailsRequestData> encryptedCardDataWrapper = new CALDataWrapper<>();
            if (calOpenApiEncryptCardDetailsRequestData != null && calOpenApiEncryptCardDetailsRequestData.getResult() != null && calOpenApiEncryptCardDetailsRequestData.getResult().getJwtInBytes() != null) {
                // Only the reference from the second assignment is kept, so encryptedCardJwt
                // points at the array returned by the response.
                encryptedCardJwt = new byte[calOpenApiEncryptCardDetailsRequestData.getResult().getJwtInBytes().length];
                encryptedCardJwt = calOpenApiEncryptCardDetailsRequestData.getResult().getJwtInBytes();
                encryptedCardDataWrapper.setData(calOpenApiEncryptCardDetailsRequestData);
                liveData.postValue(encryptedCardDataWrapper);
            } else {
                CALLogger.LogError(TAG, "CALOpenApiEncryptCardDetailsRequestData response error");
                liveData.postValue(null);
            }
        }

        @Override
        public void onFailure(CALErrorData failure) {
            CALDataWrapper<CALOpenApiEncryptCardDetailsRequestData> encryptedCardDataWrapper = new CALDataWrapper<>();
            encryptedCardDataWrapper.setError(failure);
            liveData.postValue(encryptedCardDataWrapper);
        }
    }

    /**
     * Mirrors EncryptCardDataRequestListener for the virtual-card request, with the same
     * null-on-missing-JWT rule.
     */
    private class EncryptVirtualCardDataRequestListener implements EncryptCardForWalletRequest.EncryptCardForWalletRequestListener {

        private MutableLiveData<CALDataWrapper<EncryptCardForWalletRequestData>> liveData;

        public EncryptVirtualCardDataRequestListener(MutableLiveData<CALDataWrapper<EncryptCardForWalletRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(EncryptCardForWalletRequestData encryptCardForWalletRequestData) {
            CALDataWrapper<EncryptCardForWalletRequestData> encryptedCardDataWrapper = new CALDataWrapper<>();
            if (encryptCardForWalletRequestData != null && encryptCardForWalletRequestData.getResult() != null && encryptCardForWalletRequestData.getResult().getJwtInBytes() != null) {
                encryptedCardJwt = new byte[encryptCardForWalletRequestData.getResult().getJwtInBytes().length];
                encryptedCardJwt = encryptCardForWalletRequestData.getResult().getJwtInBytes();
                encryptedCardDataWrapper.setData(encryptCardForWalletRequestData);
                liveData.postValue(encryptedCardDataWrapper);
            } else {
                CALLogger.LogError(TAG, "EncryptVirtualCardDataRequestListener response error");
                liveData.postValue(null);
            }
        }

        @Override
        public void onFailure(CALErrorData failure) {
            CALDataWrapper<EncryptCardForWalletRequestData> encryptedCardDataWrapper = new CALDataWrapper<>();
            encryptedCardDataWrapper.setError(failure);
            liveData.postValue(encryptedCardDataWrapper);
        }
    }

    /**
     * Success caches the terms on the outer ViewModel before posting them; failure logs the error
     * message and posts null, which is also what a null input to checkCardEligibility produces.
     */
    private class CheckEligibilityRequestListener implements CALWelrotecCheckEligibilityContract {
        private final MutableLiveData<TermsAndConditions> liveData;

        public CheckEligibilityRequestListener(MutableLiveData<TermsAndConditions> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(TermsAndConditions termsAndConditionsResponse) {
            CALWalletCardsViewModel.this.termsAndConditionsResponse = termsAndConditionsResponse;
            liveData.postValue(termsAndConditionsResponse);
        }

        @Override
        public void onFailure(MobileGatewayError error) {
            CALLogger.LogError(TAG, "check eligibility failure with error: " + error.getMessage());
            liveData.postValue(null);
        }
    }

    /**
     * Reports progress of a digitization through the LiveData only for the activation-code step
     * and for failure; the success callback just records the new card id.
     */
    private class DigitalizedCardRequestListener implements CALPaymentDigitalizedCardContract {
        private final MutableLiveData<CALDigitalizedCardResult> liveData;

        public DigitalizedCardRequestListener(MutableLiveData<CALDigitalizedCardResult> liveData) {
            this.liveData = liveData;
        }

        /**
         * The code is copied into a fresh array before the status is mapped, so
         * getCurrentActivationCode returns this copy; a null activationCodeInBytes would throw
         * when its length is read.
         */
        @Override
        public void onCPSActivationCodeAcquired(EnrollmentStatus status, String challengeDataId, byte[] activationCodeInBytes) {
            //keep activation code for later usage
            currentActivationCode = new byte[activationCodeInBytes.length];
            for (int i = 0; i < activationCodeInBytes.length; i++) {
                currentActivationCode[i] = activationCodeInBytes[i];
            }
            liveData.postValue(handleCPSActivationCodeAcquired(status));
        }

        @Override
        public void onSuccess(String digitizedCardId) {
            lastDigitizedCardId = digitizedCardId;
        }

        @Override
        public void onFailure(String failureMsg, MobileGatewayError error) {
            liveData.postValue(null);
        }
    }

    /**
     * Maps the SDK's success and failure callbacks to true and false on the LiveData handed in by
     * enrollCard, sendCardActivation or continueEnrollment.
     */
    private class EnrollCardRequestListener implements CALPaymentEnrollCardContract {

        private final MutableLiveData<Boolean> liveData;

        public EnrollCardRequestListener(MutableLiveData<Boolean> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess() {
            liveData.postValue(true);
        }

        @Override
        public void onFailure() {
            liveData.postValue(false);
        }
    }

    /**
     * Passes the new name straight to the wallet adapter with no callback, so the caller gets no
     * confirmation of the change.
     */
    public void updateNickname(String newNickname, String cardID) {
        CALApplication.walletHandler.welrotecAdapter.setCardNickname(cardID, newNickname);
    }

    /**
     * Scans the cached cards from the last successful requestWalletCards and returns the first one
     * marked default, or null when none is marked or the cache is empty.
     */
    public MyDigitizedCard getDefaultCard() {
        if (digitalizedCards != null) {
            for (MyDigitizedCard myDigitizedCard : digitalizedCards) {
                if (myDigitizedCard.isDefaultCard()) {
                    return myDigitizedCard;
                }
            }
        }
        return null;
    }

    public void setNotAddedCard(List<EligibleCards> notAddedCards) {
        this.notAddedCards = notAddedCards;
    }

    public List<EligibleCards> getNotAddedCards() {
        return notAddedCards;
    }

    public MyDigitizedCard[] getDigitizedCardsList() {
        return digitalizedCards;
    }

    /**
     * Resets to an empty array rather than null so getDefaultCard and getDigitizedActiveCardsList
     * still work on the cleared cache.
     */
    public void cleanDigitizedCardsList() {
        digitalizedCards = new MyDigitizedCard[0];
    }

    /**
     * Filters the cached cards to those whose state is ACTIVE; for example a cache of three cards
     * with one suspended yields a two-element array, and an empty cache yields an empty array.
     */
    public MyDigitizedCard[] getDigitizedActiveCardsList() {
        List<MyDigitizedCard> cards = new ArrayList<>();
        for (MyDigitizedCard myDigitizedCard : digitalizedCards) {
            // Assumes every cached card has a non-null status and state; a null either would throw
            // here.
            if (myDigitizedCard.getStatus().getState().equals(DigitalizedCardState.ACTIVE)) {
                cards.add(myDigitizedCard);
            }
        }
        return cards.toArray(new MyDigitizedCard[cards.size()]);
    }

    /**
     * Posts the adapter's isSuccessful() result, so observers get true or false once the wallet
     * SDK finishes.
     */
    public MutableLiveData<Boolean> setDefaultCard(MyDigitizedCard item) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CALApplication.walletHandler.welrotecAdapter.setDefaultCard(item.getDigitalizedCard(), new AbstractAsyncHandler() {
            @Override
            public void onComplete(AsyncResult asyncResult) {
                liveData.postValue(asyncResult.isSuccessful());
            }
        });
        return liveData;
    }

    /**
     * Acts on the card stored with setPendingActionCard, so that setter must be called first; with
     * no pending card the LiveData gets false at once.
     */
    public MutableLiveData<Boolean> deleteCard() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        if (pendingActionCard != null) {
            CALApplication.walletHandler.welrotecAdapter.deleteCard(pendingActionCard.getDigitalizedCard(), pendingActionCard.getDigitizedCardId(), new CardLifeCycleContractListener(liveData));
            // The pending card is cleared and the remote-message flag set as soon as the request
            // is sent, before the adapter reports the outcome.
            pendingActionCard = null;
            shouldHandleRemoteMessage = true;
        } else {
            liveData.postValue(false);
        }

        return liveData;
    }

    public StartIssuingCardOutputResult getStartIssuingCardStartIssuingCardOutputResult() {
        return startIssuingCardStartIssuingCardOutputResult;
    }

    /**
     * Posts true for any successful life-cycle type and false on failure; the failure log text
     * assumes the call came from deleteCard.
     */
    private class CardLifeCycleContractListener implements CardLifeCycleContract {
        private MutableLiveData<Boolean> liveData;

        public CardLifeCycleContractListener(MutableLiveData<Boolean> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(DigitizedCardModule.CardLifeCycleType lifeCycleType) {
            liveData.postValue(true);
        }

        @Override
        public void onFailure() {
            liveData.postValue(false);
            CALLogger.LogDebug(TAG, "Failed to delete card");
        }
    }

    public boolean isLobbyClubsWelcomeFragmentShown() {
        return isLobbyClubsWelcomeFragmentShown;
    }

    public void setIsLobbyClubsWelcomeFragmentShown(boolean isLobbyClubsWelcomeFragmentShow) {
        this.isLobbyClubsWelcomeFragmentShown = isLobbyClubsWelcomeFragmentShow;
    }

    public void cleanLastDigitizedCardIndicator() {
        this.lastDigitizedCardId = null;
    }


    /**
     * Posts to the shared status LiveData instead of a per-call one, wrapping the output on
     * success and the error on failure in a new wrapper each time.
     */
    private class IssuingProcessCardStatusListener implements IssuingProcessCardStatusRequest.IssuingProcessCardStatusRequestListener {

        @Override
        public void onSuccess(IssuingProcessCardStatusOutput output) {
            CALDataWrapper<IssuingProcessCardStatusOutput> issuingProcessCardStatusOutputCALDataWrapper = new CALDataWrapper<>();
            issuingProcessCardStatusOutputCALDataWrapper.setData(output);
            issuingProcessCardStatusLiveData.postValue(issuingProcessCardStatusOutputCALDataWrapper);
        }

        @Override
        public void onFailure(CALErrorData error) {
            CALDataWrapper<IssuingProcessCardStatusOutput> issuingProcessCardStatusOutputCALDataWrapper = new CALDataWrapper<>();
            issuingProcessCardStatusOutputCALDataWrapper.setError(error);
            issuingProcessCardStatusLiveData.postValue(issuingProcessCardStatusOutputCALDataWrapper);
        }
    }

    /**
     * Maps the three known enrollment statuses to a result with the same status; any other value
     * returns null, which the listener posts as is, and a null status would throw in the switch.
     */
    private CALDigitalizedCardResult handleCPSActivationCodeAcquired(EnrollmentStatus enrollmentStatus) {

        switch (enrollmentStatus) {
            case ENROLLMENT_NEEDED:
                return new CALDigitalizedCardResult(EnrollmentStatus.ENROLLMENT_NEEDED);
            case ENROLLMENT_IN_PROGRESS:
                return new CALDigitalizedCardResult(EnrollmentStatus.ENROLLMENT_IN_PROGRESS);
            case ENROLLMENT_COMPLETE:
                return new CALDigitalizedCardResult(EnrollmentStatus.ENROLLMENT_COMPLETE);
        }
        return null;
    }

    /**
     * Success saves the order token from the output before posting, so a following
     * sendIssuingProcessCardStatusRequest uses it; failure leaves the previous token in place.
     */
    private class StartIssueRequestListener implements StartIssuingCardRequest.StartIssuingCardRequestListener {
        @Override
        public void onSuccess(StartIssuingCardOutput output) {
            orderToken = output.getOrderToken();
            startIssuingCardOutputWrapper.setData(output);
            startIssuingCardOutputLiveData.postValue(startIssuingCardOutputWrapper);
        }

        @Override
        public void onFailure(CALErrorData error) {
            startIssuingCardOutputWrapper.setError(error);
            startIssuingCardOutputLiveData.postValue(startIssuingCardOutputWrapper);
        }
    }

    /**
     * Clears both the cached list and the selection, whereas clearCards keeps the selected card.
     */
    public void cleanEligibleCards() {
        cards = null;
        selectedCard = null;
    }
}
