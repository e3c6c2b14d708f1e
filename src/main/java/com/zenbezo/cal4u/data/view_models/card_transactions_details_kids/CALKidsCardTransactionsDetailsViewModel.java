/*
 * Adds kid-card handling to the card transactions details view model. It fetches the kid card
 * list, a kid card's monthly expenses and allocations, a points status and clearance data. Each
 * fetch sends an asynchronous request whose listener posts a CALDataWrapper, holding either the
 * data or an error, into a MutableLiveData created for that call. The list set through
 * setAllKidCards and the inherited chosenCardPosition together select the card whose details are
 * loaded, so both must be valid before loadKidCardTransactionsDetails runs. The full kid cards
 * result is also written to the SavedStateHandle, so it can be read back when the field is null,
 * and isKidCard decides which card ids the clearance request covers.
 */
package com.zenbezo.cal4u.data.view_models.card_transactions_details_kids;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult;
import com.zenbezo.cal4u.data.kids_card_transactions_details.CALGetKidCardExpensesAndAllocationsRequestData;
import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData.CALGetClearanceDataResult;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.kids.CALGetKidsCardsDetailsRequest;
import com.zenbezo.cal4u.network.requests.kids.CALKidsGetClearanceRequest;
import com.zenbezo.cal4u.network.requests.kids_card_transactions_details.CALGetKidCardExpensesAndAllocationsRequest;
import com.zenbezo.cal4u.network.requests.nabat_kids.CALKidsGetPointsStatusRequest;
import com.zenbezo.cal4u.network.requests.transactions_for_approval.CALGetClearanceRequest;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALKidsCardTransactionsDetailsViewModel extends CALCardTransactionsDetailsViewModel {

    /**
     * Key under which setAllKidCardsResult stores the full result in the saved state and from
     * which getAllKidCardsResult reads it back.
     */
    public static final String ALL_KID_CARDS_RESULT_KEY = "allKidCardsResult_key";

    private CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult allKidCardsResult;
    /**
     * Unlike allKidCardsResult, this list is not saved to the SavedStateHandle; getKidsCard
     * indexes into it with chosenCardPosition.
     */
    private List<CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card> allKidCards;
    /**
     * Replaced by a new instance on every getKidsPointsStatusLiveData call.
     */
    private MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> kidsPointsStatusLiveData = null;
    private String startingCardUniqueId;
    private String kidsAllocationError;
    /**
     * Read by requestAccountCardsClearanceData to choose between the ids of all kid cards and the
     * account's relevant card ids.
     */
    private boolean isKidCard;


    public CALKidsCardTransactionsDetailsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult getAllKidCardsResult() {
        // Restores from the saved state only when the field is null and the key exists, and caches
        // the restored value in the field so later calls skip the lookup; when neither holds a
        // value, null is returned.
        if(allKidCardsResult == null && savedStateHandle.contains(ALL_KID_CARDS_RESULT_KEY)) {
            return allKidCardsResult = savedStateHandle.get(ALL_KID_CARDS_RESULT_KEY);
        }
        return allKidCardsResult;
    }

    public CALGetKidsCardsDetailsRequestResult.Card getKidsCard() {
        // The position is inherited state, and setStartingCardUniqueId may change it; this call
        // throws if allKidCards is null or the position lies outside its range.
        return getAllKidCards().get(chosenCardPosition);
    }


    public MutableLiveData<CALDataWrapper<CALGetKidCardExpensesAndAllocationsRequestData>> getKidsCardTransactionsDetailsLiveData() {
        // Each call creates a new LiveData and sends a new request, so observers of an instance
        // returned earlier do not receive this load's result.
        MutableLiveData<CALDataWrapper<CALGetKidCardExpensesAndAllocationsRequestData>> kidsCardTransactionsDetailsLiveData = new MutableLiveData<>();
        loadKidCardTransactionsDetails(kidsCardTransactionsDetailsLiveData);
        return kidsCardTransactionsDetailsLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>> getKidsPointsStatusLiveData() {
        // The listener keeps the instance created here, so the response is posted to the LiveData
        // of the call that sent the request, even if a later call has already replaced the field.
        kidsPointsStatusLiveData = new MutableLiveData<>();
        PointsStatusListener listener = new PointsStatusListener();
        listener.viewModel = this;
        listener.liveData = kidsPointsStatusLiveData;
        // Requires a current bank account in the session manager; if getCurrentBankAccount returns
        // null, this line throws before any request is sent.
        CALKidsGetPointsStatusRequest request = new CALKidsGetPointsStatusRequest(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());
        request.setListener(listener);
        CALApplication.networkManager.sendAsync(request);
        return kidsPointsStatusLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALGetKidsCardsDetailsRequestData>> getKidsCardsLiveData() {

        MutableLiveData<CALDataWrapper<CALGetKidsCardsDetailsRequestData>> kidsCardsLiveData = new MutableLiveData<>();

        CALGetKidsCardsDetailsRequestData requestObject = new CALGetKidsCardsDetailsRequestData();

        // The empty request object and the listener are both passed to the constructor, rather
        // than attaching the listener through setListener as the other requests here do.
        CALGetKidsCardsDetailsRequest request = new CALGetKidsCardsDetailsRequest(requestObject, new GetKidsCardsRequestListener(kidsCardsLiveData));
        CALApplication.networkManager.sendAsync(request);
        return kidsCardsLiveData;


    }

    /**
     * Static, so it holds only the LiveData it was given and no reference to the view model. Both
     * callbacks post a fresh wrapper with postValue, which may be called from a background thread.
     */
    public static class GetKidsCardsRequestListener implements CALGetKidsCardsDetailsRequest.KidsCardsDetailsListener{
        private final MutableLiveData<CALDataWrapper<CALGetKidsCardsDetailsRequestData>> liveData;

        public GetKidsCardsRequestListener(MutableLiveData<CALDataWrapper<CALGetKidsCardsDetailsRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData data) {
            CALDataWrapper<CALGetKidsCardsDetailsRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(data);
            liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALGetKidsCardsDetailsRequestData data) {
            CALDataWrapper<CALGetKidsCardsDetailsRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(data);
            liveData.postValue(dataWrapper);
        }
    }


    public final void loadKidCardTransactionsDetails(MutableLiveData kidsCardTransactionsDetailsLiveData) {

        // The month and year come from the inherited date helpers, and both card ids come from the
        // card at chosenCardPosition; the two getKidsCard calls read the same position.
        String month = getMonthFromDate();
        String year = getYearFromDate();
        String cardUniqueId = getKidsCard().getCardUniqueId();
        String cardRefId = getKidsCard().getCardRefId();

        CALGetKidCardExpensesAndAllocationsRequestData requestObject = new CALGetKidCardExpensesAndAllocationsRequestData(
                cardUniqueId,
                cardRefId,
                month,
                year
        );

        CALGetKidCardExpensesAndAllocationsRequest request = new CALGetKidCardExpensesAndAllocationsRequest(requestObject);
        request.setListener(new CALGetKidCardExpensesAndAllocationsRequest.KidCardExpensesListener() {
            @Override
            public void onGetCardTransactionsDetailsRequestDataFailure(CALErrorData errorData) {
                CALDataWrapper<CALGetKidCardExpensesAndAllocationsRequestData> dataWrapper = new CALDataWrapper<>();
                dataWrapper.setError(errorData);
                kidsCardTransactionsDetailsLiveData.postValue(dataWrapper);
            }

            @Override
            public void onGetCardTransactionsDetailsResultSuccess(CALGetKidCardExpensesAndAllocationsRequestData data) {
                CALDataWrapper<CALGetKidCardExpensesAndAllocationsRequestData> dataWrapper = new CALDataWrapper<>();
                dataWrapper.setData(data);
                kidsCardTransactionsDetailsLiveData.postValue(dataWrapper);
                // The request's cache key is registered with the cache manager only on success; a
                // failed request leaves it unregistered.
                CALApplication.cacheManager.addKeyToCacheIndicaios(request.getCacheKey());
            }

        });

        CALApplication.networkManager.sendAsync(request);
    }

    @Override
    public MutableLiveData<CALDataWrapper<CALGetClearanceDataResult>> requestAccountCardsClearanceData() {
        MutableLiveData<CALDataWrapper<CALGetClearanceDataResult>> accountClearanceDataLiveData = new MutableLiveData<>();
        ArrayList<String> cardsIds;

        // Kid card: use the ids of all the kid cards
        if(isKidCard){
            // Collects one unique id per kid card, in list order, so two kid cards give a list of
            // two ids. This throws if the kid card list was never set.
            cardsIds = new ArrayList<>();
            for (CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card : getAllKidCards()) {
                cardsIds.add(card.getCardUniqueId());
            }
        }
        else {
            // Not a kid card, so the ids come from the shared utility for the current account
            // instead of the kid list.
            cardsIds = CALUtils.getRelevantCardsIdsForCurrentAccount();
        }

        CALGetClearanceRequest getAllBankAccountCardsClearanceDataRequest = new CALKidsGetClearanceRequest(cardsIds);
        getAllBankAccountCardsClearanceDataRequest.setListener(new CALGetClearanceRequest.GetClearanceListener() {
            @Override
            public void onCALGetClearanceRequestsReceived(CALGetClearanceData response) {
                // On success, the result is also stored in the inherited
                // allCurrentBankAccountCardsClearanceData field before it is posted. A failure
                // leaves that shared field unchanged.
                allCurrentBankAccountCardsClearanceData = response.getResult();

                CALDataWrapper<CALGetClearanceDataResult> dataWrapper = new CALDataWrapper<>();
                dataWrapper.setData(response.getResult());

                accountClearanceDataLiveData.postValue(dataWrapper);
            }

            @Override
            public void onCALGetClearanceRequestsFailed(CALErrorData errorData) {
                CALDataWrapper<CALGetClearanceDataResult> dataWrapper = new CALDataWrapper<>();
                dataWrapper.setError(errorData);

                accountClearanceDataLiveData.postValue(dataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(getAllBankAccountCardsClearanceDataRequest);
        return accountClearanceDataLiveData;
    }

    public void setAllKidCardsResult(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult allKidCardsResult) {
        this.allKidCardsResult = allKidCardsResult;
        // Written to both the field and the saved state, so getAllKidCardsResult can restore it
        // when the field is null. SavedStateHandle.set rejects values of a type it cannot store.
        savedStateHandle.set(ALL_KID_CARDS_RESULT_KEY, allKidCardsResult);
    }

    @Override
    public void setStartingCardUniqueId(String startingCardUniqueId) {
        // The id is stored even when cardItems is null, and in that case chosenCardPosition is
        // left unchanged. The loop stops at the first card whose unique id matches; for cards with
        // ids A, B and C, passing B sets the position to 1. If no card matches, the previous
        // position is kept.
        this.startingCardUniqueId = startingCardUniqueId;
        if (cardItems != null) {
            int i = 0;
            for (CALCardTransactionsDetailsCardModel card : cardItems) {
                if (card.getCard().getCardUniqueId().equals(startingCardUniqueId)) {
                    chosenCardPosition = i;
                    return;
                }
                i++;
            }
        }
    }

    public List<CALGetKidsCardsDetailsRequestResult.Card> getAllKidCards() {
        // Null until setAllKidCards is called.
        return allKidCards;
    }

    public String getKidsAllocationError() {
        return kidsAllocationError;
    }


    public boolean isKidCard() {
        return isKidCard;
    }

    public void setAllKidCards(List<CALGetKidsCardsDetailsRequestResult.Card> allKidCards) {
        // Must be called before getKidsCard, loadKidCardTransactionsDetails or a clearance request
        // made while isKidCard is true, because each of these reads this list.
        this.allKidCards = allKidCards;
    }

    public void setKidCard(boolean kidCard) {
        isKidCard = kidCard;
    }
}
