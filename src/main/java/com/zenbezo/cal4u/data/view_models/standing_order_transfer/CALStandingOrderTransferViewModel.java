/*
 * Moves standing orders from a set of source cards to one target card.
 * getCardValidForTransferingOrderData fetches the eligible cards, narrows their ids through
 * CALUtils.getRelevantCardsForCurrentAccount into cardsValidForTransfer and records whether
 * exactly one remains. The screen then supplies the source card numbers with setCardsToTransfer
 * and the target with setChosenCard before it calls getTransferStandingOrdersData, which
 * dereferences both. A successful transfer stores the failed and succeeded card lists and the
 * whole response for later reads. A separate map links last-digit strings to card names for
 * display.
 */
package com.zenbezo.cal4u.data.view_models.standing_order_transfer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.standing_order_transfer.CALCardsTransferOrigin;
import com.zenbezo.cal4u.data.standing_order_transfer.CALGetCardValidForTransferingOrderData;
import com.zenbezo.cal4u.data.standing_order_transfer.CALTransferSatndingOrdersData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.standing_order_transfer.CALGetCardValidForTransferingOrderRequest;
import com.zenbezo.cal4u.network.requests.standing_order_transfer.CALTransferStandingOrdersRequest;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALStandingOrderTransferViewModel extends ViewModel {

    private ArrayList<String> cardsNumberToTransferStandingOrder;
    /**
     * Public map from the last-digits string to a card name; adding a key that already exists
     * replaces its name.
     */
    public HashMap<String,String> cardsNumberToTransferStandingOrder4LastDigitHashmap = new HashMap<String,String>();

    private CALInitUserData.CALInitUserDataResult.Card chosenCard;

    /**
     * Stored for callers only and not used in either request.
     */
    private int chosenCardPosition;

    /**
     * Empty until the first successful eligibility response, then replaced as a whole by
     * updateRelevantCards.
     */
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsValidForTransfer = new ArrayList<>();

    private CALTransferSatndingOrdersData transferSatndingOrdersData;
    /**
     * Each wrapper is a single instance reused across calls, so every response changes it and
     * posts it again.
     */
    final CALDataWrapper<CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult> getCardValidForTransferingOrderDataWrapper = new CALDataWrapper<>();
    final CALDataWrapper<CALTransferSatndingOrdersData> transferStandingOrdersDataWrapper = new CALDataWrapper<>();

    /**
     * Both LiveData fields are replaced per call, and the callbacks read the field when they run,
     * so a response posts into the LiveData from the latest call.
     */
    private MutableLiveData<CALDataWrapper<CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult>> getCardValidForTransferingOrder;
    private MutableLiveData<CALDataWrapper<CALTransferSatndingOrdersData>> calDataWrapperMutableLiveData;

    /**
     * Both lists stay null until a transfer succeeds and keep the last successful values after a
     * later failure.
     */
    private ArrayList<CALTransferSatndingOrdersData.CALTransferSatndingOrdersDataResult.failedCards> failedCardsForTransfer = null;
    private List<CALTransferSatndingOrdersData.CALTransferSatndingOrdersDataResult.succededCards> succeededCardsForTransfer = null;

    private boolean isSingleCard = false;

    public void addCardNumberToTransferStandingOrderHash(String lastDigiCardNum,String cardName){
        this.cardsNumberToTransferStandingOrder4LastDigitHashmap.put(lastDigiCardNum,cardName);
    }

    /**
     * Returns null for digits that were never added, because HashMap.get returns null for absent
     * keys.
     */
    public String getCardCompanyNameByLast4Digit(String lastDigiCardNum){
        return cardsNumberToTransferStandingOrder4LastDigitHashmap.get(lastDigiCardNum);
    }

    /**
     * Returns at once with an empty LiveData; the wrapper is posted when the asynchronous request
     * answers.
     */
    public MutableLiveData<CALDataWrapper<CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult>> getCardValidForTransferingOrderData(){
        getCardValidForTransferingOrder = new MutableLiveData<>();
        CALGetCardValidForTransferingOrderRequest request = new CALGetCardValidForTransferingOrderRequest();
        request.setGetCardValidForTransferingOrderRequestListener(new CALGetCardValidForTransferingOrderRequest.CardValidForTransferingOrderListener() {
            @Override
            public void onCalGetCardValidForTransferingOrderRequestFailure(CALErrorData errorData) {
                getCardValidForTransferingOrderDataWrapper.setError(errorData);
                getCardValidForTransferingOrder.postValue(getCardValidForTransferingOrderDataWrapper);
            }

            @Override
            public void onCalGetCardValidForTransferingOrderRequestSuccess(CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult viewModelData) {
                // The card list is updated before posting so that observers which read
                // getCardsValidForTransfer see the new list.
                updateRelevantCards(viewModelData.getCards());
                getCardValidForTransferingOrderDataWrapper.setData(viewModelData);
                getCardValidForTransferingOrder.postValue(getCardValidForTransferingOrderDataWrapper);
                // For example, if the utility keeps 1 of 3 returned ids, the size is 1 and the
                // flag becomes true; nothing shown sets it back to false.
                if(getCardsValidForTransfer().size() == 1){
                    isSingleCard = true;
                }
            }

        });
        CALApplication.networkManager.sendAsync(request);
        return getCardValidForTransferingOrder;
    }

    /**
     * Precondition: setCardsToTransfer and setChosenCard must have been called, since the loop and
     * chosenCard.getCardUniqueId() dereference both values.
     */
    public MutableLiveData<CALDataWrapper<CALTransferSatndingOrdersData>> getTransferStandingOrdersData(){
      calDataWrapperMutableLiveData = new MutableLiveData<>();
        ArrayList<CALCardsTransferOrigin> transferOrigin = new ArrayList<>();

        // Adds one origin entry per source number, in list order; an empty list sends a request
        // with no origins.
        for (String number : cardsNumberToTransferStandingOrder) {
            transferOrigin.add(new CALCardsTransferOrigin(number));
        }

        CALTransferStandingOrdersRequest transferStandingOrdersRequest = new CALTransferStandingOrdersRequest(chosenCard.getCardUniqueId(), transferOrigin);
        transferStandingOrdersRequest.setCALTransferStandingOrdersRequestListener(new CALTransferStandingOrdersRequest.TransferStandingOrdersListener() {
            @Override
            public void onCALTransferStandingOrdersRequestFailure(CALErrorData errorData) {
                transferStandingOrdersDataWrapper.setError(errorData);
                calDataWrapperMutableLiveData.postValue(transferStandingOrdersDataWrapper);
            }

            @Override
            public void onCALTransferStandingOrdersRequestSuccess(CALTransferSatndingOrdersData viewModelData) {
                // The lists and the response are stored before posting, so observers can read
                // getFailedCardsForTransfer and getTransferStandingOrdersStatus straight away.
                failedCardsForTransfer = viewModelData.getResult().getFailedCards();
                succeededCardsForTransfer = viewModelData.getResult().getSuccededCards();
                transferSatndingOrdersData = viewModelData;
                transferStandingOrdersDataWrapper.setData(viewModelData);
                calDataWrapperMutableLiveData.postValue(transferStandingOrdersDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(transferStandingOrdersRequest);
        return calDataWrapperMutableLiveData;
    }

    public int getTransferStandingOrdersStatus(){
        // Returns -1 until a transfer succeeds; a failure does not clear the stored response, so
        // the status from an earlier success stays visible.
        return transferSatndingOrdersData != null ? transferSatndingOrdersData.getStatusCode() : -1;
    }

    /**
     * Collects each returned card's unique id and lets CALUtils filter them, which replaces
     * cardsValidForTransfer with the resulting card objects.
     */
    public final void updateRelevantCards(List<CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult.Cards> cards){
        ArrayList<String> validCards = new ArrayList<>();

        for(CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult.Cards card : cards){
            validCards.add(card.getCardUniqueId());
        }

        cardsValidForTransfer = CALUtils.getRelevantCardsForCurrentAccount(validCards);

    }

    public ArrayList<String> getCardsNumberToTransferStandingOrder() {
        return cardsNumberToTransferStandingOrder;
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getCardsValidForTransfer() {
        return cardsValidForTransfer;
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenCard() {
        return chosenCard;
    }

    /**
     * The caller's list is kept by reference, so changes made to it before the transfer request is
     * built are included in that request.
     */
    public void setCardsToTransfer(ArrayList<String> cardsToTransfer){
        cardsNumberToTransferStandingOrder = cardsToTransfer;
    }

    public void setChosenCard(CALInitUserData.CALInitUserDataResult.Card cardData){
        chosenCard = cardData;
    }

    public void setChosenCardPosition(int position){
        chosenCardPosition = position;
    }

    public int getChosenCardPosition() {
        return chosenCardPosition;
    }

    public ArrayList<CALTransferSatndingOrdersData.CALTransferSatndingOrdersDataResult.failedCards> getFailedCardsForTransfer() {
        return failedCardsForTransfer;
    }

    /**
     * Null until a transfer request has succeeded.
     */
    public CALTransferSatndingOrdersData getTransferStandingOrdersRequestData(){
        return transferSatndingOrdersData;
    }

    public boolean isSingleCard(){
        return isSingleCard;
    }
}
