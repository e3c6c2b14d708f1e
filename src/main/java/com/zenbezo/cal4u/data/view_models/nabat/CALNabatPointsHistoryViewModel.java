/*
 * Holds the state behind a points-history screen for a list of cards. The card list, the chosen
 * card index, the flag for arriving from the transactions screen and the last points status are
 * each written to a SavedStateHandle, and are read back lazily after the view model is recreated.
 * Each get...LiveData method creates a fresh MutableLiveData, starts an async request through
 * CALApplication.networkManager, and returns the LiveData. A listener later fills it with a
 * CALDataWrapper holding either the result or the error. The history request reads the chosen card
 * and the year, so setCards and setCurrentYear must run before getPointsHistoryData.
 */
package com.zenbezo.cal4u.data.view_models.nabat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsStatusData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataParams;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.nabat.CALGetPointsHistoryRequest;
import com.zenbezo.cal4u.network.requests.nabat.CALGetPointsStatusRequest;
import com.zenbezo.cal4u.network.requests.nabat_kids.CALKidsGetPointsStatusRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.years_picker.CALNabatPointsHistoryYearsPickerItemViewModel;

import java.util.ArrayList;

public class CALNabatPointsHistoryViewModel extends ViewModel {

    /**
     * Keys under which the matching fields are stored in the SavedStateHandle; changing a key
     * string means values saved under the old key are no longer found.
     */
    private static final String CHOSEN_CARD_POSITION_KEY = "chosen_card_position_key";
    private static final String IS_FROM_TRANSACTIONS_SCREEN_KEY = "is_from_transactions_screen_key";
    private static final String NABAT_POINTS_HISTORY_CARDS_KEY = "nabat_points_history_cards_key";
    private static final String POINTS_STATUS_DATA_KEY = "points_status_data_key";
    /**
     * Restored from saved state by getCards while still null; setCards writes it back and resets
     * the chosen position to 0.
     */
    protected ArrayList<CALNabatPointsHistoryCardModel> cards;
    protected int chosenCardPosition;
    protected boolean isKidCard;
    protected SavedStateHandle savedStateHandle;
    private String currentYear;
    private Boolean isFromTransactionsScreen;
    /**
     * Cached status result, null until a status request succeeds or saved state provides one.
     */
    private CALGetPointsStatusData.CALGetPointsStatusDataResult pointsStatusData;
    public CALSetDataData.CALSetDataResult setDataData;
    /**
     * One wrapper instance is reused for every set-data response: each callback mutates it and
     * posts the same object, so a later response changes what earlier observers already hold.
     */
    final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();
    private CALNabatPointsHistoryYearsPickerItemViewModel yearsPickerItemViewModel;

    /**
     * Campaign numbers compared with the chosen card's campaign number in the button checks; 88
     * also appears below as the card type code, but the two checks read different fields.
     */
    public static int NABAT_POINTS_CAMPAIGN_NUM_902 = 902;
    public static int NABAT_POINTS_CAMPAIGN_NUM_802 = 802;
    public static int NABAT_POINTS_CAMPAIGN_NUM_88 = 88;
    public static int NABAT_POINTS_CAMPAIGN_NUM_35 = 35;
    public static int NABAT_POINTS_CAMPAIGN_NUM_33 = 33;
    public static int NABAT_POINTS_CAMPAIGN_NUM_32 = 32;

    /**
     * Compared with the chosen card's type code after parsing that code as an integer.
     */
    public static int NABAT_CARD_INFINITE_TYPE_CODE = 88;

    /**
     * Replaced on each getSetDataLiveData call; the set-data listener reads this field when a
     * response arrives, so a late response from an earlier request posts into the newest LiveData.
     */
    private MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;

    public CALNabatPointsHistoryViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * On success it posts the result and also stores it as the screen's points status, so a later
     * getPointsStatusData call returns it without a new request.
     */
    public class KidsGetPointsStatusDataRequestListener implements CALKidsGetPointsStatusRequest.KidsPointsStatusListener
    {
        private MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> liveData;

        public KidsGetPointsStatusDataRequestListener(MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> liveData)
        {
            this.liveData = liveData;
        }

        @Override
        public void onCALGetPointsStatusRequestFailure(CALErrorData errorData)
        {
            CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);

            // postValue may be called from any thread; if it is called twice before the main
            // thread delivers, observers see only the last value.
            liveData.postValue(dataWrapper);
        }

