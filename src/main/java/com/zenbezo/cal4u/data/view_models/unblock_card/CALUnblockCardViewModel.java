/*
 * Drives an unblock-card flow by sending four kinds of asynchronous network requests: blocked-card
 * details, a CVV check, a card status update and a token status update. Each public entry method
 * first creates a fresh MutableLiveData, then sends its request, and returns that LiveData. The
 * request's listener later posts a wrapper carrying either data or an error into it. The send
 * methods' callbacks post to whatever LiveData field the entry method last assigned, so the entry
 * method must run first. The chosen card is mirrored into the SavedStateHandle, while the other
 * fields, such as the index, screen type and checked wallets, live only in memory.
 */
package com.zenbezo.cal4u.data.view_models.unblock_card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateCardStatusData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateTokenStatusData;
import com.zenbezo.cal4u.data.unblock_card.CALCheckCardCVVData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.replace_card.CALGetBlockedCardDetailsRequest;
import com.zenbezo.cal4u.network.requests.replace_card.CALUpdateCardStatusRequest;
import com.zenbezo.cal4u.network.requests.replace_card.UpdateTokenStatusRequest;
import com.zenbezo.cal4u.network.requests.unblock_card.CALCheckCardCVVRequest;
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardScreenModel;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALUnblockCardViewModel extends ViewModel {

    /**
     * Key under which setChosenCard stores the card in the SavedStateHandle; getChosenCard reads
     * it back when the in-memory field is null.
     */
    private static String CURRENT_CARD_KEY = "current_card_key";

    /**
     * Stays NONE until setScreenType is called.
     */
    private BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType screenType = BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE;
    /**
     * Rebuilt as a new list on every loadRelevantBlockedCards call, and that same list becomes the
     * data of blockedCardsWrapper on success.
     */
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> blockedCards;

    private MutableLiveData<CALDataWrapper<ArrayList<CALInitUserData.CALInitUserDataResult.Card>>> blockedCardLiveData;
    /**
     * One wrapper instance is reused for every details response, so each post sends the same
     * object with its fields overwritten rather than a new value.
     */
    private final CALDataWrapper<ArrayList<CALInitUserData.CALInitUserDataResult.Card>> blockedCardsWrapper = new CALDataWrapper<>();
    /**
     * Plain in-memory value; unlike chosenCard it is not written to the SavedStateHandle.
     */
    private int chosenCardIndex;

    private CALInitUserData.CALInitUserDataResult.Card chosenCard;
    private CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockedCardDetailsDataResult;
    private boolean shouldDisplayCustomExitPopup = false;
    /**
     * Wallets the user has ticked, maintained by updateCheckedBlockedWalletList and emptied by
     * clearCheckedDigitalWalletList.
     */
    private ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> checkedBlockedWalletList = new ArrayList<>();
    /**
     * Full response from the last successful details request, including items that did not map to
     * a card of the current account; null until one arrives.
     */
    private CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult cardsForWizardResponse;
    private MutableLiveData<CALDataWrapper<CALCheckCardCVVData.CALCheckCardCVVDataResult>> checkCvvLiveData;
    private final CALDataWrapper<CALCheckCardCVVData.CALCheckCardCVVDataResult> checkCvvWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>> updateCardStatusLiveData;
    private final CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult> updateCardStatusWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult>> updateTokenStatusLiveData;
    private final CALDataWrapper<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult> updateTokenStatusWrapper = new CALDataWrapper<>();
    private SavedStateHandle savedStateHandle;

    public CALUnblockCardViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * A new LiveData per call means observers of an earlier CVV check never receive this check's
     * result.
     */
    public MutableLiveData<CALDataWrapper<CALCheckCardCVVData.CALCheckCardCVVDataResult>> checkCardCvv(String cvv){
        checkCvvLiveData = new MutableLiveData<>();
        sendCheckCardCvvRequest(cvv);
        return checkCvvLiveData;
    }
    /**
     * Empties the list in place, so anyone holding the list returned by
     * getCheckedBlockedWalletList sees it become empty.
     */
    public void clearCheckedDigitalWalletList() {
        checkedBlockedWalletList.clear();
    }

    /**
     * Same pattern as checkCardCvv: a fresh LiveData is assigned before the request is sent so the
     * callback posts into it.
     */
    public MutableLiveData<CALDataWrapper<ArrayList<CALInitUserData.CALInitUserDataResult.Card>>> getBlockedCardDetailsRequest(){
        blockedCardLiveData = new MutableLiveData<>();
        sendGetBlockedCardDetailsRequest();
        return blockedCardLiveData;
    }

    /**
     * Collects the unique id of every item in response order and lets CALUtils pick the matching
     * cards of the current account; which cards survive and in what order is decided there. An
     * empty item list yields an empty blockedCards list.
     */
    public final void loadRelevantBlockedCards(List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems> blockCardItems){
        blockedCards = new ArrayList<>();
        ArrayList<String> cardUniqueIds = new ArrayList<>();
        for(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems card : blockCardItems){
            cardUniqueIds.add(card.getCardUniqueId());
        }
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantCardsForCurrentAccount = CALUtils.getRelevantCardsForCurrentAccount(cardUniqueIds);
        blockedCards.addAll(relevantCardsForCurrentAccount);
    }

    public final void sendCheckCardCvvRequest(String cvv) {
        // Relies on getChosenCard returning a card; if none was set in memory or saved state,
        // getCardUniqueId is called on null and throws.
        CALCheckCardCVVRequest calCheckCardCVVRequest = new CALCheckCardCVVRequest(getChosenCard().getCardUniqueId(), cvv);
        calCheckCardCVVRequest.setCheckCardCVVRequestListener(new CALCheckCardCVVRequest.CheckCardCVVListener() {
            @Override
            public void onCalCvvCheckResponseFailure(CALErrorData errors) {
                // postValue is used because the callback may arrive off the main thread; LiveData
                // delivers the value on the main thread.
                checkCvvWrapper.setError(errors);
                checkCvvLiveData.postValue(checkCvvWrapper);
            }

            @Override
            public void onCalCvvCheckResponseSuccess(CALCheckCardCVVData.CALCheckCardCVVDataResult data) {
                checkCvvWrapper.setData(data);
                checkCvvLiveData.postValue(checkCvvWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(calCheckCardCVVRequest);
    }

    public final void sendGetBlockedCardDetailsRequest() {
        CALGetBlockedCardDetailsRequest calGetBlockedCardDetailsRequest = new CALGetBlockedCardDetailsRequest(2);

        calGetBlockedCardDetailsRequest.setGetBlockedCardDetailsRequestListener(new CALGetBlockedCardDetailsRequest.GetBlockedCardDetailsListener() {
            @Override
            public void onCALGetBlockedCardDetailsRequestFailed(CALErrorData errors) {
                blockedCardsWrapper.setError(errors);
                blockedCardLiveData.postValue(blockedCardsWrapper);
            }

            @Override
            public void onCALGetBlockedCardDetailsRequestReceived(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult calGetBlockedCardDetailsDataResult) {
                // The raw response is kept before filtering so getCardsForWizardResponse can still
                // expose items that loadRelevantBlockedCards drops.
                cardsForWizardResponse = calGetBlockedCardDetailsDataResult;
                // Must run before setData, because loadRelevantBlockedCards replaces blockedCards
                // with the new list that is then wrapped.
                loadRelevantBlockedCards(calGetBlockedCardDetailsDataResult.getBlockCardItems());
                blockedCardsWrapper.setData(blockedCards);
                blockedCardLiveData.postValue(blockedCardsWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(calGetBlockedCardDetailsRequest);
    }

    /**
     * Posts into updateCardStatusLiveData, so call updateCardStatus rather than this method
     * directly; otherwise the callback posts to a stale LiveData or to null.
     */
    public final void sendUpdateCardStatusRequest(String cardUniqueId){
        CALUpdateCardStatusRequest calUpdateCardStatusRequest = new CALUpdateCardStatusRequest(cardUniqueId, 2);

        calUpdateCardStatusRequest.setCALUpdateCardStatusRequestListener(new CALUpdateCardStatusRequest.UpdateCardStatusListener() {
            @Override
            public void onCALUpdateCardStatusRequestFailed(CALErrorData errors) {
                updateCardStatusWrapper.setError(errors);
                updateCardStatusLiveData.postValue(updateCardStatusWrapper);
            }

            @Override
            public void onCALUpdateCardStatusRequestReceived(CALUpdateCardStatusData.CALUpdateCardStatusDataResult data) {
                updateCardStatusWrapper.setData(data);
                updateCardStatusLiveData.postValue(updateCardStatusWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(calUpdateCardStatusRequest);
    }

    /**
     * Private, so it is reached only through updateTokenStatus, which assigns the LiveData first.
     */
    private void sendUpdateTokenStatusRequest(String cardUniqueId,  List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> digitalWallets){
        UpdateTokenStatusRequest updateTokenStatusRequest = new UpdateTokenStatusRequest(cardUniqueId, digitalWallets);

        updateTokenStatusRequest.setCALUpdateTokenStatusRequestListener(new UpdateTokenStatusRequest.UpdateTokenStatusListener() {
            @Override
            public void onCALUpdateTokenStatusRequestFailed(CALErrorData errors) {
                // Error and success share one wrapper instance, matching the other requests in
                // this class.
                updateTokenStatusWrapper.setError(errors);
                updateTokenStatusLiveData.postValue(updateTokenStatusWrapper);
            }

            @Override
            public void onCALUpdateTokenStatusRequestReceived(CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult data) {
                updateTokenStatusWrapper.setData(data);
                updateTokenStatusLiveData.postValue(updateTokenStatusWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(updateTokenStatusRequest);
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenCard() {
        // Lazily restores the card from saved state, for example after the process is recreated
        // and the in-memory field starts out null.
        if (chosenCard == null) {
            chosenCard = (CALInitUserData.CALInitUserDataResult.Card) savedStateHandle.get(CURRENT_CARD_KEY);
        }
        return chosenCard;
    }

    public void setChosenCard(CALInitUserData.CALInitUserDataResult.Card chosenCard) {
        // Writes both saved state and the field so the two never disagree; the card must be a type
        // SavedStateHandle can persist.
        savedStateHandle.set(CURRENT_CARD_KEY, chosenCard);
        this.chosenCard = chosenCard;
    }

    public MutableLiveData<CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>> updateCardStatus(String cardUniqueId){
        updateCardStatusLiveData = new MutableLiveData<>();
        sendUpdateCardStatusRequest(cardUniqueId);
        return updateCardStatusLiveData;
    }

    /**
     * Adding does not check for duplicates, so ticking the same wallet twice stores it twice.
     * Removing deletes only the first element that is equal by equals, so one untick then leaves
     * one copy.
     */
    public void updateCheckedBlockedWalletList(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets checkedWallet, boolean isChecked) {
        if(isChecked)
        {
            checkedBlockedWalletList.add(checkedWallet);
        }
        else
        {
            checkedBlockedWalletList.remove(checkedWallet);
        }
    }

    /**
     * The wallets list is handed straight to the request; the request receives it without any copy
     * being made here.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult>> updateTokenStatus(String cardUniqueId, List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> digitalWallets){
        updateTokenStatusLiveData = new MutableLiveData<>();
        sendUpdateTokenStatusRequest(cardUniqueId, digitalWallets);
        return updateTokenStatusLiveData;
    }

    // region getters & setters

    public int getChosenCardIndex() {
        return chosenCardIndex;
    }

    public void setChosenCardIndex(int chosenCardIndex) {
        this.chosenCardIndex = chosenCardIndex;
    }

    /**
     * Holds only what setBlockedCardDetailsDataResult stored; no request in this class assigns it.
     */
    public CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems getBlockedCardDetailsDataResult() {
        return blockedCardDetailsDataResult;
    }

    /**
     * Defaults to false until setShouldDisplayCustomExitPopup changes it.
     */
    public boolean isShouldDisplayCustomExitPopup() {
        return shouldDisplayCustomExitPopup;
    }

    public void setScreenType(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType screenType) {
        this.screenType = screenType;
    }

    public BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType getScreenType() {
        return screenType;
    }

    public void setBlockedCardDetailsDataResult(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockedCardDetailsDataResult) {
        this.blockedCardDetailsDataResult = blockedCardDetailsDataResult;
    }

    public void setShouldDisplayCustomExitPopup(boolean shouldDisplayCustomExitPopup) {
        this.shouldDisplayCustomExitPopup = shouldDisplayCustomExitPopup;
    }

    /**
     * Returns the live list, not a copy, so callers' changes affect what the view model holds.
     */
    public ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> getCheckedBlockedWalletList() {
        return checkedBlockedWalletList;
    }

    public void setCheckedBlockedWalletList(ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> checkedBlockedWalletList) {
        // Replaces the list reference; later toggles and clears modify the list passed in here.
        this.checkedBlockedWalletList = checkedBlockedWalletList;
    }

    /**
     * Null until a details request succeeds; afterwards it holds the unfiltered response from the
     * most recent success.
     */
    public CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult getCardsForWizardResponse() {
        return cardsForWizardResponse;
    }

    //endregion
}
