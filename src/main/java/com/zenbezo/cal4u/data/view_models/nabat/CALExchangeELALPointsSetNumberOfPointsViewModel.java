/*
 * Keeps the state of a points-exchange flow: the chosen card, its id and position, the relevant
 * cards, a map of campaign points per card id and two flags, all set by callers through setters.
 * getPointsStatusLiveData sends a points-status request for the session's current bank account and
 * posts the result to fresh LiveData, also caching it. getExchangeElAlPointsLiveData sends the
 * exchange request once, built from cardId and the stored campaign points, so setCardId and
 * setELALCampaignPoints must be called first. The exchange result can then be read through
 * getExchangeElAlPointsData.
 */
package com.zenbezo.cal4u.data.view_models.nabat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.nabat.CALExchangeElAlPointsData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.nabat.CALExchangeElAlPointsRequest;
import com.zenbezo.cal4u.network.requests.nabat.CALGetPointsStatusRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class CALExchangeELALPointsSetNumberOfPointsViewModel extends ViewModel {

    private MutableLiveData<CALDataWrapper<CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult>> getExchangeElAlPointsLiveData;
    /**
     * One wrapper is reused for every exchange response, so each post sends the same instance with
     * its data or error updated.
     */
    private CALDataWrapper<CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult> exchangeElAlPointsResultCALDataWrapper = new CALDataWrapper<>();
    private CALGetPointsStatusData.CALGetPointsStatusDataResult pointsStatusData;
    private CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints ELALCampaignPoints;
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantUserCards;
    private HashMap<String,CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> pointsCardsHash;
    private String cardId;
    /**
     * Stays 0 until setChosenCardPosition is called.
     */
    private int cardPosition = 0;
    private boolean isPositiveCampaignPointsAmount;
    private boolean isSingleCard;

    private CALInitUserData.CALInitUserDataResult.Card chosenCard;

    public MutableLiveData<CALDataWrapper<CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult>> getExchangeElAlPointsLiveData(String chosenPointsNumber) {
        // Only the first call creates the LiveData and sends the request; later calls return the
        // same LiveData with no new request, even with a different chosenPointsNumber.
        // ELALCampaignPoints must already be set, because its campaign number is read here. For
        // example, campaign number 12 and chosenPointsNumber "500" give a request carrying "12"
        // and "500".
        if(getExchangeElAlPointsLiveData == null){
            getExchangeElAlPointsLiveData = new MutableLiveData<>();
            requestExchangeElAlPoints(this.cardId,String.valueOf(ELALCampaignPoints.getCampaignNum()), chosenPointsNumber);
        }
        return getExchangeElAlPointsLiveData;
    }

    /**
     * Responses are posted into getExchangeElAlPointsLiveData, so that field must exist before a
     * response arrives; the getter above creates it before calling this.
     */
    public final void requestExchangeElAlPoints(String cardId,String campaignId,String chosenPointsNumber) {
        CALExchangeElAlPointsRequest request = new CALExchangeElAlPointsRequest(cardId,campaignId,chosenPointsNumber);
        request.setListener(new CALExchangeElAlPointsRequest.ExchangeElAlPointsListener() {
            @Override
            public void onCALExchangeElAlPointsRequestFailure(CALErrorData error) {
                exchangeElAlPointsResultCALDataWrapper.setError(error);
                getExchangeElAlPointsLiveData.postValue(exchangeElAlPointsResultCALDataWrapper);
            }

            @Override
            public void onCALExchangeElAlPointsRequestSuccess(CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult data) {
                exchangeElAlPointsResultCALDataWrapper.setData(data);
                getExchangeElAlPointsLiveData.postValue(exchangeElAlPointsResultCALDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> getPointsStatusLiveData(){
        // Unlike the exchange LiveData, each call makes a new instance and sends a new request, so
        // each caller gets only its own response.
        MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> getPointsStatusLiveData = new MutableLiveData<>();
        requestPointsStatus(getPointsStatusLiveData);
        return getPointsStatusLiveData;
    }

    public final void requestPointsStatus(MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> getPointsStatusLiveData){

        // The account id is read from the session at the moment this request is built.
        CALGetPointsStatusRequest request = new CALGetPointsStatusRequest(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());
        request.setListener(new GetPointsStatusDataRequestListener(getPointsStatusLiveData));
        CALApplication.networkManager.sendAsync(request);
    }
    /**
     * Non-static inner class, so a success can write pointsStatusData on the owning view model;
     * each instance posts only to the LiveData it was built with.
     */
    public class GetPointsStatusDataRequestListener implements CALGetPointsStatusRequest.PointsStatusListener{

        private MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> liveData;

        public GetPointsStatusDataRequestListener(MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onCALGetPointsStatusRequestFailure(CALErrorData error) {
            // Each response gets a new wrapper, so separate requests never share an instance.
            CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult> result = new CALDataWrapper<>();
            result.setError(error);
            liveData.postValue(result);
        }

        @Override
        public void onCALGetPointsStatusRequestSuccess(CALGetPointsStatusData data) {
            // Cached before posting, so the stored status is already set when observers react to
            // the posted value.
            pointsStatusData = data.getResult();

            CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult> result = new CALDataWrapper<>();
            result.setData(data.getResult());
            liveData.postValue(result);
        }
    }

    public CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult getExchangeElAlPointsData(){
        // Reads the last value set on the exchange LiveData. getValue is null until the first
        // response has been delivered, and the field itself is null if
        // getExchangeElAlPointsLiveData was never called, so call this only after a response.
        return getExchangeElAlPointsLiveData.getValue().getData();
    }
    public void setChosenInitUserCard(CALInitUserData.CALInitUserDataResult.Card chosenCard){
        this.chosenCard = chosenCard;
    }
    public CALInitUserData.CALInitUserDataResult.Card getChosenCard(){
        return this.chosenCard;
    }
    public void setELALCampaignPoints(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints points){
        this.ELALCampaignPoints = points;
    }
    public CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints getELALCampaignPoints(){
        return this.ELALCampaignPoints;
    }
    /**
     * Keeps the caller's list itself, and getRelevantProcessCardsList returns that same list.
     */
    public void setRelevantUserCards(ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantUserCards) {
        this.relevantUserCards = relevantUserCards;
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantProcessCardsList(){
        return this.relevantUserCards;
    }
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    /**
     * Stores the caller's map itself, not a copy, so later changes the caller makes to it show
     * here.
     */
    public void setCardPointsMap(HashMap<String, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> cardPointsHash){
        this.pointsCardsHash = cardPointsHash;
    }
    public HashMap<String,CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> getPointsCardsHash(){
        return this.pointsCardsHash;
    }

    public int getChosenCardPosition() {
        return cardPosition;
    }

    public void setChosenCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }
    public boolean isPositiveCampaignPointsAmount() {
        return isPositiveCampaignPointsAmount;
    }

    public void setPositiveCampaignPointsAmount(boolean positiveCampaignPointsAmount) {
        isPositiveCampaignPointsAmount = positiveCampaignPointsAmount;
    }
    public boolean isSingleCard() {
        return isSingleCard;
    }

    public void setSingleCard(boolean singleCard) {
        isSingleCard = singleCard;
    }

}