        @Override
        public void onCALGetPointsStatusRequestSuccess(CALKidsGetPointsStatusData resultKidsData)
        {
            setPointsStatusData(resultKidsData.getResult());
            CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(resultKidsData.getResult());

            liveData.postValue(dataWrapper);
        }
    }

    public class GetPointsStatusDataRequestListener implements CALGetPointsStatusRequest.PointsStatusListener
    {
        private MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> liveData;

        public GetPointsStatusDataRequestListener(MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> liveData)
        {
            this.liveData = liveData;
        }

        @Override
        public void onCALGetPointsStatusRequestFailure(CALErrorData errorData)
        {
            CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);

            liveData.postValue(dataWrapper);
        }

        @Override
        public void onCALGetPointsStatusRequestSuccess(CALGetPointsStatusData resultData)
        {
            // Stores the result first, so an observer reacting to the post already finds it
            // through getPointsStatusData.
            setPointsStatusData(resultData.getResult());
            CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(resultData.getResult());

            liveData.postValue(dataWrapper);
        }
    }

    /**
     * Only forwards the response; nothing is cached in the view model, so each history result is
     * seen only through the LiveData this listener was built with.
     */
    public class GetPointsHistoryDataRequestListener  implements CALGetPointsHistoryRequest.PointsHistoryListener
    {
        private MutableLiveData<CALDataWrapper<CALGetPointsHistoryData>> liveData;

        public GetPointsHistoryDataRequestListener(MutableLiveData<CALDataWrapper<CALGetPointsHistoryData>> liveData)
        {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData)
        {
            CALDataWrapper<CALGetPointsHistoryData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALGetPointsHistoryData pointsHistoryData)
        {
            CALDataWrapper<CALGetPointsHistoryData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(pointsHistoryData);
            liveData.postValue(dataWrapper);
        }
    }

    public ArrayList<CALNabatPointsHistoryCardModel> getCards() {

        // Restores only while the field is null, so a list set in this instance wins over the
        // saved one; returns null if neither exists.
        if(savedStateHandle.contains(NABAT_POINTS_HISTORY_CARDS_KEY) && cards == null) {
            cards = savedStateHandle.get(NABAT_POINTS_HISTORY_CARDS_KEY);
        }
        return cards;
    }

    public void setCards(ArrayList<CALNabatPointsHistoryCardModel> cards)
    {
        this.cards = cards;
        savedStateHandle.set(NABAT_POINTS_HISTORY_CARDS_KEY, this.cards);
        // Resetting keeps an old position from indexing into the new list; for example, position 3
        // against a new two-card list would be out of range.
        setChosenCardPosition(0);
    }

    public CALNabatPointsHistoryCardModel getChosenCard(){
        // Requires getCards to return a non-null list with more elements than the chosen position.
        return getCards().get(getChosenCardPosition());
    }

    public int getChosenCardPosition() {

        // Zero doubles as "not yet loaded": a field value of 0 triggers a lookup in saved state,
        // while any nonzero position skips it.
        if(chosenCardPosition == 0){
            if(savedStateHandle != null && savedStateHandle.contains(CHOSEN_CARD_POSITION_KEY)) {
                chosenCardPosition = savedStateHandle.get(CHOSEN_CARD_POSITION_KEY);
            }
        }
        return chosenCardPosition;
    }

    public boolean isFromTransactionsScreen() {
        // Null means not yet read; the saved value is restored, then defaults to false, so the
        // getter never returns null.
        if(isFromTransactionsScreen == null && savedStateHandle.contains(IS_FROM_TRANSACTIONS_SCREEN_KEY)){
            isFromTransactionsScreen = savedStateHandle.get(IS_FROM_TRANSACTIONS_SCREEN_KEY);
        }
        if(isFromTransactionsScreen == null){
            isFromTransactionsScreen = false;
        }
        return isFromTransactionsScreen;
    }

    public void setChosenCardPosition(int chosenCardPosition) {
        this.chosenCardPosition = chosenCardPosition;
        savedStateHandle.set(CHOSEN_CARD_POSITION_KEY, this.chosenCardPosition);
    }

    public void setFromTransactionsScreen(Boolean fromTransactionsScreen) {
        isFromTransactionsScreen = fromTransactionsScreen;
        // The parameter is a Boolean, so passing null saves null and the getter then falls back to
        // false.
        savedStateHandle.set(IS_FROM_TRANSACTIONS_SCREEN_KEY, this.isFromTransactionsScreen);
    }

    public CALGetPointsStatusData.CALGetPointsStatusDataResult getPointsStatusData() {

        if(pointsStatusData == null) {
            // No contains check: an absent key yields null, and the next call looks in saved state
            // again.
            pointsStatusData = savedStateHandle.get(POINTS_STATUS_DATA_KEY);
        }
        return pointsStatusData;
    }

    public void setPointsStatusData(CALGetPointsStatusData.CALGetPointsStatusDataResult pointsStatusData) {
        this.pointsStatusData = pointsStatusData;
        savedStateHandle.set(POINTS_STATUS_DATA_KEY, this.pointsStatusData);
    }

    public boolean shouldShowDiamondPointsButton()
    {
        // True only when the chosen card's campaign number is 35.
        return getChosenCard().getCampaignPoints().getCampaignNum() == NABAT_POINTS_CAMPAIGN_NUM_35;
    }

    public boolean shouldShowElalPointsButton()
    {
        // Each comparison calls getChosenCard again; the list and position do not change between
        // these calls, so all comparisons read the same card.
        boolean isElalPointsCampaign = (getChosenCard().getCampaignPoints().getCampaignNum() == NABAT_POINTS_CAMPAIGN_NUM_33 || getChosenCard().getCampaignPoints().getCampaignNum() == NABAT_POINTS_CAMPAIGN_NUM_88 ||
                getChosenCard().getCampaignPoints().getCampaignNum() == NABAT_POINTS_CAMPAIGN_NUM_32 ||
                getChosenCard().getCampaignPoints().getCampaignNum() == NABAT_POINTS_CAMPAIGN_NUM_802 || getChosenCard().getCampaignPoints().getCampaignNum() == NABAT_POINTS_CAMPAIGN_NUM_902);

        // The null check guards parseInt; a code of "88" parses to 88 and matches, while a code
        // containing non-digit characters makes parseInt throw NumberFormatException.
        boolean isInfiniteCard = (getChosenCard().getDiplayCardModel().getCard().getCardTypeCode() != null &&
                Integer.parseInt(getChosenCard().getDiplayCardModel().getCard().getCardTypeCode()) == NABAT_CARD_INFINITE_TYPE_CODE);

        // Both conditions must hold: campaign 33 on a card with type code "88" gives true, while
        // campaign 33 with code "12" gives false.
        return isElalPointsCampaign && isInfiniteCard;
    }

    public MutableLiveData<CALDataWrapper<CALGetPointsHistoryData>> getPointsHistoryData()
    {
        // A new LiveData per call, so each observer sees only the response to its own request, and
        // every call sends another request.
        MutableLiveData<CALDataWrapper<CALGetPointsHistoryData>> result = new MutableLiveData<>();
        requestPointsHistory(result);

        return result;
    }

    public MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> getPointsStatusLiveData()
    {
        MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> result = new MutableLiveData<>();
        requestPointsStatus(result);

        return result;
    }

    public MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> getKidsPointsStatusLiveData()
    {
        MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> result = new MutableLiveData<>();
        requestKidsPointsStatus(result);

        return result;
    }

    private void requestPointsStatus(MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> liveData)
    {
        // The bank account is read from the session when the request is built, not when the view
        // model was created.
        CALGetPointsStatusRequest request = new CALGetPointsStatusRequest(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());
        request.setListener(new CALNabatPointsHistoryViewModel.GetPointsStatusDataRequestListener(liveData));
        CALApplication.networkManager.sendAsync(request);
    }

    public final void requestPointsHistory(MutableLiveData<CALDataWrapper<CALGetPointsHistoryData>> liveData)
    {

        // Card id, campaign and year are read when this runs; if setCurrentYear was never called,
        // null is passed as the year.
        int campaignNum = getChosenCard().getCampaignPoints().getCampaignNum();
        CALGetPointsHistoryRequest request = new CALGetPointsHistoryRequest(
                getChosenCard().getDiplayCardModel().getCard().getCardUniqueId(), campaignNum, getCurrentYear());
        request.setListener(new CALNabatPointsHistoryViewModel.GetPointsHistoryDataRequestListener(liveData));
        CALApplication.networkManager.sendAsync(request);
    }

    private void requestKidsPointsStatus(MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> liveData)
    {
        CALKidsGetPointsStatusRequest request = new CALKidsGetPointsStatusRequest(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());
        request.setListener(new CALNabatPointsHistoryViewModel.KidsGetPointsStatusDataRequestListener(liveData));
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Builds a one-entry parameter list that carries the session authentication token under the
     * key "CALAuthScheme" for the set-data request.
     */
    private ArrayList buildAuthParams(){
        ArrayList list = new ArrayList();
        CALSetDataParams authSchemeParam = new CALSetDataParams();
        authSchemeParam.setKey("CALAuthScheme");
        String token = CALApplication.sessionManager.getSessionAuthenticationToken();
        authSchemeParam.setValue(token);
        list.add(authSchemeParam);

        return list;
    }

    private void requestSetData(){
        // Assigned before the request is sent, so the listener always finds a LiveData to post
        // into.
        setDataLiveData = new MutableLiveData<>();
        CALSetDataRequest request = new CALSetDataRequest(buildAuthParams());
        request.setListener(new CALSetDataRequest.SetDataListener() {
            @Override
            public void onCALSetDataRequestFailure(CALErrorData errorData) {

                setDataDataWrapper.setError(errorData);
                setDataLiveData.postValue(setDataDataWrapper);
            }

            @Override
            public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult data) {
                setDataData = data;
                setDataDataWrapper.setData(data);
                setDataLiveData.postValue(setDataDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    public MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> getSetDataLiveData(){
        // Every call sends a new set-data request and returns the LiveData created for it.
        requestSetData();
        return setDataLiveData;
    }

    public boolean isKidCard() {
        // Always sets the field to false and returns false; the field's earlier value is never
        // read.
        isKidCard = false;
        return isKidCard;
    }

    public String getCurrentYear() {
        // Null until setCurrentYear is called; the year and the years picker are not kept in the
        // SavedStateHandle, so they do not survive recreation.
        return currentYear;
    }

    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }

    public CALNabatPointsHistoryYearsPickerItemViewModel getYearsPickerItemViewModel() {
        return yearsPickerItemViewModel;
    }

    public void setYearsPickerItemViewModel(CALNabatPointsHistoryYearsPickerItemViewModel yearsPickerItemViewModel) {
        this.yearsPickerItemViewModel = yearsPickerItemViewModel;
    }
}
