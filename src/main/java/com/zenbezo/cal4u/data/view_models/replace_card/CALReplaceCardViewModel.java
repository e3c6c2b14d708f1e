/*
 * Runs the defective-card replacement flow by fetching the blocked card details, then the customer
 * details, then a card status update for the selected card. Each step sends an asynchronous
 * request whose callback stores the result or error in a reused wrapper and posts that wrapper to
 * a LiveData. Callers get a fresh LiveData, and start the request, by asking with refresh true.
 * The blocked-card result also fills the relevant card list and the phone number LiveData. The
 * courier flag, the change-address prompt flag and the step-two progress value are mirrored in the
 * SavedStateHandle, while the selected card and index live only in fields and must be set before
 * the later requests run.
 */
package com.zenbezo.cal4u.data.view_models.replace_card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALGetCustomerDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateCardStatusData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.replace_card.CALGetBlockedCardDetailsRequest;
import com.zenbezo.cal4u.network.requests.replace_card.CALGetCustomerDetailsRequest;
import com.zenbezo.cal4u.network.requests.replace_card.CALUpdateCardStatusRequest;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALReplaceCardViewModel extends ViewModel {
    /**
     * Process type sent with all three requests; the customer details request sends it as the
     * string form of the number.
     */
    public static final int DEFECTIVE_PROCESS_TYPE = 3;
    /**
     * Keys into the SavedStateHandle; each matching getter prefers the saved value over its field
     * when the key is present.
     */
    private static final String IS_SEND_BY_CURRIER_KEY = "is_send_by_currier_key";
    private static final String IS_CHANGE_ADDRESS_PROMPT_STEP_KEY = "is_change_address_prompt_step_key";
    private static final String REPLACE_CARD_STEP2_PROGRESS_BAR_STEP_VALUE_KEY = "replace_card_step2_progress_bar_step_value_key";

    private SavedStateHandle savedStateHandle;
    /**
     * Replaced on each refresh, so observers of an earlier instance never see later results; null
     * until the first refresh.
     */
    private MutableLiveData<CALDataWrapper<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult>> getBlockedCardDetailsLiveData;
    private MutableLiveData<CALDataWrapper<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult>> getCustomerDetailsLiveData;
    private MutableLiveData<CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>> getUpdateCardStatusLiveData;

    /**
     * One wrapper per request, reused across calls; each callback mutates it and posts the same
     * instance, so a later response changes an object observers may already hold.
     */
    private final CALDataWrapper<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult> getBlockedCardDetailsDataWrapper = new CALDataWrapper<>();
    private final CALDataWrapper<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult> getCALGetCustomerDetailsDataWrapper = new CALDataWrapper<>();
    private final CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult> getCALUpdateCardStatusDataWrapper = new CALDataWrapper<>();

    /**
     * Cards of the current account whose unique IDs appear in the blocked card items; null until
     * built from a blocked-card result.
     */
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantCards;
    private int selectedCardIndex;
    private CALInitUserData.CALInitUserDataResult.Card selectedCard;
    /**
     * Created once, unlike the request LiveData fields, and filled from the blocked-card result's
     * mobile phone or by setUserPhoneNumberLiveData.
     */
    private MutableLiveData<String> userPhoneNumberLiveData = new MutableLiveData<>();

    private boolean isSendByCurrier;
    private boolean isChangeAddressPromptStep;

    private int replaceCardStep2ProgressBarStepValue;

    public CALReplaceCardViewModel(SavedStateHandle handle) {
        this.savedStateHandle = handle;
    }

    /**
     * The callbacks post to whatever LiveData the field holds when the response arrives, which
     * getBlockedCardDetailsData(true) sets before calling this.
     */
    private void requestBlockedCardDetails() {
        CALGetBlockedCardDetailsRequest request = new CALGetBlockedCardDetailsRequest(DEFECTIVE_PROCESS_TYPE);
        request.setGetBlockedCardDetailsRequestListener(new CALGetBlockedCardDetailsRequest.GetBlockedCardDetailsListener() {
            @Override
            public void onCALGetBlockedCardDetailsRequestFailed(CALErrorData errorData) {
                getBlockedCardDetailsDataWrapper.setError(errorData);
                getBlockedCardDetailsLiveData.postValue(getBlockedCardDetailsDataWrapper);
            }

            @Override
            public void onCALGetBlockedCardDetailsRequestReceived(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult result) {
                // Cards are built before the result is posted, so an observer reacting to the data
                // finds getRelevantBlockCardList already filled.
                buildRelevantCards(result.getBlockCardItems());
                getBlockedCardDetailsDataWrapper.setData(result);
                getBlockedCardDetailsLiveData.postValue(getBlockedCardDetailsDataWrapper);
                userPhoneNumberLiveData.postValue(result.getMobilePhone());
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Replaces the list on each call rather than appending, so a refresh drops cards from an
     * earlier response.
     */
    private void buildRelevantCards(List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems> blockCardItems) {
        relevantCards = new ArrayList<>();
        //collect the card unique IDs of blockCardItems and look up the matching cards of the current account
        ArrayList<String> cardUniqueIds = new ArrayList<>();
        for (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItem : blockCardItems) {
            cardUniqueIds.add(blockCardItem.getCardUniqueId());
        }
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getRelevantCardsForCurrentAccount(cardUniqueIds);
        relevantCards.addAll(cards);
    }

    /**
     * With refresh false no request is sent and the current LiveData is returned, which is null if
     * no refresh has happened yet.
     */
    public MutableLiveData<CALDataWrapper<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult>> getBlockedCardDetailsData(boolean refresh) {
        if (refresh) {
            getBlockedCardDetailsLiveData = new MutableLiveData<>();
            requestBlockedCardDetails();
        }

        return getBlockedCardDetailsLiveData;
    }

    /**
     * Same pattern as getBlockedCardDetailsData; the request reads the selected card, so
     * setSelectedCard must come first.
     */
    public MutableLiveData<CALDataWrapper<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult>> getCustomerDetailsData(boolean refresh) {
        if (refresh) {
            getCustomerDetailsLiveData = new MutableLiveData<>();
            requestCustomerDetails();
        }

        return getCustomerDetailsLiveData;
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantBlockCardList(){
        if(relevantCards == null){
            // This rebuilds from the last posted value. It needs a result that was delivered
            // through the data path, because getValue() stays null until the posted value reaches
            // the main thread. Without such a result an empty list is returned.
            MutableLiveData<CALDataWrapper<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult>> liveData = getBlockedCardDetailsData(false);
            if (liveData == null || liveData.getValue() == null || liveData.getValue().getData() == null) {
                return new ArrayList<>();
            }
            // The rebuild also stores the list in the field, so later calls return it directly
            // without reading the LiveData again.
            buildRelevantCards(liveData.getValue().getData().getBlockCardItems());
        }

        return relevantCards;
    }

    /**
     * The saved-state value wins over the field; with neither ever set the result is the int
     * default 0.
     */
    public int getReplaceCardStep2ProgressBarStepValue() {

        if(savedStateHandle.contains(REPLACE_CARD_STEP2_PROGRESS_BAR_STEP_VALUE_KEY)) {
            replaceCardStep2ProgressBarStepValue = savedStateHandle.get(REPLACE_CARD_STEP2_PROGRESS_BAR_STEP_VALUE_KEY);
        }

        return replaceCardStep2ProgressBarStepValue;
    }

    /**
     * Unlike the other LiveData getters this has no refresh flag: every call creates a new
     * LiveData and sends a new status update.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>> getUpdateCardStatusData() {
        getUpdateCardStatusLiveData = new MutableLiveData<>();
        requestUpdateCardStatus();
        return getUpdateCardStatusLiveData;
    }

    /**
     * Copies the saved flag into the field when present; otherwise returns the field's last value,
     * false by default.
     */
    public boolean isChangeAddressPromptStep() {
        if(savedStateHandle.contains(IS_CHANGE_ADDRESS_PROMPT_STEP_KEY)) {
            isChangeAddressPromptStep = savedStateHandle.get(IS_CHANGE_ADDRESS_PROMPT_STEP_KEY);
        }

        return isChangeAddressPromptStep;
    }

    /**
     * Copies the saved flag into the field when present; otherwise returns the field's last value,
     * false by default.
     */
    public boolean isSendByCurrier() {
        if(savedStateHandle.contains(IS_SEND_BY_CURRIER_KEY)) {
            isSendByCurrier = savedStateHandle.get(IS_SEND_BY_CURRIER_KEY);
        }

        return isSendByCurrier;
    }

    public boolean isVirtualCard()
    {
        // False when no card is selected, so callers need no null check of their own.
        return selectedCard != null && selectedCard.isVirtualCard();
    }

    public final void requestCustomerDetails() {
        // Reads the selected card's unique ID, so a null selected card makes this throw before any
        // request is sent.
        CALGetCustomerDetailsRequest request = new CALGetCustomerDetailsRequest(getSelectedCard().getCardUniqueId(), String.valueOf(DEFECTIVE_PROCESS_TYPE));
        request.setCALGetCustomerDetailsRequestListener(new CALGetCustomerDetailsRequest.GetCustomerDetailsListener() {
            @Override
            public void onCALGetCustomerDetailsRequestFailed(CALErrorData errorData) {
                getCALGetCustomerDetailsDataWrapper.setError(errorData);
                getCustomerDetailsLiveData.postValue(getCALGetCustomerDetailsDataWrapper);
            }

            @Override
            public void onCALGetCustomerDetailsRequestReceived(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result) {
                getCALGetCustomerDetailsDataWrapper.setData(result);
                getCustomerDetailsLiveData.postValue(getCALGetCustomerDetailsDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public final void requestUpdateCardStatus() {
        // The courier choice is read through isSendByCurrier, so a value restored from saved state
        // is the one sent.
        CALUpdateCardStatusRequest request = new CALUpdateCardStatusRequest(getSelectedCard().getCardUniqueId(), isSendByCurrier(), DEFECTIVE_PROCESS_TYPE);
        request.setCALUpdateCardStatusRequestListener(new CALUpdateCardStatusRequest.UpdateCardStatusListener() {
            @Override
            public void onCALUpdateCardStatusRequestFailed(CALErrorData errorData) {
                getCALUpdateCardStatusDataWrapper.setError(errorData);
                getUpdateCardStatusLiveData.postValue(getCALUpdateCardStatusDataWrapper);
            }

            @Override
            public void onCALUpdateCardStatusRequestReceived(CALUpdateCardStatusData.CALUpdateCardStatusDataResult result) {
                getCALUpdateCardStatusDataWrapper.setData(result);
                getUpdateCardStatusLiveData.postValue(getCALUpdateCardStatusDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public void setChangeAddressPromptStep(boolean changeAddressPromptStep) {
        // Field and saved state are written together so the getter's saved-state lookup returns
        // this same value.
        isChangeAddressPromptStep = changeAddressPromptStep;
        savedStateHandle.set(IS_CHANGE_ADDRESS_PROMPT_STEP_KEY, changeAddressPromptStep);
    }

    public void setReplaceCardStep2ProgressBarStepValue(int replaceCardStep2ProgressBarStepValue) {
        // Saved state and field hold the same value afterwards, so the getter returns it either
        // way.
        savedStateHandle.set(REPLACE_CARD_STEP2_PROGRESS_BAR_STEP_VALUE_KEY, replaceCardStep2ProgressBarStepValue);
        this.replaceCardStep2ProgressBarStepValue = replaceCardStep2ProgressBarStepValue;
    }

    public void setSendByCurrier(boolean sendByCurrier) {
        isSendByCurrier = sendByCurrier;
        savedStateHandle.set(IS_SEND_BY_CURRIER_KEY, sendByCurrier);
    }

    public void setUserPhoneNumberLiveData(String uesrPhone) {
        // postValue lets this be called off the main thread; observers receive the value later on
        // the main thread.
        userPhoneNumberLiveData.postValue(uesrPhone);
    }

    public CALInitUserData.CALInitUserDataResult.Card getSelectedCard() {
        return selectedCard;
    }

    public int getSelectedCardIndex() {
        return selectedCardIndex;
    }

    public MutableLiveData<String> getUserPhoneNumberLiveData() {
        return userPhoneNumberLiveData;
    }

    public void setSelectedCard(CALInitUserData.CALInitUserDataResult.Card selectedCard) {
        // Held only in memory, unlike the flags kept in the SavedStateHandle, and read by both
        // later requests.
        this.selectedCard = selectedCard;
    }

    public void setSelectedCardIndex(int selectedCardIndex) {
        // Kept separately from the selected card; setting one does not update the other.
        this.selectedCardIndex = selectedCardIndex;
    }
}
