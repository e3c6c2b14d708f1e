/*
 * Holds the state of a card transactions screen and starts the network requests it needs, handing
 * each result back through LiveData. Each public getter that returns LiveData creates a fresh
 * MutableLiveData, passes it to a matching load method that builds a request, sets a listener and
 * sends it through CALApplication.networkManager, and returns the LiveData at once. The listener
 * later posts a CALDataWrapper that carries either the data or the error. Shared fields tie the
 * calls together: the chosen card and chosen date choose what is requested, and the stored points
 * status LiveData feeds campaign points into the marketing strip request. Some responses are also
 * cached in fields for later synchronous reads.
 */
package com.zenbezo.cal4u.data.view_models.card_transactions_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.card_transactions_report.CALGetCardMonthlyTransactionsReportData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTransactionsData;
import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.card_monthly_transactions_report.CALGetCardMonthlyTransactionsReportRequest;
import com.zenbezo.cal4u.network.requests.card_transactions_details.CALGetCardTransactionsDetailsRequest;
import com.zenbezo.cal4u.network.requests.marketing_strip.CALGetMarketingStripRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetClearanceRequestMetaDataRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetTransactionsMetaDataRequest;
import com.zenbezo.cal4u.network.requests.nabat.CALGetCardsInterestsRequest;
import com.zenbezo.cal4u.network.requests.nabat.CALGetPointsStatusRequest;
import com.zenbezo.cal4u.network.requests.transactions_for_approval.CALGetClearanceRequest;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALCardTransactionsDetailsViewModel extends ViewModel {
    private CALMetaDataTransactionsData transactionsMetaData;
    /**
     * Created once and reused by every getMetaData call, so each clearance metadata response sets
     * data or error on this same object.
     */
    private CALDataWrapper<CALMetaDataClearanceRequestData> clearanceMetaDataWrapper = new CALDataWrapper<>();
    /**
     * Replaced by each getMetaData call; the listener posts to whatever instance the field holds
     * when the response arrives.
     */
    private MutableLiveData<CALDataWrapper<CALMetaDataClearanceRequestData>> clearanceMetaDataLiveData;
    private CALMetaDataTermsData readyMetaData;
    /**
     * Starts false until setIsCameFromFutureDebit changes it.
     */
    private boolean isCameFromFutureDebit = false;
    private boolean isCurrentMonth;
    private boolean isNextMonth;
    private Date chosenDate;
    private Date currentDebitDate;
    private boolean shouldStartWithImmediateDebitsSection;
    /**
     * Null until getCardPointsStatus runs and again after handleBankAccountChanged;
     * getCampaignPointsForCard reads its current value to attach points to marketing strip
     * requests.
     */
    private MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> pointsStatusLiveData = null;
    protected SavedStateHandle savedStateHandle;
    /**
     * Filled from the success callback of requestAccountCardsClearanceData, so it stays null until
     * such a request succeeds.
     */
    protected CALGetClearanceData.CALGetClearanceDataResult allCurrentBankAccountCardsClearanceData;
    protected ArrayList<CALCardTransactionsDetailsCardModel> cardItems;
    /**
     * Index into cardItems; getChosenCard checks it against the list size before using it.
     */
    protected int chosenCardPosition;
    private List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStrips;
    /**
     * Starts as TRANSACTIONS_DETAILS until setMarketingStripScreen changes it.
     */
    private CALMainMenuActionsTypes marketingStripScreen = CALMainMenuActionsTypes.TRANSACTIONS_DETAILS;
    private boolean isBottomMarketingStripShown;
    private boolean showLegalNoteTextForBanner;
    private CALTransactionInformationDataObject transaction;
    private int headerHeight;
    /**
     * Starts true until setNotifyCardChangedForAnalyticsFirstTime changes it.
     */
    private boolean isNotifyCardChangedForAnalyticsFirstTime = true;

    /**
     * Only stores the handle; cardItems, chosenDate and the other state stay unset until the
     * screen calls the setters.
     */
    public CALCardTransactionsDetailsViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;

    }
    /**
     * Requests interest data for the chosen card as it is when this is called. A new wrapper is
     * built per response, so a failure posts a wrapper with only the error set and a success one
     * with only the data set.
     */
    public final void loadCardInterests(MutableLiveData<CALDataWrapper<CALGetCardsInterestsData.CALGetCardsInterestsDataResult>> cardInterestsLiveData) {
        CALGetCardsInterestsRequest request = new CALGetCardsInterestsRequest(getChosenCard().getCard().getCardUniqueId());
        request.setListener(new CALGetCardsInterestsRequest.CardsInterestsListener() {
            @Override
            public void onRequestFailed(CALErrorData error) {
                CALDataWrapper<CALGetCardsInterestsData.CALGetCardsInterestsDataResult> wrapper = new CALDataWrapper<>();
                wrapper.setError(error);
                cardInterestsLiveData.postValue(wrapper);
            }

            @Override
            public void onRequestReceived(CALGetCardsInterestsData.CALGetCardsInterestsDataResult result) {
                CALDataWrapper<CALGetCardsInterestsData.CALGetCardsInterestsDataResult> wrapper = new CALDataWrapper<>();
                wrapper.setData(result);
                cardInterestsLiveData.postValue(wrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * When cardUniqueId is null the chosen card's id is used instead, so callers can pass null to
     * mean the current card. If the session has no current bank account no request is sent and the
     * LiveData never receives a value. One wrapper is shared by both callbacks of this call.
     */
    public final void loadTransactionsReport(MutableLiveData<CALDataWrapper<CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult>> transactionsReportLiveData, String cardUniqueId, String month, String year) {
        CALDataWrapper<CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult> transactionsReportDataResultCALDataWrapper = new CALDataWrapper<>();

        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getCurrentBankAccount();
        String finalCardUniqueId = cardUniqueId == null ? getChosenCard().getCard().getCardUniqueId() : cardUniqueId;

        if (bankAccount != null) {
            CALGetCardMonthlyTransactionsReportData data = new CALGetCardMonthlyTransactionsReportData(finalCardUniqueId, month, year);
            CALGetCardMonthlyTransactionsReportRequest request = new CALGetCardMonthlyTransactionsReportRequest(data);
            request.setListener(new CALGetCardMonthlyTransactionsReportRequest.CardMonthlyReportListener() {
                @Override
                public void onGetCardTransactionsDetailsRequestDataFailure(CALErrorData errorData) {
                    transactionsReportDataResultCALDataWrapper.setError(errorData);
                    transactionsReportLiveData.postValue(transactionsReportDataResultCALDataWrapper);
                }

                @Override
                public void onGetCardTransactionsDetailsResultSuccess(CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult result) {
                    transactionsReportDataResultCALDataWrapper.setData(result);
                    transactionsReportLiveData.postValue(transactionsReportDataResultCALDataWrapper);
                }
            });

            CALApplication.networkManager.sendAsync(request);
        }
    }

    /**
     * Asks for the points status of the current bank account; unlike the report and strip loads,
     * this does not check the bank account for null before reading its id.
     */
    public final void loadPointsStatus(MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> liveData) {
        String bankAccountId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();
        CALGetPointsStatusRequest request = new CALGetPointsStatusRequest(bankAccountId);
        request.setListener(new CALGetPointsStatusRequest.PointsStatusListener() {
            @Override
            public void onCALGetPointsStatusRequestFailure(CALErrorData error) {
                CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult> wrapper = new CALDataWrapper<>();
                wrapper.setError(error);
                liveData.postValue(wrapper);
            }

            @Override
            public void onCALGetPointsStatusRequestSuccess(CALGetPointsStatusData pointsStatusData) {
                CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult> wrapper = new CALDataWrapper<>();
                // Only the inner result is wrapped, so observers and getCampaignPointsForCard see
                // CALGetPointsStatusDataResult, not the outer response object.
                wrapper.setData(pointsStatusData.getResult());
                liveData.postValue(wrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Each call sends a new request and returns a new LiveData; earlier LiveData instances are not
     * updated by it.
     */
    public MutableLiveData<CALDataWrapper<CALGetCardsInterestsData.CALGetCardsInterestsDataResult>> getCardInterests() {
        MutableLiveData<CALDataWrapper<CALGetCardsInterestsData.CALGetCardsInterestsDataResult>> cardInterestsLiveData = new MutableLiveData<>();

        loadCardInterests(cardInterestsLiveData);

        return cardInterestsLiveData;
    }
    /**
     * Unlike the other getters, keeps the returned LiveData in a field so later marketing strip
     * requests can read the loaded points from it. Strip requests made before this response is
     * posted send null points.
     */
    public MutableLiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> getCardPointsStatus() {
        pointsStatusLiveData = new MutableLiveData<>();

        loadPointsStatus(pointsStatusLiveData);

        return pointsStatusLiveData;
    }
    /**
     * The request uses the chosen card and the month and year of chosenDate, so setChosenDate must
     * have been called first.
     */
    public MutableLiveData<CALDataWrapper<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult>> getCardTransactionsDetailsLiveData() {
        MutableLiveData<CALDataWrapper<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult>>  cardTransactionsDetailsLiveData = new MutableLiveData<>();

        loadCardTransactionsDetails(cardTransactionsDetailsLiveData);

        return cardTransactionsDetailsLiveData;
    }
    /**
     * Falls back to a new empty model when the list is null, empty or the position is past the
     * end, so callers can chain getCard() without first checking the list.
     */
    public CALCardTransactionsDetailsCardModel getChosenCard() {
        if (cardItems != null && cardItems.size() > 0 && chosenCardPosition < cardItems.size()) {
            return cardItems.get(chosenCardPosition);
        } else {
            return new CALCardTransactionsDetailsCardModel();
        }
    }
    /**
     * Thin wrapper over loadTransactionsReport; see there for the null card id and missing bank
     * account cases.
     */
    public MutableLiveData<CALDataWrapper<CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult>> getGetTransactionsReportDataLiveData(String cardUniqueId, String month, String year) {
        MutableLiveData<CALDataWrapper<CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult>> transactionsReportLiveData = new MutableLiveData<>();

        loadTransactionsReport(transactionsReportLiveData, cardUniqueId, month, year);

        return transactionsReportLiveData;
    }
    /**
     * Thin wrapper over loadMarketingStrips, which also caches the strips on success.
     */
    public MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> getMarketingStripDataLiveData(String zone, String cardUniqueId) {
        MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> marketingStripDataLiveData = new MutableLiveData<>();

        loadMarketingStrips(marketingStripDataLiveData, zone, cardUniqueId);

        return marketingStripDataLiveData;
    }
    /**
     * Sends the clearance metadata request; the raw RequestListener hands back Object, so the
     * result is cast to CALMetaDataClearanceRequestData before it is stored in the shared wrapper.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataClearanceRequestData>> getMetaData() {

        clearanceMetaDataLiveData = new MutableLiveData<>();

        CALGsonMetaDataBaseRequest<CALMetaDataClearanceRequestData> calGetClearanceRequestMetaDataRequest = new CALGetClearanceRequestMetaDataRequest();

        //noinspection unchecked
        calGetClearanceRequestMetaDataRequest.setListener(new RequestListener() {
            @Override
            public void onRequestFailure(CALErrorData errorData) {
                clearanceMetaDataWrapper.setError(errorData);
                clearanceMetaDataLiveData.postValue(clearanceMetaDataWrapper);
            }
            @Override
            public void onRequestSuccess(Object result) {
                CALMetaDataClearanceRequestData resultData = (CALMetaDataClearanceRequestData) result;

                clearanceMetaDataWrapper.setData(resultData);
                clearanceMetaDataLiveData.postValue(clearanceMetaDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(calGetClearanceRequestMetaDataRequest);

        return clearanceMetaDataLiveData;
    }

    /**
     * Calendar.MONTH is zero-based, so one is added and single digits get a leading zero: a March
     * date gives 2, then 3, then "03"; a November date gives 10, then 11, which is returned as
     * "11". chosenDate must be set before this is called.
     */
    public String getMonthFromDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(chosenDate);
        int month = cal.get(Calendar.MONTH) + 1;
        if (month < 10) {
            return "0" + month;
        } else {
            return "" + month;
        }
    }
    /**
     * Returns the zero-based Calendar month with no shift, so a March date gives 2, unlike the
     * one-based text from getMonthFromDate.
     */
    public int getMonthIntegerForDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(chosenDate);
        return cal.get(Calendar.MONTH);
    }
    /**
     * Loads transactions metadata into a field instead of LiveData; failures are ignored, so the
     * field keeps its earlier value, or null if no request has succeeded.
     */
    public void getTransactionsMetaDataRequest() {
        CALGsonMetaDataBaseRequest<CALMetaDataTransactionsData> transactionsMetaDataRequest = new CALGetTransactionsMetaDataRequest();

        //noinspection unchecked
        transactionsMetaDataRequest.setListener(new RequestListener() {
            @Override
            public void onRequestFailure(CALErrorData errorData) {}

            @Override
            public void onRequestSuccess(Object result) {
                CALMetaDataTransactionsData resultData = (CALMetaDataTransactionsData) result;

                transactionsMetaData = resultData;
            }
        });
        CALApplication.networkManager.sendAsync(transactionsMetaDataRequest);

    }
    /**
     * Four-digit year of chosenDate as text, for example "2023" paired with "03" from
     * getMonthFromDate.
     */
    public String getYearFromDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(chosenDate);
        int year = cal.get(Calendar.YEAR);
        return "" + year;
    }
    /**
     * Month and year are read from chosenDate and the card from getChosenCard at call time, so
     * changing either after this call does not affect the request already sent.
     */
    public final void loadCardTransactionsDetails(MutableLiveData<CALDataWrapper<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult>> cardTransactionsDetailsLiveData) {
        String currentMonth = getMonthFromDate();
        String currentYear = getYearFromDate();
        String cardUniqueId = getChosenCard().getCard().getCardUniqueId();

        CALGetCardTransactionsDetailsRequestData data = new CALGetCardTransactionsDetailsRequestData(cardUniqueId, currentMonth, currentYear);
        CALGetCardTransactionsDetailsRequest request = new CALGetCardTransactionsDetailsRequest(data);
        request.setListener(new CALGetCardTransactionsDetailsRequest.CardTransactionsDetailsListener() {
            @Override
            public void onGetCardTransactionsDetailsRequestDataFailure(CALErrorData errorData) {
                CALDataWrapper<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult> wrapper = new CALDataWrapper<>();
                wrapper.setError(errorData);
                cardTransactionsDetailsLiveData.postValue(wrapper);
            }

            @Override
            public void onGetCardTransactionsDetailsResultSuccess(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult result) {
                CALDataWrapper<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult> wrapper = new CALDataWrapper<>();
                wrapper.setData(result);
                cardTransactionsDetailsLiveData.postValue(wrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }
    /**
     * Resets the card selection to an empty list at position zero and drops the points status, so
     * getCampaignPointsForCard returns null until getCardPointsStatus runs again for the new
     * account.
     */
    public void handleBankAccountChanged() {
        chosenCardPosition = 0;
        cardItems = new ArrayList<>();
        pointsStatusLiveData = null;
    }
    /**
     * Campaign points are looked up before the request is built, from whatever points status is
     * loaded at that moment, and are null if none is. A null cardUniqueId means the chosen card.
     * Without a current bank account nothing is sent and the LiveData gets no value.
     */
    public final void loadMarketingStrips(MutableLiveData<CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult>> marketingStripDataLiveData, String zone, String cardUniqueId) {
        CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult> marketingStripDataResultCALDataWrapper = new CALDataWrapper<>();

        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getCurrentBankAccount();
        String finalCardUniqueId = cardUniqueId == null ? getChosenCard().getCard().getCardUniqueId() : cardUniqueId;

        List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> points = getCampaignPointsForCard(finalCardUniqueId);
        if (bankAccount != null) {
            CALGetMarketingStripRequest request = new CALGetMarketingStripRequest(zone, finalCardUniqueId, null, CALApplication.sessionManager.isLoggedInWithBio(), points);
            request.setListener(new CALGetMarketingStripRequest.MarketingStripListener() {
                @Override
                public void onCALGetMarketingStripRequestFailure(CALErrorData errorData) {
                    marketingStripDataResultCALDataWrapper.setError(errorData);
                    marketingStripDataLiveData.postValue(marketingStripDataResultCALDataWrapper);
                }

                @Override
                public void onCALGetMarketingStripRequestSuccess(CALGetMarketingStripData strip) {
                    marketingStripDataResultCALDataWrapper.setData(strip.getResult());
                    marketingStripDataLiveData.postValue(marketingStripDataResultCALDataWrapper);
                    // Also keeps the strip list in the view model so getMarketingStrips can return
                    // it without observing the LiveData.
                    setMarketingStrips(marketingStripDataResultCALDataWrapper);
                }
            });
            CALApplication.networkManager.sendAsync(request);
        }
    }
    /**
     * A chosen card whose unique id is an empty string is treated as a banner item rather than a
     * real card.
     */
    public boolean isBanner() {
        return getChosenCard() != null && getChosenCard().getCard() != null && getChosenCard().getCard().getCardUniqueId().isEmpty();
    }

    // Campaign points of the given card from the loaded points status, or null when not found
    public final List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> getCampaignPointsForCard(String cardUniqueId) {
        List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPoints = null;
        // Without loaded points data the method returns null straight away.
        if(pointsStatusDataExists()) {
            List<CALGetPointsStatusData.CALGetPointsStatusDataResult.Card> cards = pointsStatusLiveData.getValue().getData().getCards();
            if (cards != null) {
                // The loop does not stop at a match, so if several entries share the id the last
                // one wins; a null cardUniqueId matches none because equals is called on the
                // entry's id.
                for (int cardIndex = 0; cardIndex < cards.size(); cardIndex++) {
                    if (cards.get(cardIndex).getCardUniqueId() != null && cards.get(cardIndex).getCardUniqueId().equals(cardUniqueId)) {
                        campaignPoints = cards.get(cardIndex).getCampaignPoints();
                    }
                }
            }

        }
        return campaignPoints;
    }

    public boolean pointsStatusDataExists() {
        // Reads the field once into a local, so all three checks test the same LiveData even if
        // the field is replaced meanwhile.
        LiveData<CALDataWrapper<CALGetPointsStatusData.CALGetPointsStatusDataResult>> pointsStatusLiveData = this.pointsStatusLiveData;
        return pointsStatusLiveData != null && pointsStatusLiveData.getValue() != null && pointsStatusLiveData.getValue().getData() != null;
    }
    /**
     * Requests clearance data for the card ids CALUtils picks for the current account; a success
     * is cached in allCurrentBankAccountCardsClearanceData before it is posted, so the cache is
     * set by the time observers see the value.
     */
    public MutableLiveData<CALDataWrapper<CALGetClearanceData.CALGetClearanceDataResult>> requestAccountCardsClearanceData() {
        MutableLiveData<CALDataWrapper<CALGetClearanceData.CALGetClearanceDataResult>> liveData = new MutableLiveData<>();

        ArrayList<String> relevantCardIds = CALUtils.getRelevantCardsIdsForCurrentAccount();

        CALGetClearanceRequest request = new CALGetClearanceRequest(relevantCardIds);
        request.setListener(new CALGetClearanceRequest.GetClearanceListener() {
            @Override
            public void onCALGetClearanceRequestsFailed(CALErrorData errorData) {
                CALDataWrapper<CALGetClearanceData.CALGetClearanceDataResult> wrapper = new CALDataWrapper<>();
                wrapper.setError(errorData);
                liveData.postValue(wrapper);
            }

            @Override
            public void onCALGetClearanceRequestsReceived(CALGetClearanceData clearanceData) {
                allCurrentBankAccountCardsClearanceData = clearanceData.getResult();

                CALDataWrapper<CALGetClearanceData.CALGetClearanceDataResult> wrapper = new CALDataWrapper<>();
                wrapper.setData(clearanceData.getResult());
                liveData.postValue(wrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);

        return liveData;
    }

    /**
     * Any null along the wrapper, data or strip list path yields an empty list, so after any call
     * getMarketingStrips returns a list rather than null; before the first call it still returns
     * null.
     */
    public void setMarketingStrips(CALDataWrapper<CALGetMarketingStripData.CALGetMarketingStripDataResult> marketingStripDataResult) {
        if (marketingStripDataResult != null && marketingStripDataResult.getData() != null && marketingStripDataResult.getData().getMarketingStrips() != null) {
            marketingStrips = marketingStripDataResult.getData().getMarketingStrips();
        } else {
            marketingStrips = new ArrayList<>();
        }
    }
    /**
     * Moves the selection to the first card whose unique id equals the given one; when cardItems
     * is null or no card matches, chosenCardPosition keeps its previous value.
     */
    public void setStartingCardUniqueId(String cardUniqueId) {
        if (cardItems != null) {
            int index = 0;
            for (CALCardTransactionsDetailsCardModel item : cardItems) {
                if (item.getCard().getCardUniqueId().equals(cardUniqueId)) {
                    chosenCardPosition = index;
                    return;
                }
                index++;
            }
        }
    }

    /**
     * Null until requestAccountCardsClearanceData has succeeded at least once.
     */
    public CALGetClearanceData.CALGetClearanceDataResult getAllCurrentBankAccountCardsClearanceData() {
        return allCurrentBankAccountCardsClearanceData;
    }

    /**
     * Returns the list itself, so changes made by the caller affect what getChosenCard returns.
     */
    public ArrayList<CALCardTransactionsDetailsCardModel> getCardItems() {
        return cardItems;
    }

    public int getChosenCardPosition() {
        return chosenCardPosition;
    }

    /**
     * Source of the month and year used by getMonthFromDate, getYearFromDate and
     * loadCardTransactionsDetails.
     */
    public Date getChosenDate() {
        return chosenDate;
    }

    public Date getCurrentDebitDate() {
        return currentDebitDate;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public CALMainMenuActionsTypes getMarketingStripScreen() {
        return marketingStripScreen;
    }

    /**
     * Null before any strip request succeeds; empty when a response carried no strip list.
     */
    public List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> getMarketingStrips() {
        return marketingStrips;
    }

    public CALMetaDataTermsData getReadyMetaData() {
        return readyMetaData;
    }

    public boolean isBottomMarketingStripShown() {
        return isBottomMarketingStripShown;
    }

    public boolean isCameFromFutureDebit() {
        return isCameFromFutureDebit;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public boolean isNextMonth() {
        return isNextMonth;
    }

    public boolean isNotifyCardChangedForAnalyticsFirstTime() {
        return isNotifyCardChangedForAnalyticsFirstTime;
    }

    public boolean isShowLegalNoteTextForBanner() {
        return showLegalNoteTextForBanner;
    }

    public void setBottomMarketingStripShown(boolean bottomMarketingStripShown) {
        isBottomMarketingStripShown = bottomMarketingStripShown;
    }

    public void setCALTransactionInformationDataObject(CALTransactionInformationDataObject transactionInformationDataObject) {
        transaction = transactionInformationDataObject;
    }

    /**
     * Stores the caller's list reference without copying and does not reset chosenCardPosition, so
     * a shorter list can leave the position past its end, in which case getChosenCard returns an
     * empty model.
     */
    public void setCardItems(ArrayList<CALCardTransactionsDetailsCardModel> cardItems) {
        this.cardItems = cardItems;
    }

    /**
     * No bounds check here; getChosenCard handles a position past the end by returning an empty
     * model.
     */
    public void setChosenCardPosition(int chosenCardPosition) {
        this.chosenCardPosition = chosenCardPosition;
    }

    /**
     * Requests built after this call use the new date; requests already sent are unaffected.
     */
    public void setChosenDate(Date chosenDate) {
        this.chosenDate = chosenDate;
    }

    public void setCurrentDebitDate(Date currentDebitDate) {
        this.currentDebitDate = currentDebitDate;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setIsCameFromFutureDebit(boolean isCameFromFutureDebit) {
        this.isCameFromFutureDebit = isCameFromFutureDebit;
    }

    /**
     * Replaces the TRANSACTIONS_DETAILS default screen value.
     */
    public void setMarketingStripScreen(CALMainMenuActionsTypes marketingStripScreen) {
        this.marketingStripScreen = marketingStripScreen;
    }

    public void setNextMonth(boolean nextMonth) {
        isNextMonth = nextMonth;
    }

    /**
     * Lets the screen clear the first-time flag once it has handled the first card change.
     */
    public void setNotifyCardChangedForAnalyticsFirstTime(boolean notifyCardChangedForAnalyticsFirstTime) {
        isNotifyCardChangedForAnalyticsFirstTime = notifyCardChangedForAnalyticsFirstTime;
    }

    public void setReadyMetaData(CALMetaDataTermsData readyMetaData) {
        this.readyMetaData = readyMetaData;
    }

    public void setShouldStartWithImmediateDebitsSection(boolean shouldStartWithImmediateDebitsSection) {
        this.shouldStartWithImmediateDebitsSection = shouldStartWithImmediateDebitsSection;
    }

    public void setShowLegalNoteTextForBanner(boolean showLegalNoteTextForBanner) {
        this.showLegalNoteTextForBanner = showLegalNoteTextForBanner;
    }

    public boolean shouldStartWithImmediateDebitsSection() {
        return shouldStartWithImmediateDebitsSection;
    }
}
