/*
 * Drives a debit-day change flow: it loads the cards whose debit day can be changed, then the
 * debit-day options for one chosen card, optional screen metadata, and finally sends the update
 * for the selected day. Each request method first replaces its MutableLiveData with a fresh one,
 * sends the request through the shared network manager, and its listener later posts a reusable
 * wrapper holding either the data or the error. Callers must call setChosenCard before asking for
 * debit dates or sending the update. The getters that read the debit-date list only work after
 * that list's result has been delivered.
 */
package com.zenbezo.cal4u.data.view_models.change_debit_date;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.change_debit_date.CALGetCardsForChangeDebitDateData;
import com.zenbezo.cal4u.data.change_debit_date.CALGetDebitDaysData;
import com.zenbezo.cal4u.data.change_debit_date.CALUpdateDebitDateData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataDebitDateUpdateData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.change_debit_date.CALGetCardsForDebitDayUpdateRequest;
import com.zenbezo.cal4u.network.requests.change_debit_date.CALGetDebitDaysRequest;
import com.zenbezo.cal4u.network.requests.change_debit_date.CALUpdateDebitDayRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetDebitDateMetaDataRequest;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALChangeDebitDateViewModel extends ViewModel {


    /**
     * Each LiveData field is paired with one long-lived wrapper; every response, success or
     * failure, is posted as that same wrapper instance.
     */
    private MutableLiveData<CALDataWrapper<CALGetDebitDaysData>> cardChangeDebitDateResultLiveData;
    private final CALDataWrapper<CALGetDebitDaysData> cardChangeDebitDateResultWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALUpdateDebitDateData.CALUpdateDebitDateDataResult>> cardUpdateDebitDateResultLiveData;
    private final CALDataWrapper<CALUpdateDebitDateData.CALUpdateDebitDateDataResult> cardUpdateDebitDateResultWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<ArrayList<CALInitUserData.CALInitUserDataResult.Card>>> changeDebitCardsLiveData;
    private final CALDataWrapper<ArrayList<CALInitUserData.CALInitUserDataResult.Card>> changeDebitCardsWrapper = new CALDataWrapper<>();
    private CALInitUserData.CALInitUserDataResult.Card chosenCard;
    /**
     * Index at which the chosen card's current debit day was inserted into the fetched list. It is
     * set in the debit-days success callback.
     */
    private int chosenCardDebitDatePositionInDebitDates;
    private int chosenCardIndex = 0;
    /**
     * Index into the debit-date list as returned by getDebitDates, which includes the inserted
     * current-day entry. getChosenDebitDate reads it, and through it requestDebitDateUpdate.
     */
    private int currentSelectionPosition = 0;
    private MutableLiveData<CALDataWrapper<CALMetaDataDebitDateUpdateData>> cardUpdateDebitDateMetaDataLiveData;
    private final CALDataWrapper<CALMetaDataDebitDateUpdateData> cardUpdateDebitDateMetaDataWrapper = new CALDataWrapper<>();
    private CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult responseCardsForWizard;

    /**
     * Each call sends a new request and returns a new LiveData instance, so observers of an
     * earlier instance receive no later results.
     */
    public MutableLiveData<CALDataWrapper<CALGetDebitDaysData>> getCardDebitDatesOptions() {
        requestDebitDates();
        return cardChangeDebitDateResultLiveData;
    }

    /**
     * When isReload is false, no request is made and the current field is returned as is; before
     * any load this is null.
     */
    public MutableLiveData<CALDataWrapper<ArrayList<CALInitUserData.CALInitUserDataResult.Card>>> getChangeDebitCards(boolean isReload){

        if(isReload) {

            changeDebitCardsLiveData = new MutableLiveData<>();
            requestCardsForDebitDayUpdate();
        }
        return changeDebitCardsLiveData;
    }

    /**
     * Reads the last value posted to the debit-days LiveData. That value is null until the posted
     * result reaches the main thread, and it has no data after a failure. An index outside the
     * list throws IndexOutOfBoundsException. Example: server days [2, 15] with current day 10
     * become [2, 10, 15], so position 1 is the card's existing day.
     */
    public CALGetDebitDaysData.CALGetDebitDaysDataResult.DebitDate getChosenDebitDate(){

        return cardChangeDebitDateResultLiveData.getValue().getData().getResult().getDebitDates().get(currentSelectionPosition);
    }

    public List<CALGetDebitDaysData.CALGetDebitDaysDataResult.Comment> getComments(){

        return cardChangeDebitDateResultLiveData.getValue().getData().getResult().getComments();
    }

    public List<CALGetDebitDaysData.CALGetDebitDaysDataResult.DebitDate> getDebitDates(){
        return cardChangeDebitDateResultLiveData.getValue().getData().getResult().getDebitDates();
    }

    public final void requestCardsForDebitDayUpdate(){

        // The LiveData is replaced before the request is sent so the listener posts into the
        // instance the caller receives.
        changeDebitCardsLiveData = new MutableLiveData<>();

        CALGetCardsForDebitDayUpdateRequest getCardsForDebitDayUpdateRequest = new CALGetCardsForDebitDayUpdateRequest();

        CALGetCardsForDebitDayUpdateRequest.GetCardsForDebitDayUpdateListener getCardsForDebitDayUpdateListener = new CALGetCardsForDebitDayUpdateRequest.GetCardsForDebitDayUpdateListener() {
            @Override
            public void onCALGetCardsForDebitDayUpdateRequestSuccess(CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult responseCardsForWizard) {

                // Keeps the full response for getResponseCardsForWizard; only the matching cards
                // go into the LiveData.
                setResponseCardsForWizard(responseCardsForWizard);
                changeDebitCardsWrapper.setData(extractRelevantCards(responseCardsForWizard.getCardsForDebitDayUpdate()));
                changeDebitCardsLiveData.postValue(changeDebitCardsWrapper);

            }

            @Override
            public void onCALGetCardsForDebitDayUpdateRequestFailure(CALErrorData calErrorData) {

                changeDebitCardsWrapper.setError(calErrorData);
                changeDebitCardsLiveData.postValue(changeDebitCardsWrapper);

            }
        };

        getCardsForDebitDayUpdateRequest.setListener(getCardsForDebitDayUpdateListener);

        CALApplication.networkManager.sendAsync(getCardsForDebitDayUpdateRequest);

    }

    public final void requestDebitDates(){

        cardChangeDebitDateResultLiveData = new MutableLiveData<>();

        // Throws NullPointerException if no card has been chosen.
        CALGetDebitDaysRequest getDebitDaysRequest = new CALGetDebitDaysRequest(getChosenCard().getCardUniqueId());

        CALGetDebitDaysRequest.GetDebitDaysListener getDebitDaysListener = new CALGetDebitDaysRequest.GetDebitDaysListener() {
            @Override
            public void onCALGetDebitDaysRequestSuccess(CALGetDebitDaysData calGetDebitDaysData) {

                // Inserts the chosen card's current day into the server list just before the first
                // larger day. This keeps the list ascending only if the server already sent it
                // sorted. Example: [5, 20] with current day 12 has i=0 (5 > 12 false), then i=1
                // (20 > 12 true), giving [5, 12, 20] and position 1. An empty list gives [12] at
                // position 0.
                for (int i = 0; ; i++) {

                    // no later date found: the chosen card's date goes last
                    if (i >= calGetDebitDaysData.getResult().getDebitDates().size()) {

                        // No larger day exists, so the entry is appended and its index equals the
                        // old size.
                        setChosenCardDebitDatePositionInDebitDates(calGetDebitDaysData.getResult().getDebitDates().size());
                        // Mutates the response's own list, which must support add.
                        calGetDebitDaysData.getResult().getDebitDates().add(createChosenCardDebitDate());
                        break;
                    }

                    // The comparison is strict. A server day equal to the current day stays before
                    // the inserted entry, so that day appears twice. readChosenCard is read when
                    // the response arrives, not when the request was built.
                    if (calGetDebitDaysData.getResult().getDebitDates().get(i).getDebitDay() > readChosenCard().getCurrentDebitDay()) {  //assuming that the dates are sorted in the response.

                        setChosenCardDebitDatePositionInDebitDates(i);

                        calGetDebitDaysData.getResult().getDebitDates().add(i, createChosenCardDebitDate());

                        break;
                    }
                }

                // Data is set only after the insertion, so consumers always see the list with the
                // current-day entry.
                cardChangeDebitDateResultWrapper.setData(calGetDebitDaysData);
                cardChangeDebitDateResultLiveData.postValue(cardChangeDebitDateResultWrapper);

            }

            @Override
            public void onCALGetDebitDaysRequestFailure(CALErrorData calErrorData) {

                cardChangeDebitDateResultWrapper.setError(calErrorData);
                cardChangeDebitDateResultLiveData.postValue(cardChangeDebitDateResultWrapper);
            }
        };

        getDebitDaysRequest.setGetCardsForDebitDayRequestListener(getDebitDaysListener);

        CALApplication.networkManager.sendAsync(getDebitDaysRequest);

    }

    public final void requestDebitDateUpdate(){

        cardUpdateDebitDateResultLiveData = new MutableLiveData<>();

        // Requires a loaded debit-days result, because getChosenDebitDate reads it. If the
        // selection is the inserted entry, the card's existing day is sent back unchanged.
        CALUpdateDebitDayRequest request = new CALUpdateDebitDayRequest(chosenCard.getCardUniqueId(), getChosenDebitDate().getDebitDay());

        CALUpdateDebitDayRequest.UpdateDebitDayListener updateDebitDayListener = new CALUpdateDebitDayRequest.UpdateDebitDayListener() {
            @Override
            public void onCALUpdateDebitDayRequestSuccess(CALUpdateDebitDateData.CALUpdateDebitDateDataResult response) {

                cardUpdateDebitDateResultWrapper.setData(response);
                cardUpdateDebitDateResultLiveData.postValue(cardUpdateDebitDateResultWrapper);

            }

            @Override
            public void onCALUpdateDebitDayRequestFailure(CALErrorData calErrorData) {

                cardUpdateDebitDateResultWrapper.setError(calErrorData);
                cardUpdateDebitDateResultLiveData.postValue(cardUpdateDebitDateResultWrapper);

            }
        };

        request.setListener(updateDebitDayListener);

        CALApplication.networkManager.sendAsync(request);

    }

    /**
     * Turns the server entries into unique-id strings and lets CALUtils map them to the account's
     * card objects. A null or empty input returns an empty list without calling CALUtils. The raw
     * return type lets the result be stored as a list of cards.
     */
    public final ArrayList extractRelevantCards(List<CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult.CardsForDebitDayUpdate> cardsForDebitDayUpdateList){

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> resultArray = new ArrayList<>();
        ArrayList<String> cardUniqueIdList = new ArrayList<>();

        if(cardsForDebitDayUpdateList != null && cardsForDebitDayUpdateList.size() > 0){

            for(CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult.CardsForDebitDayUpdate cardForDebitDayUpdate : cardsForDebitDayUpdateList){

                cardUniqueIdList.add(cardForDebitDayUpdate.getCardUniqueId());

            }

            // The order and filtering of the returned cards come from CALUtils, not from the
            // server list.
            resultArray.addAll(CALUtils.getRelevantCardsForCurrentAccount(cardUniqueIdList));
        }

        return resultArray;
    }

    /**
     * Only the debit day is set on the new entry; every other field keeps the DebitDate
     * constructor's defaults.
     */
    public final CALGetDebitDaysData.CALGetDebitDaysDataResult.DebitDate createChosenCardDebitDate(){

        CALGetDebitDaysData.CALGetDebitDaysDataResult.DebitDate generatedDebitDate = new CALGetDebitDaysData.CALGetDebitDaysDataResult.DebitDate();
        // Reads chosenCard directly, so a null card throws here during the success callback.
        generatedDebitDate.setDebitDay(chosenCard.getCurrentDebitDay());

        return generatedDebitDate;
    }

    /**
     * The only request here that does not depend on the chosen card. It returns the fresh LiveData
     * that the listener posts into.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataDebitDateUpdateData>> sendMetaDataRequest(){

        cardUpdateDebitDateMetaDataLiveData = new MutableLiveData<>();

        CALGsonMetaDataBaseRequest<CALMetaDataDebitDateUpdateData> getDebitDateMetaDataRequest = new CALGetDebitDateMetaDataRequest();
        getDebitDateMetaDataRequest.setListener(new RequestListener<CALMetaDataDebitDateUpdateData>() {
            @Override
            public void onRequestSuccess(CALMetaDataDebitDateUpdateData response) {

                cardUpdateDebitDateMetaDataWrapper.setData(response);
                cardUpdateDebitDateMetaDataLiveData.postValue(cardUpdateDebitDateMetaDataWrapper);

            }

            @Override
            public void onRequestFailure(CALErrorData errorData) {

                cardUpdateDebitDateMetaDataWrapper.setError(errorData);
                cardUpdateDebitDateMetaDataLiveData.postValue(cardUpdateDebitDateMetaDataWrapper);

            }
        });

        CALApplication.networkManager.sendAsync(getDebitDateMetaDataRequest);

        return cardUpdateDebitDateMetaDataLiveData;
    }

    /**
     * Every call sends a new update request and returns a new LiveData for it.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateDebitDateData.CALUpdateDebitDateDataResult>> updateCardDebitDay(){

        requestDebitDateUpdate();

        return cardUpdateDebitDateResultLiveData;
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenCard() {
        return chosenCard;
    }

    public int getChosenCardIndex() {
        return chosenCardIndex;
    }

    public int getCurrentSelectionPosition() {
        return currentSelectionPosition;
    }

    public CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult getResponseCardsForWizard() {
        return responseCardsForWizard;
    }

    public void setChosenCard(CALInitUserData.CALInitUserDataResult.Card chosenCard) {
        this.chosenCard = chosenCard;
    }

    public void setChosenCardIndex(int chosenCardIndex) {
        this.chosenCardIndex = chosenCardIndex;
    }

    public void setCurrentSelectionPosition(int currentSelectionPosition) {
        this.currentSelectionPosition = currentSelectionPosition;
    }

    private void setResponseCardsForWizard(CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult responseCardsForWizard) {
        this.responseCardsForWizard = responseCardsForWizard;
    }

    private void setChosenCardDebitDatePositionInDebitDates(int chosenCardDebitDatePositionInDebitDates) {
        this.chosenCardDebitDatePositionInDebitDates = chosenCardDebitDatePositionInDebitDates;
    }

    /**
     * Returns the same field as getChosenCard. The debit-days listener uses it to compare days.
     */
    private CALInitUserData.CALInitUserDataResult.Card readChosenCard(){
        return chosenCard;
    }
}
