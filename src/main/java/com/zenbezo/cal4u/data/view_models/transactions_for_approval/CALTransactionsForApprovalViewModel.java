/*
 * Backs the screen of transactions awaiting approval. It fetches clearance data for a list of bank
 * accounts and the screen's metadata over the network. It also keeps the chosen card, the relevant
 * cards, per-card authorization details and ready metadata. Each fetch method creates new live
 * data, sends its request asynchronously and returns that live data, which later gets a wrapper
 * holding either the result or the error. The chosen and relevant cards go through the saved-state
 * handle and are read back lazily, so they survive process recreation, while the per-card hash and
 * metadata are kept in memory only.
 */
package com.zenbezo.cal4u.data.view_models.transactions_for_approval;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult.Card;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetClearanceRequestMetaDataRequest;
import com.zenbezo.cal4u.network.requests.transactions_for_approval.CALGetClearanceRequest;

import java.util.ArrayList;
import java.util.HashMap;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALTransactionsForApprovalViewModel extends ViewModel {

    private static final String CHOSEN_CARD_KEY = "chosen_card_key";
    private static final String RELEVANT_CARDS_KEY = "relevant_cards_key";

    private SavedStateHandle savedStateHandle;
    private Card chosenCard;

    private ArrayList<Card> relevantCards;

    /**
     * Maps each card to its authorization detail items; the screen supplies it through the setter
     * and nothing here fills it.
     */
    private HashMap<Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> allCardsTransactionsHash;
    private CALMetaDataTermsData readyMetaData;

    private MutableLiveData<CALDataWrapper<CALGetClearanceData>> clearanceDataResultData;
    /**
     * The same wrapper instance is posted by every call and callback, so earlier posts and later
     * ones point to one object.
     */
    private CALDataWrapper<CALGetClearanceData> clearanceDataResultDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALMetaDataClearanceRequestData>> clearanceMetaDataLiveData;
    private CALDataWrapper<CALMetaDataClearanceRequestData> clearanceMetaDataWrapper = new CALDataWrapper<>();

    public CALTransactionsForApprovalViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Each call replaces the field, and the callbacks read the field when they run, so a late
     * reply to an earlier request posts to the newest live data.
     */
    public MutableLiveData<CALDataWrapper<CALGetClearanceData>> getClearanceDataResultData(ArrayList<String> relevantBankAccounts) {
        clearanceDataResultData = new MutableLiveData<>();

        CALGetClearanceRequest request = new CALGetClearanceRequest(relevantBankAccounts);
        request.setListener(new CALGetClearanceRequest.GetClearanceListener() {
            @Override
            public void onCALGetClearanceRequestsFailed(CALErrorData errorData) {
                clearanceDataResultDataWrapper.setError(errorData);
                clearanceDataResultData.postValue(clearanceDataResultDataWrapper);
            }

            @Override
            public void onCALGetClearanceRequestsReceived(CALGetClearanceData result) {
                clearanceDataResultDataWrapper.setData(result);
                clearanceDataResultData.postValue(clearanceDataResultDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);

        return clearanceDataResultData;

    }

    /**
     * Works like getClearanceDataResultData, but uses the generic request listener and a separate
     * wrapper and live data.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataClearanceRequestData>> getMetaData() {
        clearanceMetaDataLiveData = new MutableLiveData<>();

        CALGsonMetaDataBaseRequest<CALMetaDataClearanceRequestData> request = new CALGetClearanceRequestMetaDataRequest();
        request.setListener(new RequestListener<CALMetaDataClearanceRequestData>() {
            @Override
            public void onRequestFailure(CALErrorData errorData) {
                clearanceMetaDataWrapper.setError(errorData);
                clearanceMetaDataLiveData.postValue(clearanceMetaDataWrapper);
            }

            @Override
            public void onRequestSuccess(CALMetaDataClearanceRequestData result) {
                clearanceMetaDataWrapper.setData(result);
                clearanceMetaDataLiveData.postValue(clearanceMetaDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);

        return clearanceMetaDataLiveData;
    }

    /**
     * Checks memory first, then the saved-state handle. It never returns null: when no card was
     * chosen it returns a new empty Card, which is not cached.
     */
    public Card getChosenCard() {
        if (chosenCard == null) {
            chosenCard = savedStateHandle.get(CHOSEN_CARD_KEY);
        }

        if (chosenCard != null) {
            return chosenCard;
        }

        return new Card();
    }

    /**
     * Restores from the saved-state handle only while the field is null, and can still return null
     * if nothing was ever set.
     */
    public ArrayList<Card> getRelevantCards() {
        if (relevantCards == null) {
            relevantCards = savedStateHandle.get(RELEVANT_CARDS_KEY);
        }
        return relevantCards;
    }

    /**
     * The field and the saved-state handle are updated together. The handle accepts only types it
     * can store, otherwise set throws IllegalArgumentException.
     */
    public void setChosenCard(Card chosenCard) {
        this.chosenCard = chosenCard;
        savedStateHandle.set(CHOSEN_CARD_KEY, chosenCard);
    }

    /**
     * Stored under its own key so the list comes back after process recreation.
     */
    public void setRelevantCards(ArrayList<Card> relevantCards) {
        this.relevantCards = relevantCards;
        savedStateHandle.set(RELEVANT_CARDS_KEY, relevantCards);
    }

    public HashMap<Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> getAllCardsTransactionsHash() {
        return allCardsTransactionsHash;
    }

    public CALMetaDataTermsData getReadyMetaData() {
        return readyMetaData;
    }

    /**
     * Kept only in memory, so it is lost if the process is recreated.
     */
    public void setAllCardsTransactionsHash(HashMap<Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> allCardsTransactionsHash) {
        this.allCardsTransactionsHash = allCardsTransactionsHash;
    }

    /**
     * Kept in memory only, like the transactions hash.
     */
    public void setReadyMetaData(CALMetaDataTermsData readyMetaData) {
        this.readyMetaData = readyMetaData;
    }
}
