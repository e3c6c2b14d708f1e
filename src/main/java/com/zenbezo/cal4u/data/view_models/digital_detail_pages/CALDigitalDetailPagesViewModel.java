/*
 * Holds the state of the digital detail pages screen: which card, month and year are selected, and
 * what came back from three asynchronous network requests. Each request posts its outcome into a
 * reusable CALDataWrapper through a MutableLiveData that the caller observes. When the report list
 * arrives, it is indexed into maps by card unique id and by debit month, and those maps then serve
 * the lookup getters. The report list is fetched only once per view model, so the lookup getters
 * must not be used before its success callback has run.
 */
package com.zenbezo.cal4u.data.view_models.digital_detail_pages;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetExpensReportPDFData;
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.digital_detail_pages.CALGetExpensReportPDFRequest;
import com.zenbezo.cal4u.network.requests.digital_detail_pages.CALGetReportListRequest;
import com.zenbezo.cal4u.network.requests.update_user_email.CALGetDigitalServicesRequest;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CALDigitalDetailPagesViewModel extends ViewModel {

    /**
     * Replaced with a new instance on every getDigitalServicesData call, so observers of an
     * earlier call's LiveData are not notified of later results.
     */
    private MutableLiveData<CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>> getDigitalServices;
    /**
     * One wrapper instance is reused for every digital services response, so each post carries the
     * same object with its error or data overwritten.
     */
    final CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult> getDigitalServicesDataWrapper  = new CALDataWrapper<>();
    /**
     * Created lazily on the first getReportListData call and then kept; its being non-null is what
     * stops the request from being sent again.
     */
    private MutableLiveData<CALDataWrapper<CALGetReportListData.CALGetReportListDataResult>> getReportList;
    final CALDataWrapper<CALGetReportListData.CALGetReportListDataResult> getReportListDataWrapper = new CALDataWrapper<>();
    /**
     * Like getDigitalServices, this is recreated on each PDF request, and all of them share the
     * single wrapper below.
     */
    private MutableLiveData<CALDataWrapper<CALGetExpensReportPDFData.CALGetExpensReportPDFDataResult>> getCALGetExpensReportPDFMutableLiveData;
    final CALDataWrapper<CALGetExpensReportPDFData.CALGetExpensReportPDFDataResult> getCALGetExpensReportPDFDataWrapper = new CALDataWrapper<>();
    private CALInitUserData.CALInitUserDataResult.Card selectedCard;
    /**
     * Holds a month number from 1 to 12, matching what calculateCurrentMonth returns.
     */
    private int selectedMonth;
    private int selectedYear;
    private String selectedCardID;
    private HashMap<String, List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports>> reportsByCardMap;

    private HashMap<String, List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments>> attachmentsByCardMap;
    /**
     * Keyed by month number 1 to 12 with no year; a month appears only if at least one card has a
     * report debited in it.
     */
    private HashMap<Integer, ArrayList<CALGetReportListData.CALGetReportListDataResult.Cards>> reportsByMonthsMap;
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsFromDigitalServices;
    private List<CALGetReportListData.CALGetReportListDataResult.Cards> relevantReportListCardsForCurrentAccount;

    private HashMap<String, CALGetReportListData.CALGetReportListDataResult.Cards> reportDataCardsMap;

    /**
     * Number of months updateReportsByMonthsMap steps back through, counting the current month.
     */
    public static final int NUM_OF_MONTHS = 19;

    public CALDigitalDetailPagesViewModel() {
        cardsFromDigitalServices = new ArrayList<>();
        selectedMonth = calculateCurrentMonth();
        // The year is taken as is even when calculateCurrentMonth rolls back to the previous
        // month.
        selectedYear = Integer.parseInt(CALDateUtil.getCurrentYear());
    }

    // On the 1st of the month the previous month still counts as current, except in January.
    public int calculateCurrentMonth(){
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        if(currentDay < 2 && (month + 1) != 1){
            month--;
        }
        return month + 1;
    }

    /**
     * Every call sends a fresh request and returns a new LiveData, which receives one post, either
     * an error or the result.
     */
    public MutableLiveData<CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>> getDigitalServicesData() {

        getDigitalServices = new MutableLiveData<>();
        CALGetDigitalServicesRequest request = new CALGetDigitalServicesRequest();
        request.setGetDigitalServicesRequestListener(new CALGetDigitalServicesRequest.GetDigitalServicesListener() {
            @Override
            public void onCALGetDigitalServicesRequestFailed(CALErrorData calErrorData) {
                getDigitalServicesDataWrapper.setError(calErrorData);
                // postValue is used because the listener may run off the main thread; the value
                // reaches observers on the main thread.
                getDigitalServices.postValue(getDigitalServicesDataWrapper);
            }

            @Override
            public void onCALGetDigitalServicesRequestReceived(CALGetDigitalServicesData.CALGetDigitalServicesDataResult result) {
                getDigitalServicesDataWrapper.setData(result);
                getDigitalServices.postValue(getDigitalServicesDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);

        return getDigitalServices;
    }

    /**
     * Repeated calls return the same LiveData without sending another request, so a failed first
     * attempt is not retried by calling this again.
     */
    public MutableLiveData<CALDataWrapper<CALGetReportListData.CALGetReportListDataResult>> getReportListData() {

        if(this.getReportList == null) {
            getReportList = new MutableLiveData<>();
            CALGetReportListRequest request = new CALGetReportListRequest();
            request.setGetBlockedCardDetailsRequestListener(new CALGetReportListRequest.ReportListListener() {
                @Override
                public void onCALGetReportListRequestFailed(CALErrorData calErrorData) {
                    getReportListDataWrapper.setError(calErrorData);
                    getReportList.postValue(getReportListDataWrapper);
                }

                @Override
                public void onCALGetReportListRequestReceived(CALGetReportListData.CALGetReportListDataResult result) {


                    // Only these account-relevant cards are stored for
                    // getRelevantReportListCardsForCurrentAccount; every index below is built from
                    // the full card list instead.
                    List<CALGetReportListData.CALGetReportListDataResult.Cards> cardRelvantForCurrentAccount = selectRelevantCards(result.getCards());
                    setRelevantReportListCardsForCurrentAccount(cardRelvantForCurrentAccount);
                    List<CALGetReportListData.CALGetReportListDataResult.Cards> cards = result.getCards();
                    // Every map is rebuilt before the post below, so observers reacting to the
                    // post can call the lookup getters.
                    reportDataCardsMap = mapCardsByUniqueId(cards);
                    updateReportsByMonthsMap(cards);
                    updateReportsByCardMap(cards);
                    updateAttachmentsByCardMap(cards);
                    loadCardsFromDigitalServices(cards);
                    getReportListDataWrapper.setData(result);
                    getReportList.postValue(getReportListDataWrapper);
                }
            });

            CALApplication.networkManager.sendAsync(request);
        }


        return getReportList;
    }



    /**
     * The month, card unique id, report id and local directory are passed straight to the request,
     * and a new LiveData is returned for each call.
     */
    public MutableLiveData<CALDataWrapper<CALGetExpensReportPDFData.CALGetExpensReportPDFDataResult>> getCALGetExpensReportPDF(String monthSelectedInReportList ,String selectedCardUniqueId ,String reportId, File fileLocalDir) {

        getCALGetExpensReportPDFMutableLiveData = new MutableLiveData<>();
        CALGetExpensReportPDFRequest request = new CALGetExpensReportPDFRequest(monthSelectedInReportList, selectedCardUniqueId, reportId, fileLocalDir);
        request.setCALGetExpensReportPDFDataRequestListener(new CALGetExpensReportPDFRequest.ExpensReportPDFListener() {
            @Override
            public void onRequestFailed(CALErrorData error) {
                    getCALGetExpensReportPDFDataWrapper.setError(error);
                    getCALGetExpensReportPDFMutableLiveData.postValue(getCALGetExpensReportPDFDataWrapper);
                }

            @Override
            public void onRequestReceived() {
                    // Success carries no result object, so observers receive the shared wrapper
                    // with its data set to null.
                    getCALGetExpensReportPDFDataWrapper.setData(null);
                    getCALGetExpensReportPDFMutableLiveData.postValue(getCALGetExpensReportPDFDataWrapper);

                }
            });
        CALApplication.networkManager.sendAsync(request);
        return getCALGetExpensReportPDFMutableLiveData;
    }


    /**
     * Built as a raw HashMap; if two cards share a unique id, the later card in the list
     * overwrites the earlier one.
     */
    private HashMap mapCardsByUniqueId(List<CALGetReportListData.CALGetReportListDataResult.Cards> reportListCards) {
        HashMap cardsUniqueIdCardsMap = new HashMap<String, CALGetReportListData.CALGetReportListDataResult.Cards>();

        for (CALGetReportListData.CALGetReportListDataResult.Cards card: reportListCards) {
            cardsUniqueIdCardsMap.put(card.getCardUniqueId(), card);
        }

        return cardsUniqueIdCardsMap;
    }

    private void updateReportsByCardMap(List<CALGetReportListData.CALGetReportListDataResult.Cards> reportListCards) {
        reportsByCardMap = new HashMap<>();
        for (CALGetReportListData.CALGetReportListDataResult.Cards card : reportListCards) {
            // The stored list may be null if the card has no reports, and a duplicate unique id
            // keeps the last card's reports.
            reportsByCardMap.put(card.getCardUniqueId(), card.getReports());
        }

    }


    private void updateAttachmentsByCardMap(List<CALGetReportListData.CALGetReportListDataResult.Cards> reportListCards) {
        attachmentsByCardMap = new HashMap<>();
        for (CALGetReportListData.CALGetReportListDataResult.Cards card : reportListCards) {
            attachmentsByCardMap.put(card.getCardUniqueId(), card.getAttachments());
        }

    }

    // Walks back NUM_OF_MONTHS months from the current one, grouping the cards that have a report debited in each month.
    private void updateReportsByMonthsMap(List<CALGetReportListData.CALGetReportListDataResult.Cards> reportListCards) {
        reportsByMonthsMap = new HashMap<>();
        // Starts from the same 1-based month as the constructor, including the roll-back on the
        // 1st of the month.
        int currentSelectedMonth = calculateCurrentMonth();

        // There are 19 steps and only 12 month numbers, so some months are visited twice. When the
        // current month is 5, the walk runs 5,4,3,2,1,12,…,6 and then 5,4,3,2,1,12,11. A second
        // visit rebuilds an identical list and replaces the first.
        for (int i = NUM_OF_MONTHS; i > 0; i--)         {
            ArrayList<CALGetReportListData.CALGetReportListDataResult.Cards> cardsWithMonthReports = new ArrayList<>();

            for (CALGetReportListData.CALGetReportListDataResult.Cards card : reportListCards)
            {
                List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> reports = card.getReports();

                if (reports == null)
                {
                    continue;
                }

                for (CALGetReportListData.CALGetReportListDataResult.Cards.Reports report : reports)
                {
                    // Only the month of the debit date is compared, so reports from different
                    // years that share a month number fall under the same key. parseInt throws if
                    // the helper returns a non-numeric string.
                    String debitMonthStr = CALDateUtil.getMonthNumberAsString(report.getDebitDate());
                    int debitMonth = Integer.parseInt(debitMonthStr);

                    if (debitMonth == currentSelectedMonth)
                    {
                        cardsWithMonthReports.add(card);
                        // Stops scanning this card's reports after the first match, so each card
                        // is added at most once per month.
                        break;
                    }
                }
            }

            if (cardsWithMonthReports.size() > 0)
            {
                reportsByMonthsMap.put(currentSelectedMonth, cardsWithMonthReports);
            }

            // Decrements the month, and the check wraps it from 1 back to 12 for the next step.
            if (--currentSelectedMonth == 0)
            {
                currentSelectedMonth = 12;
            }
        }


    }

    /**
     * Keeps the cards whose unique id is in the account's id list, in their original order; the
     * result is empty if none match.
     */
    private List<CALGetReportListData.CALGetReportListDataResult.Cards> selectRelevantCards(List<CALGetReportListData.CALGetReportListDataResult.Cards> cards) {
        ArrayList<String> cardIDs = CALUtils.getRelevantCardsIdsForCurrentAccount();
        List<CALGetReportListData.CALGetReportListDataResult.Cards> cardsToKeep = new ArrayList<>();

        for (int i = 0; i < cards.size(); i++){
            if(cardIDs.contains(cards.get(i).getCardUniqueId())){
                cardsToKeep.add(cards.get(i));
            }
        }

        return cardsToKeep;
    }

    private void loadCardsFromDigitalServices(List<CALGetReportListData.CALGetReportListDataResult.Cards> reportListCards) {

        ArrayList<String> cardsUniqueIds = new ArrayList<>();

        // Collects the ids of all cards in the report list, not only the account-relevant ones;
        // CALUtils then resolves them into init-user cards.
        for (CALGetReportListData.CALGetReportListDataResult.Cards card: reportListCards) {
            cardsUniqueIds.add(card.getCardUniqueId());
        }

        // Replaces the list set in the constructor, so before the report list arrives this getter
        // returns an empty list.
        cardsFromDigitalServices = CALUtils.getRelevantCardsForCurrentAccount(cardsUniqueIds);
    }


    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getCardsFromDigitalServices() {
        return cardsFromDigitalServices;
    }

    public CALInitUserData.CALInitUserDataResult.Card getSelectedCard() {
        return selectedCard;
    }

    public void setSelectedCard(CALInitUserData.CALInitUserDataResult.Card selectedCard) {
        this.selectedCard = selectedCard;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public void setSelectedMonth(int selectedMonth) {
        this.selectedMonth = selectedMonth;
    }

    public int getSelectedYear() {
        return selectedYear;
    }
    public void setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
    }

    public String getSelectedCardID() {
        return selectedCardID;
    }

    public void setSelectedCardID(String selectedCardID) {
        this.selectedCardID = selectedCardID;
    }

    /**
     * reportsByCardMap is null until the report list succeeds, so calling this earlier throws; an
     * unknown id returns null.
     */
    public List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> getCardReportsList(String slectedCardUniqueId) {
        return reportsByCardMap.get(slectedCardUniqueId);
    }

    public List<CALGetReportListData.CALGetReportListDataResult.Cards> getReportListCards() {
        // getValue is null until the first post, so this must run after getReportListData has
        // delivered a value; after a failure the data is null and null is returned.
        CALDataWrapper<CALGetReportListData.CALGetReportListDataResult> dataWrapper = getReportList.getValue();
        CALGetReportListData.CALGetReportListDataResult data = dataWrapper.getData();

        if(data != null) {
            return data.getCards();
        } else {
            return null;
        }
    }

    /**
     * Null until the report list request succeeds; it is set in the success callback before the
     * result is posted.
     */
    public List<CALGetReportListData.CALGetReportListDataResult.Cards> getRelevantReportListCardsForCurrentAccount() {
        return relevantReportListCardsForCurrentAccount;
    }

    public void setRelevantReportListCardsForCurrentAccount(List<CALGetReportListData.CALGetReportListDataResult.Cards> relevantReportListCardsForCurrentAccount) {
        this.relevantReportListCardsForCurrentAccount = relevantReportListCardsForCurrentAccount;
    }

    /**
     * Returns null for an id not in the report list; it throws if called before the report list
     * arrives, because the map is still null.
     */
    public CALGetReportListData.CALGetReportListDataResult.Cards getReportDataCardByID(String slectedCardUniqueId) {
        return reportDataCardsMap.get(slectedCardUniqueId);
    }

}
