/*
 * Drives the card transactions details screen by chaining view-model requests and reporting each
 * stage to the activity through ActivityCallbacks. Construction builds the card list from the
 * current account's cards and requests clearance metadata. A card-details response flows through
 * handleSuccessResponse and applyTransactionsDetails, which fill the chosen card model and request
 * points status. Either points outcome calls advanceStartupFlow, which may move the start date one
 * month on and re-request details once, and otherwise requests the marketing strip, whose result
 * fires onCardDetailsResult. isFirstLoad and the view-model's chosen card, chosen date and current
 * debit date are the state shared by these steps.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.logic;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.card_transactions_report.CALGetCardMonthlyTransactionsReportData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.card_transactions_details.CALGetCardTransactionsDetailsRequest;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsAlertsSectionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationFirstDebitInformation;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationSecondDebitInformation;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALCardTransactionsDetailsActivityLogic {
    public final LifecycleOwner lifecycleOwner;
    public final ActivityCallbacks listener;                                                                            //-- Listener for activity-level logic callbacks
    public final CALCardTransactionsDetailsViewModel viewModel;                                                         //-- The flow's view-model

    /**
     * Cleared by advanceStartupFlow, setStartingDate and a valid deep-link month, so the one-time
     * next-month redirect in advanceStartupFlow runs only on the first pass and is skipped when a
     * start date was already set.
     */
    public boolean isFirstLoad = true;
    /**
     * One handler instance, created in init and reused by every requestCardDetails call.
     */
    public CardDetailsResponseHandler cardDetailsHandler;

    public enum CardTypes
    {
        REGULAR, DEBIT, CHOICE, HHK, ORDER_NEW
    }

    /**
     * Fields are assigned before init runs, because init reads viewModel; the card list is
     * therefore already in the view-model when the constructor returns.
     */
    public CALCardTransactionsDetailsActivityLogic(LifecycleOwner lifecycleOwner, CALCardTransactionsDetailsViewModel viewModel,
                                                   ActivityCallbacks listener)
    {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.viewModel = viewModel;

        init();
    }

    /**
     * Reads the view-model's chosen and current debit dates, so those must be set before a card
     * model is built.
     */
    public final CALCardTransactionsDetailsAlertsSectionItemViewModel createAlertsViewModel(CALCardTransactionsDetailsCardModel cardModel)
    {
        return CALCardTransactionsDetailsAlertsSectionItemViewModel.getInstance(cardModel, viewModel.getChosenDate(),
                viewModel.getCurrentDebitDate(), isChosenMonthPast());
    }

    public final CALCardDisplayInformationFirstDebitInformation createFirstDebitInfo(CALCardTransactionsDetailsCardModel cardModel)
    {
        return CALCardDisplayInformationFirstDebitInformation.getInstance(cardModel);
    }

    public final CALCardDisplayInformationSecondDebitInformation createSecondDebitInfo(CALCardTransactionsDetailsCardModel cardModel)
    {
        // The second debit info depends on whether the chosen month lies after the current debit
        // month.
        return CALCardDisplayInformationSecondDebitInformation.getInstance(cardModel, isChosenMonthPast());
    }

    public void observeClearanceData()
    {
        // Reached only after metadata arrives successfully; both outcomes of this request end in
        // onClearanceDataResult.
        viewModel.requestAccountCardsClearanceData().observe(lifecycleOwner, new CALObserver<>(new CardsClearanceResponseHandler()));
    }

    public final void observeMetaData()
    {
        viewModel.getMetaData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataClearanceRequestData>()
        {
            @Override
            public void onFail(CALErrorData error)
            {
                listener.onErrorResult(error);
            }

            @Override
            public void onSuccess(CALMetaDataClearanceRequestData result)
            {
                // The terms are stored before clearance data is requested, so they are ready once
                // the clearance callback fires.
                buildClearanceTerms(result);
                observeClearanceData();
            }
        }));
    }

    public final void applyTransactionsDetails(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount,
                                               CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult transactionsDetails)
    {
        CALCardTransactionsDetailsCardModel cardModel = viewModel.getChosenCard();

        bankAccount.sortDebitDates();                                                       //-- Pre order the debit dates of the current bank account

        // The details are stored under the chosen card's current month.
        cardModel.setTransactionsDetails(viewModel.getChosenCard().getCurrentMonth(), transactionsDetails);
        // Debit infos and alerts are built after setTransactionsDetails, since their factories
        // receive the card model that now holds the details.
        cardModel.setFirstDebitInfo(createFirstDebitInfo(cardModel));
        cardModel.setSecondDebitInfo(createSecondDebitInfo(cardModel));
        cardModel.setAlerts(createAlertsViewModel(cardModel));

        // Continues the startup chain; the points handler calls advanceStartupFlow on both success
        // and failure.
        requestCardPointsStatus();
    }

    public CALErrorData getNoCardsError()
    {
        // Only the status title is set, taken from a string resource.
        CALErrorData error = new CALErrorData();
        error.setStatusTitle(CALApplication.getStringByResourceId(R.string.card_transactions_details_no_cards_title));
        return error;
    }

    /**
     * Joins every comment and appends a newline after each. Comments "A" and "B" give "A\nB\n",
     * and an empty list gives empty content. The title is copied as is.
     */
    public final void buildClearanceTerms(CALMetaDataClearanceRequestData result)
    {
        CALMetaDataContentModel explanation = result.getExplanation();
        String title = explanation.getTitle();

        List<CALMetaDataContentModel.Comment> comments = explanation.getComments();
        StringBuilder commentsBuilder = new StringBuilder();

        for (CALMetaDataContentModel.Comment c : comments)
        {
            commentsBuilder.append(c.getComment());
            commentsBuilder.append('\n');
        }

        CALMetaDataTermsData metaDataItem = new CALMetaDataTermsData();
        metaDataItem.setTitle(title);
        metaDataItem.setContent(commentsBuilder.toString());

        viewModel.setReadyMetaData(metaDataItem);
    }

    public void handleBankAccountChanged()
    {
        // The view-model is reset for the new account before the card list is rebuilt from that
        // account's cards.
        viewModel.handleBankAccountChanged();
        loadCardItems();
    }

    public void handleSuccessResponse(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult result)
    {
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount = result.getActiveBankAccount();

        if (activeBankAccount == null)
        {
            handleNoBankAccounts(result);
        }
        else
        {
            applyTransactionsDetails(activeBankAccount, result);
        }

        // Both flags are refreshed even when handleNoBankAccounts ended in an error.
        viewModel.setCurrentMonth(isChosenMonthCurrent());
        viewModel.setNextMonth(isChosenMonthNext());
    }

    public final void handleNoBankAccounts(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult result)
    {
        // Without an active account, the first account is marked current and its details are
        // applied to the card model, which continues the flow with points status.
        if (result.getBankAccounts() != null && result.getBankAccounts().size() > 0)        //-- Mark the first bank account as the current one
        {
            CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount account = result.getBankAccounts().get(0);
            // The response's own account object is flagged, so later reads of this result see it
            // as current.
            account.setCurrentBankAccountInd(true);
            applyTransactionsDetails(account, result);
        }
        else                                //-- No account was found
        {
            // This branch does not request points status, so the startup chain stops here with
            // onErrorResult.
            CALErrorData noAccountsError = new CALErrorData();

            noAccountsError.setStatusTitle("אין חשבונות למשתמש");
            listener.onErrorResult(noAccountsError);
        }
    }

    public void init()
    {
        cardDetailsHandler = new CardDetailsResponseHandler();

        // The metadata request is started first, then the card list is built synchronously.
        viewModel.getTransactionsMetaDataRequest(); // Get Terms of Clearance
        loadCardItems();
    }

    /**
     * Picks the most recent past or present occurrence of a 1-based month number. With today in
     * June, "3" gives March of this year, while "9" lands in September, compares later than now
     * and moves back to last September. The same month as today gives a clone equal to now, so the
     * year is kept. Out-of-range input returns silently and leaves isFirstLoad true. Non-numeric
     * or null input throws inside the try and is only logged.
     */
    public void initDateFromDeepLink(String deepLinkMonth)
    {
        try
        {
            Calendar currentDate = Calendar.getInstance();
            String parsedMonth = deepLinkMonth.trim();
            int monthToLoadAsInt = Integer.parseInt(parsedMonth) - 1;   //-- Calendar counts months from 0..11 so converting to that

            if(monthToLoadAsInt < 0 || monthToLoadAsInt > 11)      //-- Invalid month was sent (bigger than 12 or smaller than 1)
            {
                return;
            }

            Calendar cal = (Calendar) currentDate.clone();
            int monthDifference = monthToLoadAsInt - cal.get(Calendar.MONTH);
            // Calendar.add clamps the day when the target month is shorter, e.g. the 31st moved to
            // a 30-day month becomes the 30th.
            cal.add(Calendar.MONTH, monthDifference);

            if (cal.compareTo(currentDate) > 0)        //-- In case the month is in the future, the year should be the previous rather than the current
            {
                cal.add(Calendar.YEAR, -1);     //Go back one year
            }

            Date dateToStartWith = cal.getTime();

            viewModel.setChosenDate(dateToStartWith);                                                    //-- Set the date chosen to this date
            viewModel.getChosenCard().setCurrentMonth(viewModel.getMonthIntegerForDate());               //-- Set the card's current month to the chosen date's month
            // Setting this flag stops advanceStartupFlow from overriding the deep-link month.
            isFirstLoad = false;
        }
        catch (Exception e)
        {
            CALLogger.LogException("General", e);
        }
    }

    public void initLastDigitsFromDeepLink(String lastDigits)
    {
        // Every card whose last four digits match is passed to setStartingCard, so with duplicates
        // the last match wins. Null cards, cards without card data and cards without digits are
        // skipped, and no match leaves the starting card unchanged.
        for (CALCardTransactionsDetailsCardModel card : viewModel.getCardItems())
        {
            if(card != null)
            {
                if(card.getCard() != null)
                {
                    if(card.getCard().getLast4Digits() != null)
                    {
                        if(card.getCard().getLast4Digits().equals(lastDigits))
                        {
                            setStartingCard(card.getCard().getCardUniqueId());
                        }
                    }
                }
            }
        }
    }

    public boolean isAllowToStart()
    {
        // True only for a non-null, non-empty card list.
        return viewModel.getCardItems() != null && viewModel.getCardItems().size() > 0;
    }

    public final void loadCardItems()
    {
        ArrayList<CALCardTransactionsDetailsCardModel> dataSet = new ArrayList<>();
        // Each card of the current account becomes one model, in the same order, and the new list
        // replaces the view-model's list.
        List<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();

        for(CALInitUserData.CALInitUserDataResult.Card card : cards)
        {
            dataSet.add(new CALCardTransactionsDetailsCardModel(card));
        }

        viewModel.setCardItems(dataSet);
    }

    /**
     * Returns false when the chosen year is before the debit year. Otherwise only the chosen month
     * index is compared with today's month index.
     */
    public boolean isChosenMonthCurrent()
    {
        // Check a given Date is a Date in the current month
        Calendar currentDate = Calendar.getInstance();
        Calendar latestDebitDate = Calendar.getInstance();
        latestDebitDate.setTime(viewModel.getCurrentDebitDate());
        Calendar chosenDate = Calendar.getInstance();
        chosenDate.setTime(viewModel.getChosenDate());

        if(chosenDate.get(Calendar.YEAR) < latestDebitDate.get(Calendar.YEAR))
        {
            return false;
        }

        return chosenDate.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH);
    }

    public final boolean isChosenMonthPast()
    {
        Calendar latestDebitDate = Calendar.getInstance();
        latestDebitDate.setTime(viewModel.getCurrentDebitDate());
        Calendar chosenDate = Calendar.getInstance();
        chosenDate.setTime(viewModel.getChosenDate());

        int latestDebitMonth = latestDebitDate.get(Calendar.MONTH);
        int chosenDateMonth = chosenDate.get(Calendar.MONTH);

        // Returns true when the chosen year is later than the debit year, or when the years match
        // and the chosen month index is greater than the debit month.
        if(chosenDate.get(Calendar.YEAR) < latestDebitDate.get(Calendar.YEAR))
        {
            return false;
        }

        if(chosenDate.get(Calendar.YEAR) > latestDebitDate.get(Calendar.YEAR))
        {
            return true;
        }

        // Same year only; for example, a debit month of March (2) and a chosen month of May (4)
        // give true, and March itself gives false.
        return chosenDateMonth > latestDebitMonth;
    }

    /**
     * Calendar.add rolls December into January, so in December a chosen January counts as next.
     * Only month indexes are compared here.
     */
    public boolean isChosenMonthNext()
    {
        Calendar nextMonthCal = Calendar.getInstance();
        nextMonthCal.add(Calendar.MONTH, 1);
        Calendar latestDebitDate = Calendar.getInstance();
        latestDebitDate.setTime(viewModel.getCurrentDebitDate());
        Calendar chosenDate = Calendar.getInstance();
        chosenDate.setTime(viewModel.getChosenDate());

        return chosenDate.get(Calendar.MONTH) == nextMonthCal.get(Calendar.MONTH);
    }

    /**
     * On the first pass, for a non-DEBIT card whose active account has a parseable latest debit
     * date, the start moves one month past the current debit date when the debit date's day of
     * month is greater. For example, day 15 against day 10 moves on, and details are requested
     * again. That second response reaches this method with isFirstLoad false and falls through to
     * the marketing strip.
     */
    public void advanceStartupFlow()
    {
        if (isFirstLoad)
        {
            isFirstLoad = false;

            if (viewModel.getChosenCard().getTransactionsDetails() != null && viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount() != null)
            {
                String latestOperationDate = viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount().getLatestDebitDate();

                if (latestOperationDate != null && viewModel.getChosenCard().getType() != CardTypes.DEBIT)
                {
                    Calendar latestDebitDate = Calendar.getInstance();
                    latestDebitDate.setTime(viewModel.getCurrentDebitDate());
                    Date firstTransactionDate = CALDateUtil.parseDateStringToDate(latestOperationDate);

                    if (firstTransactionDate != null)
                    {
                        Calendar firstTransactionDateAsCalendar = Calendar.getInstance();
                        firstTransactionDateAsCalendar.setTime(firstTransactionDate);

                        if (latestDebitDate.get(Calendar.DAY_OF_MONTH) > firstTransactionDateAsCalendar.get(Calendar.DAY_OF_MONTH))
                        {
                            latestDebitDate.add(Calendar.MONTH, 1);
                            setStartingDate(latestDebitDate.getTime());
                            requestCardDetails();
                            return;
                        }
                    }
                }
            }
        }

        // didScreenLoadedData is false here, so either outcome of the strip request fires
        // onCardDetailsResult.
        requestMarketingStripData(viewModel.getMarketingStripScreen().getActionCodeAsString(), viewModel.getChosenCard().getCard().getCardUniqueId(), false);
    }

    public void requestAccountCardsClearanceData()
    {
        // Clearance data is requested only from the metadata success callback, so this call starts
        // the whole chain.
        observeMetaData();
    }

    /**
     * When the chosen card has no clearance data yet, the auth details of the first clearance
     * entry with the same unique id are copied onto it. The details observation and animation are
     * then skipped for a banner view-model.
     */
    public void requestCardDetails()
    {
        if(viewModel != null)
        {
            if(viewModel.getChosenCard() != null)
            {
                if(viewModel.getChosenCard().getClearanceDataResult() == null)
                {
                    if(viewModel.getAllCurrentBankAccountCardsClearanceData() != null)
                    {
                        if(viewModel.getAllCurrentBankAccountCardsClearanceData().getCardsList() != null)
                        {
                            if(viewModel.getAllCurrentBankAccountCardsClearanceData().getCardsList().size() > 0)
                            {
                                for (CALGetClearanceData.CALGetClearanceDataResult.Card card : viewModel.getAllCurrentBankAccountCardsClearanceData().getCardsList())
                                {
                                    // Calls equals on the clearance entry's id, so each entry in
                                    // the list needs a non-null id.
                                    if(card.getCardUniqueID().equals(viewModel.getChosenCard().getCard().getCardUniqueId()))
                                    {
                                        viewModel.getChosenCard().setClearanceDataResult(card.getAuthDetalisList());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if(viewModel != null && !viewModel.isBanner())
        {
            viewModel.getCardTransactionsDetailsLiveData().observe(lifecycleOwner, new CALObserver<>(cardDetailsHandler));
            listener.playAnimation();
        }
    }

    public void requestCardInterests()
    {
        // Interests already on the card are reported without a new request.
        if (viewModel.getChosenCard().getInterestsData() != null)
        {
            listener.onCardInterestsResult();
        }
        else
        {
            viewModel.getCardInterests().observe(lifecycleOwner, new CALObserver<>(new CardInterestsResponseHandler()));
        }
    }

    public void requestCardPointsStatus()
    {
        viewModel.getCardPointsStatus().observe(lifecycleOwner, new CALObserver<>(new PointsStatusResponseHandler()));
    }

    /**
     * A failed strip request is treated like a successful one, so marketing content never blocks
     * the screen. When didScreenLoadedData is true, neither outcome notifies the activity.
     */
    public void requestMarketingStripData(String screenId, String cardUniqueId, final boolean didScreenLoadedData)
    {
        viewModel.getMarketingStripDataLiveData(screenId, cardUniqueId).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetMarketingStripData.CALGetMarketingStripDataResult>()
        {
            @Override
            public void onFail(CALErrorData error)
            {
                if(!didScreenLoadedData)
                {
                    listener.onCardDetailsResult();
                }
            }

            @Override
            public void onSuccess(CALGetMarketingStripData.CALGetMarketingStripDataResult result)
            {
                if(!didScreenLoadedData)
                {
                    listener.onCardDetailsResult();
                }
            }
        }));
    }

    public void requestTransactionReportData()
    {
        // Year and month strings come from the chosen date; a result without base64 content
        // produces no callback at all.
        viewModel.getGetTransactionsReportDataLiveData(viewModel.getChosenCard().getCard().getCardUniqueId(), viewModel.getYearFromDate(),
                viewModel.getMonthFromDate()).observe(lifecycleOwner, new CALObserver<>(new TransactionsReportDataResponseHandler()));
    }

    /**
     * Today becomes both the current debit date and the chosen date, and every card's month is set
     * to today's 0-based month index.
     */
    public void setDefaultStartingDate()
    {
        Calendar currentDate = Calendar.getInstance();

        viewModel.setCurrentDebitDate(currentDate.getTime());
        viewModel.setChosenDate(currentDate.getTime());

        for (CALCardTransactionsDetailsCardModel card : viewModel.getCardItems())
        {
            card.setCurrentMonth(currentDate.get(Calendar.MONTH));
        }
    }

    public void setIsCameFromFutureDebit(boolean didLoadFutureDebit)
    {
        viewModel.setIsCameFromFutureDebit(didLoadFutureDebit);
    }

    public void setStartingCard(String cardUniqueId)
    {
        viewModel.setStartingCardUniqueId(cardUniqueId);
    }

    /**
     * Both dates are set to the same value, and each card gets that date's 0-based month, so a May
     * date sets month 4 on every card.
     */
    public void setStartingDate(Date date)
    {
        if (isFirstLoad)
        {
            isFirstLoad = false;
        }

        viewModel.setChosenDate(date);
        viewModel.setCurrentDebitDate(date);
        Calendar startingCalendarDate = Calendar.getInstance();
        startingCalendarDate.setTime(date);

        for (CALCardTransactionsDetailsCardModel card : viewModel.getCardItems())
        {
            card.setCurrentMonth(startingCalendarDate.get(Calendar.MONTH));
        }
    }

    /**
     * Rebuilds the key that the transactions details request is cached under, "<request class
     * name>_<card id>_<month>_<year>", and asks the cache manager whether it needs updating. Any
     * exception, such as a missing chosen card, yields true so the page reloads.
     */
    public boolean shouldRefreshPage()
    {
        // Check if need to refresh page or not
        boolean needToRun = false;

        try
        {
            String month = viewModel.getMonthFromDate();
            String year = viewModel.getYearFromDate();
            String currentCardUniqueID = viewModel.getChosenCard().getCard().getCardUniqueId();
            String cacheObjKey = CALGetCardTransactionsDetailsRequest.class.getName() + "_" + currentCardUniqueID  + "_" + month + "_" + year;
            needToRun = CALApplication.cacheManager.checkIfNeedToUpdateCacheRequest(cacheObjKey);
        }
        catch (Exception e)
        {
            needToRun = true;
        }

        return needToRun;
    }

    // Response Handler for reading the card details data from the view-model
    public class CardDetailsResponseHandler implements CALObserver.ChangeListener<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult>
    {
        @Override
        public void onFail(CALErrorData error)
        {
            // Failures are forwarded only when a listener exists.
            if(listener != null)
            {
                listener.onErrorResult(error);
            }
        }

        @Override
        public void onSuccess(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult result)
        {
            handleSuccessResponse(result);
        }
    }

    public class CardsClearanceResponseHandler implements CALObserver.ChangeListener<CALGetClearanceData.CALGetClearanceDataResult>
    {
        private CardsClearanceResponseHandler()
        {
        }

        @Override
        public void onFail(CALErrorData errorData)
        {
            // Failed to get clearance data
            listener.onClearanceDataResult();
        }

        @Override
        public void onSuccess(CALGetClearanceData.CALGetClearanceDataResult result)
        {
            listener.onClearanceDataResult();
        }
    }

    public class CardInterestsResponseHandler implements CALObserver.ChangeListener<CALGetCardsInterestsData.CALGetCardsInterestsDataResult>
    {
        private CardInterestsResponseHandler()
        {
        }

        @Override
        public void onFail(CALErrorData errorData)
        {
            listener.onInterestsErrorResult(errorData);
        }

        @Override
        public void onSuccess(CALGetCardsInterestsData.CALGetCardsInterestsDataResult result)
        {
            // Interests are cached on the chosen card, so a later requestCardInterests skips the
            // request.
            viewModel.getChosenCard().setInterestsData(result);
            listener.onCardInterestsResult();
        }
    }

    public class PointsStatusResponseHandler implements CALObserver.ChangeListener<CALGetPointsStatusData.CALGetPointsStatusDataResult>
    {
        public PointsStatusResponseHandler()
        {
        }

        @Override
        public void onFail(CALErrorData errorData)
        {
            // A points failure still advances the startup flow, so the screen is not blocked by
            // missing points.
            advanceStartupFlow();
        }

        @Override
        public void onSuccess(CALGetPointsStatusData.CALGetPointsStatusDataResult result)
        {
            // Every entry whose id matches the chosen card writes its campaign points, so a later
            // duplicate overwrites an earlier one. Any missing piece just skips the update.
            if(result != null)
            {
                if(result.getCards() != null)
                {
                    if(result.getCards().size() > 0)
                    {
                        if(viewModel.getChosenCard() != null)
                        {
                            if(viewModel.getChosenCard().getCard() != null)
                            {
                                if(viewModel.getChosenCard().getCard().getCardUniqueId() != null)
                                {
                                    String currentCardId = viewModel.getChosenCard().getCard().getCardUniqueId();

                                    for (CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : result.getCards())
                                    {
                                        if(card.getCardUniqueId() != null)
                                        {
                                            if(card.getCardUniqueId().equals(currentCardId))
                                            {
                                                viewModel.getChosenCard().setCampaignPoints(card.getCampaignPoints());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            advanceStartupFlow();
        }
    }

    public class TransactionsReportDataResponseHandler implements CALObserver.ChangeListener<CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult>
    {
        private TransactionsReportDataResponseHandler()
        {
        }

        @Override
        public void onFail(CALErrorData error)
        {
            // Report failures go to onErrorPopup rather than onErrorResult.
            listener.onErrorPopup(error);
        }

        @Override
        public void onSuccess(CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult result)
        {
            if(result != null)
            {
                if(result.getReportFileBase64() != null)
                {
                    listener.onTransactionsReportData(result.getReportFileName(), result.getReportFileExtension(), result.getReportFileBase64());
                }
            }
        }
    }

    /**
     * Activity-side callbacks through which this logic reports results, errors and animation
     * requests.
     */
    public interface ActivityCallbacks
    {
        void onErrorResult(CALErrorData errorData);

        void onClearanceDataResult();

        void onCardInterestsResult();

        void onCardDetailsResult();

        void playAnimation();

        void stopAnimation();

        void onErrorPopup(CALErrorData errorData);

        void onInterestsErrorResult(CALErrorData errorData);

        void onTransactionsReportData(String fileName, String fileExtension, String fileBase64);

        void onKidsTransactionsAnaAllocationsErrorResult(CALErrorData errorData);

        void continueLoadScreenAfterKidsCardsReceived();

        void displayError(CALErrorData error);
    }
}
