/*
 * Loads a kid card's campaign points history for the current year and tracks which card to show
 * first. getKidsPointsHistoryData makes a LiveData, loadPointsHistory builds a request from the
 * inherited chosen card and sends it asynchronously, and the inner listener wraps either the
 * result or the error in a CALDataWrapper and posts it. The full kid card list and details result
 * are kept alongside, with the result also written to the saved-state handle.
 */
package com.zenbezo.cal4u.data.view_models.nabat_kids;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsHistoryData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.nabat_kids.CALKidsGetPointsHistoryRequest;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardModel;

import java.util.ArrayList;
import java.util.List;

public class CALKidsNabatPointsHistoryViewModel extends CALNabatPointsHistoryViewModel {

    private List<CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card> allKidCards;
    private CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult allKidCardsResult;
    private String startingCardUniqueId;

    public CALKidsNabatPointsHistoryViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public boolean isKidCard() {
        // Sets the inherited flag as a side effect, so any call marks this model as a kid card and
        // returns true.
        return isKidCard = true;
    }

    public MutableLiveData<CALDataWrapper<CALKidsGetPointsHistoryData>> getKidsPointsHistoryData() {
        // Each call creates a new LiveData and sends a new request, so observers of an earlier
        // call never receive this result.
        MutableLiveData<CALDataWrapper<CALKidsGetPointsHistoryData>> liveData = new MutableLiveData<>();

        loadPointsHistory(liveData);

        return liveData;
    }

    public final void loadPointsHistory(MutableLiveData liveData) {
        // The chosen card, its display card and its campaign points must all be non-null at this
        // point.
        CALKidsGetPointsHistoryRequest request = new CALKidsGetPointsHistoryRequest(
                getChosenCard().getDiplayCardModel().getCard().getCardUniqueId(),
                getChosenCard().getCampaignPoints().getCampaignNum(),
                getCurrentYear()
        );
        request.setListener(new KidsGetPointsHistoryDataRequestListener(liveData));
        // sendAsync returns before the response arrives, which is why the listener uses postValue,
        // callable from any thread.
        CALApplication.networkManager.sendAsync(request);
    }

    public class KidsGetPointsHistoryDataRequestListener implements CALKidsGetPointsHistoryRequest.KidsPointsHistoryListener {

        private MutableLiveData<CALDataWrapper<CALKidsGetPointsHistoryData>> liveData;

        public KidsGetPointsHistoryDataRequestListener(MutableLiveData<CALDataWrapper<CALKidsGetPointsHistoryData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            // On failure the wrapper carries only the error and its data stays unset.
            final CALDataWrapper<CALKidsGetPointsHistoryData> response = new CALDataWrapper<>();
            response.setError(errorData);
            liveData.postValue(response);
        }

        @Override
        public void onSuccess(CALKidsGetPointsHistoryData nabatPointsHistoryData) {
            final CALDataWrapper<CALKidsGetPointsHistoryData> response = new CALDataWrapper<>();
            response.setData(nabatPointsHistoryData);
            liveData.postValue(response);
        }
    }

    public void setAllKidCardsResult(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult allKidCardsResult) {
        this.allKidCardsResult = allKidCardsResult;
        // SavedStateHandle only keeps types a Bundle can hold, so the result type must be one of
        // them.
        savedStateHandle.set("allKidCardsResult_key", allKidCardsResult);
    }

    public void setStartingCardUniqueId(String startingCardUniqueId) {
        this.startingCardUniqueId = startingCardUniqueId;
        ArrayList<CALNabatPointsHistoryCardModel> cards = this.cards;
        // If cards is null or no id matches, only the id is stored and chosenCardPosition keeps
        // its previous value. For ids A, B, C and starting id B, the position becomes 1. With
        // duplicate ids the first match wins.
        if (cards != null) {
            int counter = 0;
            for (CALNabatPointsHistoryCardModel nabatPointsHistoryCardModel : cards) {
                if (nabatPointsHistoryCardModel.getDiplayCardModel().getCard().getCardUniqueId().equals(startingCardUniqueId)) {
                    chosenCardPosition = counter;
                    break;
                }
                counter++;
            }
        }
    }

    public List<CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card> getAllKidCards() {
        return allKidCards;
    }

    public void setAllKidCards(List<CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card> allKidCards) {
        // Stores the caller's list reference without copying it.
        this.allKidCards = allKidCards;
    }

}
