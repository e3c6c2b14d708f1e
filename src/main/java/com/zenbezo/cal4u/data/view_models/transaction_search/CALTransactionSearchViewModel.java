/*
 * Holds the filter state for a transaction search screen and runs the two network searches built
 * from it. Each filter keeps two values: a selected value that the UI reads and edits, and a
 * server value that requests are built from. Most setters write both values,
 * setParamToResultScreen copies every selection across at once, and the setServer*ToDefault
 * methods reset only the server side. getSearchRequestsSuccessLivedata starts a chain: a
 * transactions search, then a clearance search whose callback posts null or an error. Filter
 * option lists are built lazily from the nested enums, and the card and type/location presets from
 * extras apply only if they are set before those lists are first built.
 */
package com.zenbezo.cal4u.data.view_models.transaction_search;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.filter.CardsType;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.transactions_for_approval.CALGetClearanceRequest;
import com.zenbezo.cal4u.network.requests.transactions_search.CALTransactionsSearchRequest;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsListAdapter;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterItemsListAdapter;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class CALTransactionSearchViewModel extends AndroidViewModel {
    /**
     * Negative because it counts back into the past, just as initDefaultFromDate negates the
     * configured day count; used when session metadata gives no count.
     */
    private static final int DEFAULT_DATE_DAYS_AGO = -365;
    /**
     * Status code that both responses are compared against, including the prevStatusCode handed
     * from the transactions search to the clearance search.
     */
    private static final int RESPONSE_SUCCESSFUL = 1;
    /**
     * Status code put on the error posted when the transactions search reported
     * ERROR_NO_FILTERED_TRANSACTIONS and the clearance search also did not succeed.
     */
    private static final int ERROR_NO_RESULTS = -1;
    /**
     * Passed as prevStatusCode when the transactions search failed with an HTTP 200 response, so a
     * clearance failure is then reported as an error.
     */
    private static final int ERROR_GENERIC = -2;
    /**
     * The only prevStatusCode that the clearance callback turns into the no-results error instead
     * of a generic error.
     */
    private static final int ERROR_NO_FILTERED_TRANSACTIONS = 93;
    private static final int ERROR_NO_CLEARANCE_TRANSACTIONS = 96;
    /**
     * Last successful transactions search result, replaced on each success and exposed through
     * getResult.
     */
    private CALTransactionsSearchData.CALTransactionsSearchDataResult result;
    /**
     * Set when a clearance response succeeds and nulled when it does not; left unchanged when the
     * clearance request itself fails.
     */
    private CALGetClearanceData.CALGetClearanceDataResult clearanceDataResult;
    /**
     * Recreated on every getSearchRequestsSuccessLivedata call before the request is sent.
     */
    private MutableLiveData<CALDataWrapper<CALTransactionsSearchData.CALTransactionsSearchDataResult>> filteredTransactionLiveData;
    /**
     * One wrapper instance is reused: each success sets new data on it and posts the same object
     * again.
     */
    private CALDataWrapper<CALTransactionsSearchData.CALTransactionsSearchDataResult> filteredTransactionDataCALDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALGetClearanceData.CALGetClearanceDataResult>> filteredClearanceLiveData;
    private CALDataWrapper<CALGetClearanceData.CALGetClearanceDataResult> filteredClearanceDataCALDataWrapper = new CALDataWrapper<>();
    /**
     * A posted null means the search chain ended acceptably; a non-null value carries the error to
     * show. Each path through the request callbacks ends in exactly one post.
     */
    private MutableLiveData<CALErrorData> searchRequestsSuccessLivedata;
    /**
     * Lazily built cache; null means getCardsItemsList must rebuild it, which refresh forces.
     */
    private ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> cardsItemsList;
    private ArrayList<CALFilterItemsListAdapter.ItemClass> transactionLocationList;
    private ArrayList<CALFilterItemsListAdapter.ItemClass> transactionTypeList;
    private ArrayList<CALFilterItemsListAdapter.ItemClass> transactionChannelList;
    private ArrayList<CALFilterItemsListAdapter.ItemClass> transactionWalletList;
    private CALFilterCreditCardsListAdapter.CardItemClass defaultCreditCardItem;
    /**
     * UI-side card choice; serverSelectedCreditCardItem below is what
     * getServerSelectedCardUniqueId and isOneCard read.
     */
    private CALFilterCreditCardsListAdapter.CardItemClass selectedCreditCardItem;
    private CALFilterCreditCardsListAdapter.CardItemClass serverSelectedCreditCardItem;
    private CALFilterItemsListAdapter.ItemClass<TransactionWallet> selectedTransactionWallet;
    private CALFilterItemsListAdapter.ItemClass<TransactionWallet> serverSelectedTransactionWallet;
    private CALFilterItemsListAdapter.ItemClass<TransactionVirtualAccount> selectedTransactionVirtualAccount;
    private CALFilterItemsListAdapter.ItemClass<TransactionVirtualAccount> serverSelectedTransactionVirtualAccount;
    private CALFilterItemsListAdapter.ItemClass<TransactionType> selectedTransactionType;
    private CALFilterItemsListAdapter.ItemClass<TransactionType> serverSelectedTransactionType;
    private CALFilterItemsListAdapter.ItemClass<TransactionLocation> selectedTransactionLocation;
    private CALFilterItemsListAdapter.ItemClass<TransactionLocation> serverSelectedTransactionLocation;
    private CALFilterItemsListAdapter.ItemClass<TransactionChannel> selectedTransactionChannel;
    private CALFilterItemsListAdapter.ItemClass<TransactionChannel> serverSelectedTransactionChannel;
    private String searchWord;
    private String serverSearchWord;
    private String fromTrnAmt;
    private String serverFromTrnAmt;
    private String toTrnAmt;
    private String serverToTrnAmt;
    /**
     * The three temp values are read only by isClearButtonDisplay, so typed but uncommitted input
     * still shows the clear button.
     */
    private String tempToTrnAmt;
    private String tempFromTrnAmt;
    private String tempSearchWord;
    /**
     * Captured once when the view model is created.
     */
    private Date defaultToDate = new Date();
    /**
     * Provisional value; field initializers run before the constructor body, whose
     * initDefaultFromDate call replaces defaultFromDate and fromDate.
     */
    private Date defaultFromDate = CALDateUtil.getDateWithDaysBetween(DEFAULT_DATE_DAYS_AGO);
    private Date toDate = defaultToDate;
    private Date fromDate = defaultFromDate;
    private Date serverToDate = toDate;
    private Date serverFromDate = defaultFromDate;
    /**
     * Presets from extras; null and -1 mean none. They are read only while the card, type and
     * location lists are first built.
     */
    private String extraCreditCardsLast4Digits;
    private int extraTransactionTypeOrdinal = -1;
    private int extraTransactionLocationOrdinal = -1;
    /**
     * Keyed by card unique id, keeping the first card seen per id; it is filled only when the
     * account has more than one card.
     */
    private HashMap<String, CALInitUserData.CALInitUserDataResult.Card> relevantCreditCardsMap;
    /**
     * Used for string resources in subtitles and filter item titles.
     */
    private Context context;
    /**
     * Only stored and exposed here.
     */
    private boolean isFromApprovalTransaction;

    public CALTransactionSearchViewModel(Application application) {
        super(application);
        context = application.getBaseContext();
        // Recomputes the default start date from session metadata and moves fromDate to it.
        initDefaultFromDate();
    }

    /**
     * Makes the default card the current choice on both layers, so a rebuilt card list overrides
     * any earlier pick.
     */
    private void setDefaultCreditCardItem(CALFilterCreditCardsListAdapter.CardItemClass defaultCreditCardItem) {
        this.defaultCreditCardItem = defaultCreditCardItem;
        this.selectedCreditCardItem = defaultCreditCardItem;
        this.serverSelectedCreditCardItem = defaultCreditCardItem;
    }

    /**
     * Resets both layers to defaults, except the card, which is reset only on the UI side.
     * List-based filters reset only if their lists are already built. The extras are cleared so
     * that a later rebuild does not preselect them again. The temp values and the virtual account
     * selection are left as they are.
     */
    public void clearAll() {
        searchWord = "";
        serverSearchWord = "";
        fromTrnAmt = "";
        serverFromTrnAmt = "";
        toTrnAmt = "";
        serverToTrnAmt = "";
        selectedCreditCardItem = defaultCreditCardItem;
        fromDate = defaultFromDate;
        toDate = defaultToDate;
        serverFromDate = defaultFromDate;
        serverToDate = defaultToDate;
        setTransactionTypeToDefault();
        setTransactionLocationToDefault();
        setTransactionChannelToDefault();
        setTransactionWalletToDefault();
        extraCreditCardsLast4Digits = null;
        extraTransactionTypeOrdinal = -1;
        extraTransactionLocationOrdinal = -1;
    }

    /**
     * Picks one of four forms: from "100" and to "250" gives the two-value string with to passed
     * first; equal values "100" and "100" give just "100"; only one bound gives its one-value
     * string; neither gives "".
     */
    public String getAmountItemSubtitle(Context context) {
        boolean fromValid = fromTrnAmt != null && !fromTrnAmt.isEmpty();
        boolean toValid = toTrnAmt != null && !toTrnAmt.isEmpty();
        boolean amountEquals = toValid && fromValid && toTrnAmt.equals(fromTrnAmt);

        return fromValid && toValid ? amountEquals ? toTrnAmt :
                context.getString(R.string.transaction_search_menu_amount_subtitle, toTrnAmt, fromTrnAmt) :
                fromValid ? context.getString(R.string.transaction_search_menu_amount_from_amount_subtitle, fromTrnAmt) :
                        toValid ? context.getString(R.string.transaction_search_menu_amount_to_subtitle, toTrnAmt) : "";
    }

    /**
     * Returns the cache when present. With more than one card it adds an "All" item backed by an
     * empty Card, then one item per non-null card, and the default is "All" unless a card's last
     * four digits match the extra. With one card it adds a single ONE item as the default. With
     * null or no cards the list stays empty and the default card is not changed. Example: cards
     * ending 1111 and 2222 with extra "2222" give [All, …1111, …2222] with the 2222 item as
     * default.
     */
    public ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> getCardsItemsList() {
        if (cardsItemsList != null) {
            return cardsItemsList;
        }

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();
        cardsItemsList = new ArrayList<>();
        relevantCreditCardsMap = new HashMap<>();

        if (cards != null && !cards.isEmpty()) {
            CALFilterCreditCardsListAdapter.CardItemClass defaultCard = null;

            if (cards.size() > 1) {
                String allText = context.getString(R.string.transaction_search_menu_credit_cards_all_item);
                CALFilterCreditCardsListAdapter.CardItemClass cardItemClass = new CALFilterCreditCardsListAdapter.CardItemClass(allText, new CALInitUserData.CALInitUserDataResult.Card(), true, CardsType.ALL);
                cardsItemsList.add(cardItemClass);
                defaultCard = cardItemClass;

                for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
                    if (card != null) {
                        String item = card.getCompanyDescription() + " " + card.getLast4Digits();
                        CALFilterCreditCardsListAdapter.CardItemClass cardItem = new CALFilterCreditCardsListAdapter.CardItemClass(item, card, false, CardsType.OTHER);
                        cardsItemsList.add(cardItem);

                        // A duplicate id still gets its own list item; only the map keeps the
                        // first card.
                        if (relevantCreditCardsMap.get(card.getCardUniqueId()) == null) {
                            relevantCreditCardsMap.put(card.getCardUniqueId(), card);
                        }

                        // If more than one card matches, the last match becomes the default.
                        if (extraCreditCardsLast4Digits != null && extraCreditCardsLast4Digits.equals(card.getLast4Digits())) {
                            defaultCard = cardItem;
                        }
                    }
                }
            } else {
                // The single-card branch does not null-check the card and does not fill
                // relevantCreditCardsMap, so the map stays empty.
                CALInitUserData.CALInitUserDataResult.Card card = cards.get(0);
                String item = card.getCompanyDescription() + " " + card.getLast4Digits();
                defaultCard = new CALFilterCreditCardsListAdapter.CardItemClass(item, card, true, CardsType.ONE);
                cardsItemsList.add(defaultCard);
            }
            setDefaultCreditCardItem(defaultCard);
        }

        return cardsItemsList;
    }

    /**
     * Both dates null give ""; both set and the same day give one date; both set and different
     * give the range string with to passed first; a single date is shown alone.
     */
    public String getDateItemSubtitle() {
        String fromDateString = fromDate != null ? CALDateUtil.getFullSlashedDateShortYear(fromDate) : null;
        String toDateString = toDate != null ? CALDateUtil.getFullSlashedDateShortYear(toDate) : null;

        return (fromDateString == null && toDateString == null) ? "" :
                (fromDateString != null && toDateString != null) ? CALDateUtil.isDatesEquals(fromDate, toDate) ? fromDateString :
                        context.getString(R.string.transaction_search_menu_date_subtitle, toDateString, fromDateString) :
                        fromDateString != null ? fromDateString : toDateString;
    }

    /**
     * Each call creates new LiveData instances and then sends the transactions request, so every
     * call starts a full new search chain. The fields must exist before the callbacks post to
     * them.
     */
    public MutableLiveData<CALErrorData> getSearchRequestsSuccessLivedata() {
        filteredClearanceLiveData = new MutableLiveData<>();
        filteredTransactionLiveData = new MutableLiveData<>();
        searchRequestsSuccessLivedata = new MutableLiveData<>();
        sendGetFilteredTransactionRequest();
        return searchRequestsSuccessLivedata;
    }

    /**
     * On first use builds one item per TransactionChannel in declaration order with ALL checked;
     * ALL is declared first, so index 0 is the default on both layers. On later calls it only
     * fills a missing UI selection with the first item.
     */
    public ArrayList<CALFilterItemsListAdapter.ItemClass> getTransactionChannelList() {
        ArrayList<CALFilterItemsListAdapter.ItemClass> list = transactionChannelList;
        if (list != null) {
            if (selectedTransactionChannel == null) {
                selectedTransactionChannel = list.get(0);
            }
            return transactionChannelList;
        } else {
            transactionChannelList = new ArrayList<>();

            for (TransactionChannel channel : TransactionChannel.values()) {
                boolean isChecked = channel == TransactionChannel.ALL;
                transactionChannelList.add(new CALFilterItemsListAdapter.ItemClass(context.getString(channel.getTitleId()), channel, isChecked));
            }

            selectedTransactionChannel = transactionChannelList.get(0);
            serverSelectedTransactionChannel = selectedTransactionChannel;
            return transactionChannelList;
        }
    }

    /**
     * On first build an item is checked when it is ALL and no extra is set, or when its ordinal
     * equals the extra. Example: extraTransactionLocationOrdinal 2 checks and selects ABROAD. The
     * selection is copied to the server layer. A cached list is returned without touching the
     * selection.
     */
    public ArrayList<CALFilterItemsListAdapter.ItemClass> getTransactionLocationList() {
        if (transactionLocationList != null) {
            return transactionLocationList;
        } else {
            transactionLocationList = new ArrayList<>();

            for (TransactionLocation location : TransactionLocation.values()) {
                // && binds tighter than ||, so this reads (ALL and no extra) or (extra set and
                // this constant is the one at that ordinal).
                boolean isChecked = location == TransactionLocation.ALL && extraTransactionLocationOrdinal == -1 ||
                        extraTransactionLocationOrdinal != -1 && location.equals(TransactionLocation.values()[extraTransactionLocationOrdinal]);
                CALFilterItemsListAdapter.ItemClass item = new CALFilterItemsListAdapter.ItemClass(context.getString(location.getTitleId()), location, isChecked);
                transactionLocationList.add(item);

                if (isChecked) {
                    selectedTransactionLocation = item;
                }
            }

            // Falls back to the first item when nothing was checked and no earlier selection
            // remains.
            if (selectedTransactionLocation == null) {
                selectedTransactionLocation = transactionLocationList.get(0);
            }

            serverSelectedTransactionLocation = selectedTransactionLocation;
            return transactionLocationList;
        }
    }

    /**
     * Same rules as the location list, driven by extraTransactionTypeOrdinal; for example ordinal
     * 3 selects STANDING_ORDER. A cached list only has its missing UI selection filled with the
     * first item.
     */
    public ArrayList<CALFilterItemsListAdapter.ItemClass> getTransactionTypeList() {

        ArrayList<CALFilterItemsListAdapter.ItemClass> list = transactionTypeList;
        if (list != null) {
            if (selectedTransactionType == null) {
                selectedTransactionType = list.get(0);
            }
            return transactionTypeList;
        } else {
            transactionTypeList = new ArrayList<>();

            for (TransactionType type : TransactionType.values()) {
                boolean isChecked = type == TransactionType.ALL && extraTransactionTypeOrdinal == -1 ||
                        extraTransactionTypeOrdinal != -1 && type.equals(TransactionType.values()[extraTransactionTypeOrdinal]);
                CALFilterItemsListAdapter.ItemClass item = new CALFilterItemsListAdapter.ItemClass(context.getString(type.getTitleId()), type, isChecked);
                transactionTypeList.add(item);

                if (isChecked) {
                    selectedTransactionType = item;
                }
            }

            if (selectedTransactionType == null) {
                selectedTransactionType = transactionTypeList.get(0);
            }

            serverSelectedTransactionType = selectedTransactionType;
            return transactionTypeList;
        }
    }

    /**
     * Same as the channel list: the wallet list is built once with ALL checked and index 0
     * selected on both layers.
     */
    public ArrayList<CALFilterItemsListAdapter.ItemClass> getTransactionWalletList() {

        ArrayList<CALFilterItemsListAdapter.ItemClass> list = transactionWalletList;
        if (list != null) {
            if (selectedTransactionWallet == null) {
                selectedTransactionWallet = list.get(0);
            }

            return transactionWalletList;
        } else {
            transactionWalletList = new ArrayList<>();

            for (TransactionWallet wallet : TransactionWallet.values()) {
                boolean isChecked = wallet == TransactionWallet.ALL;
                transactionWalletList.add(new CALFilterItemsListAdapter.ItemClass(context.getString(wallet.getTitleId()), wallet, isChecked));
            }

            selectedTransactionWallet = transactionWalletList.get(0);
            serverSelectedTransactionWallet = selectedTransactionWallet;
            return transactionWalletList;
        }
    }

    /**
     * Returns null for "all cards", meaning no server card choice or the ALL item; ONE and OTHER
     * items return their card's unique id. Both requests use this value, and the clearance request
     * expands null to every relevant card of the account.
     */
    public final String getServerSelectedCardUniqueId() {
        return serverSelectedCreditCardItem != null && serverSelectedCreditCardItem.getCardsType() != null && !serverSelectedCreditCardItem.getCardsType().equals(CardsType.ALL) &&
                serverSelectedCreditCardItem.getItem() != null ? serverSelectedCreditCardItem.getItem().getCardUniqueId() : null;
    }

    /**
     * Reads the UI-layer values, not the server ones. The button shows when any date differs from
     * its default, a search word or temp word is non-empty, a specific card is chosen (ALL and ONE
     * count as default), any list filter is off ALL, or any amount or temp amount is non-empty.
     */
    public boolean isClearButtonDisplay() {
        if (!CALDateUtil.isDatesEquals(fromDate, defaultFromDate)) {
            return true;
        } else if (!CALDateUtil.isDatesEquals(toDate, defaultToDate)) {
            return true;
        } else if (searchWord != null && !searchWord.isEmpty() || tempSearchWord != null && !tempSearchWord.isEmpty()) {
            return true;
        } else if (selectedCreditCardItem != null && !selectedCreditCardItem.getCardsType().equals(CardsType.ALL) && !selectedCreditCardItem.getCardsType().equals(CardsType.ONE)) {
            return true;
        } else if (selectedTransactionType != null && !selectedTransactionType.getItem().equals(TransactionType.ALL)) {
            return true;
        } else if (selectedTransactionLocation != null && !selectedTransactionLocation.getItem().equals(TransactionLocation.ALL)) {
            return true;
        } else if (selectedTransactionChannel != null && !selectedTransactionChannel.getItem().equals(TransactionChannel.ALL)) {
            return true;
        } else if (selectedTransactionWallet != null && !selectedTransactionWallet.getItem().equals(TransactionWallet.ALL)) {
            return true;
        } else if (selectedTransactionVirtualAccount != null && !selectedTransactionVirtualAccount.getItem().equals(TransactionVirtualAccount.ALL)) {
            return true;
        } else {
            return fromTrnAmt != null && !fromTrnAmt.isEmpty() || toTrnAmt != null && !toTrnAmt.isEmpty() || tempFromTrnAmt != null && !tempFromTrnAmt.isEmpty() || tempToTrnAmt != null && !tempToTrnAmt.isEmpty();
        }
    }

    /**
     * True when a specific card, not ALL, is chosen on the server layer and the map holds more
     * than one card.
     */
    public boolean isOneCard() {
        return serverSelectedCreditCardItem != null && serverSelectedCreditCardItem.getCardsType() != CardsType.ALL && relevantCreditCardsMap.size() > 1;
    }

    /**
     * Returns 0, the code of ALL, when nothing is selected; any exception while reading the code
     * also gives 0.
     */
    public final int getServerTransactionChannelCode() {
        try {
            return serverSelectedTransactionChannel != null ? serverSelectedTransactionChannel.getItem().getCode() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads the session's current bank account; null when there is none.
     */
    public final String getCurrentBankAccountUniqueId() {
        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getCurrentBankAccount();
        return bankAccount != null ? bankAccount.getBankAccountUniqueId() : null;
    }

    /**
     * Commas are stripped before parsing: "1,250" gives 1250 and "99.90" gives 99 through the
     * float path. Null, "" and other text that neither parse accepts give -1.
     */
    public final int getServerFromTrnAmount() {
        try {
            return serverFromTrnAmt != null ? Integer.parseInt(serverFromTrnAmt.replaceAll(",", "")) : -1;
        } catch (Exception e) {
            // Amounts with a fraction are truncated to whole units
            try {
                return (int) Float.parseFloat(serverFromTrnAmt.replaceAll(",", ""));
            } catch (Exception e1) {
                return -1;
            }
        }
    }

    public final int getServerTransactionLocationCode() {
        try {
            return serverSelectedTransactionLocation != null ? serverSelectedTransactionLocation.getItem().getCode() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same parsing as getServerFromTrnAmount, applied to the upper bound: "2,000" gives 2000,
     * "10.75" gives 10, and null or "" give -1.
     */
    public final int getServerToTrnAmount() {
        try {
            return serverToTrnAmt != null ? Integer.parseInt(serverToTrnAmt.replaceAll(",", "")) : -1;
        } catch (Exception e) {
            try {
                return (int) Float.parseFloat(serverToTrnAmt.replaceAll(",", ""));
            } catch (Exception e1) {
                return -1;
            }
        }
    }

    /**
     * Falls back to 0, the code of ALL, when nothing is selected or reading the code throws.
     */
    public final int getServerTransactionTypeCode() {
        try {
            return serverSelectedTransactionType != null ? serverSelectedTransactionType.getItem().getCode() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 0 unless setParamToResultScreen has copied a virtual account selection to the server layer.
     */
    public final int getServerVirtualAccountCode() {
        try {
            return serverSelectedTransactionVirtualAccount != null ? serverSelectedTransactionVirtualAccount.getItem().getCode() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 0, the code of ALL, when no wallet is selected on the server layer or reading the code
     * throws.
     */
    public final int getServerTransactionWalletCode() {
        try {
            return serverSelectedTransactionWallet != null ? serverSelectedTransactionWallet.getItem().getCode() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the session's day count when every link of the chain is present: a count of 180 gives a
     * date 180 days back. Otherwise it uses the 365-day fallback. Only defaultFromDate and
     * fromDate move; serverFromDate keeps its value.
     */
    public final void initDefaultFromDate() {
        if (CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getParameters() != null && CALApplication.sessionManager.getGeneralMetaData().getParameters().getDaysForTransactionSearch() != null) {
            defaultFromDate = CALDateUtil.getDateWithDaysBetween(CALApplication.sessionManager.getGeneralMetaData().getParameters().getDaysForTransactionSearch() * -1);
        } else {
            defaultFromDate = CALDateUtil.getDateWithDaysBetween(DEFAULT_DATE_DAYS_AGO);
        }

        fromDate = (defaultFromDate);
    }

    /**
     * Builds the clearance search from the server layer. prevStatusCode is the transactions search
     * outcome and decides how a clearance failure is reported. serverSelectedTransactionLocation
     * must be non-null here because its title is read directly.
     */
    public void sendGetFilteredClearanceRequest(final int prevStatusCode) {
        ArrayList<String> cardIds = new ArrayList<>();
        // No specific card means the request covers every relevant card of the current account;
        // otherwise the list holds just the chosen card.
        if (getServerSelectedCardUniqueId() == null) {
            cardIds = CALUtils.getRelevantCardsIdsForCurrentAccount();
        } else {
            cardIds.add(getServerSelectedCardUniqueId());
        }

        // Built before the request so the callback can post them without building anything.
        final CALErrorData noResultsErrorData = new CALErrorData();
        noResultsErrorData.setStatusCode(ERROR_NO_RESULTS);

        final CALErrorData errorData = new CALErrorData();
        noResultsErrorData.setStatusCode(ERROR_NO_RESULTS);

        CALGetClearanceRequest getClearanceRequest = new CALGetClearanceRequest(cardIds, serverFromDate,
                serverToDate, serverSearchWord, serverSelectedTransactionLocation.getTitle(), getServerTransactionTypeCode(),
                getServerFromTrnAmount(), getServerToTrnAmount(), getServerTransactionLocationCode(),
                getServerTransactionChannelCode(), getServerTransactionWalletCode());

        getClearanceRequest.setListener(new CALGetClearanceRequest.GetClearanceListener() {
            @Override
            public void onCALGetClearanceRequestsFailed(CALErrorData error) {
                // A failed request posts its error whatever the transactions search returned.
                searchRequestsSuccessLivedata.postValue(error);
            }

            @Override
            public void onCALGetClearanceRequestsReceived(CALGetClearanceData result) {
                int responseCode = result.getStatusCode();

                // On success the data is stored and posted first, then null signals that the chain
                // finished.
                if (responseCode == RESPONSE_SUCCESSFUL) {
                    clearanceDataResult = result.getResult();
                    CALTransactionSearchViewModel.this.filteredClearanceDataCALDataWrapper.setData(result.getResult());
                    filteredClearanceLiveData.postValue(filteredClearanceDataCALDataWrapper);
                    searchRequestsSuccessLivedata.postValue(null);
                } else {
                    clearanceDataResult = null;
                    // Report an error only when the preceding transactions search did not succeed either
                    if (prevStatusCode != RESPONSE_SUCCESSFUL) {
                        // Example: the transactions search reported 93 and the clearance failed,
                        // so the no-results error is posted. A prevStatusCode of ERROR_GENERIC or
                        // any other non-success code posts the generic error with the clearance's
                        // description. If the transactions search had succeeded, the code falls
                        // through and posts null, so the transactions alone are shown.
                        switch (prevStatusCode) {
                            case ERROR_NO_FILTERED_TRANSACTIONS:
                                searchRequestsSuccessLivedata.postValue(noResultsErrorData);
                                return;
                            default:
                                errorData.setStatusDescription(result.getStatusDescription());
                                searchRequestsSuccessLivedata.postValue(errorData);
                                return;
                        }
                    }

                    searchRequestsSuccessLivedata.postValue(null);
                }
            }
        });
        // Sent asynchronously; the callbacks use postValue, which may be called off the main
        // thread.
        CALApplication.networkManager.sendAsync(getClearanceRequest);
    }

    /**
     * Builds the transactions search from the server layer and the current bank account. The
     * LiveData fields must already exist, which getSearchRequestsSuccessLivedata ensures before
     * calling this.
     */
    public void sendGetFilteredTransactionRequest() {
        CALTransactionsSearchRequest request = new CALTransactionsSearchRequest(getCurrentBankAccountUniqueId(), serverFromDate, serverToDate,
                serverSearchWord, getServerTransactionTypeCode(), getServerFromTrnAmount(), getServerToTrnAmount(), getServerTransactionLocationCode(),
                getServerTransactionChannelCode(), getServerSelectedCardUniqueId(), getServerTransactionWalletCode(), getServerVirtualAccountCode());
        request.setListener(new CALTransactionsSearchRequest.TransactionsSearchListener() {
            @Override
            public void CALTransactionsSearchRequestFailed(CALErrorData error) {
                // A non-200 HTTP response ends the chain with its error; a 200 response that still
                // failed moves on to the clearance search with ERROR_GENERIC, so a clearance
                // success can still end the chain with null.
                if (error.getRequestResponseCode() != 200) {
                    searchRequestsSuccessLivedata.postValue(error);
                } else {
                    sendGetFilteredClearanceRequest(ERROR_GENERIC);
                }
            }

            @Override
            public void CALTransactionsSearchRequestSuccess(CALTransactionsSearchData result) {
                // Stored and posted before the clearance search; the response's own status code,
                // for example 93, is handed on and decides how a clearance failure is reported.
                CALTransactionSearchViewModel.this.result = result.getResult();
                filteredTransactionDataCALDataWrapper.setData(result.getResult());
                filteredTransactionLiveData.postValue(filteredTransactionDataCALDataWrapper);
                sendGetFilteredClearanceRequest(result.getStatusCode());
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * A whole amount sets from and to both to CALUtils.roundNumberUp of it. A fractional one such
     * as "120.40" uses roundNumberDown for from and roundNumberUp for to, which brackets it. An
     * unparsable string leaves amount at 0.0 and is handled as whole. Both layers are written.
     */
    public void setAmountFromExtra(String transactionAmount) {
        if (transactionAmount != null) {
            String roundedUpAmount = CALUtils.roundNumberUp(transactionAmount);
            double amount = 0.0;

            try {
                amount = Double.parseDouble(transactionAmount);
            } catch (Exception ignored) {
            }

            // The float literals widen to exactly 1.0 and 0.0, so this tests for a zero fractional
            // part.
            String fromAmount = amount % (double) 1.0F == (double) 0.0F ? roundedUpAmount : CALUtils.roundNumberDown(transactionAmount);
            setFromTransAmount(fromAmount);
            setToTransAmount(roundedUpAmount);
        }

    }

    /**
     * true sets a range from CALDateUtil.getDateMinusMonth(4) to now on both layers; false changes
     * nothing.
     */
    public void setIsRangeDateFromExtra(boolean isRangeDate) {
        if (isRangeDate) {
            this.setFromDate(CALDateUtil.getDateMinusMonth(4));
            this.setToDate(new Date());
        }

    }

    /**
     * Writes both layers, so the next request uses the word without a commit step.
     */
    public void setSearchWordFromExtra(String transactionName) {
        if (transactionName != null) {
            this.setSearchWord(transactionName);
        }

    }

    /**
     * The four setServer*ToDefault methods reset only the server side to index 0 (ALL) and leave
     * the UI choice as it is; they do nothing until the list is built.
     */
    public void setServerTransactionChannelToDefault() {
        if (transactionChannelList != null && !transactionChannelList.isEmpty()) {
            this.serverSelectedTransactionChannel = transactionChannelList.get(0);
        }

    }

    public void setServerTransactionLocationToDefault() {
        if (transactionLocationList != null && !transactionLocationList.isEmpty()) {
            this.serverSelectedTransactionLocation = transactionLocationList.get(0);
        }

    }

    public void setServerTransactionTypeToDefault() {
        if (transactionTypeList != null && !transactionTypeList.isEmpty()) {
            this.serverSelectedTransactionType = transactionTypeList.get(0);
        }

    }

    public void setServerTransactionWalletToDefault() {
        if (transactionWalletList != null && !transactionWalletList.isEmpty()) {
            this.serverSelectedTransactionWallet = transactionWalletList.get(0);
        }

    }

    /**
     * Sets from and to to the same parsed date, so the search covers one day and
     * getDateItemSubtitle shows a single date.
     */
    public void setSingleDateFromExtra(String dateString) {
        if (dateString != null) {
            this.setToDate(CALDateUtil.parseDateStringToDate(dateString));
            this.setFromDate(CALDateUtil.parseDateStringToDate(dateString));
        }

    }

    /**
     * The four set*ToDefault methods reset both layers to index 0 (ALL); clearAll calls them, and
     * they do nothing before the list is built.
     */
    public void setTransactionChannelToDefault() {
        if (transactionChannelList != null && !transactionChannelList.isEmpty()) {
            selectedTransactionChannel = transactionChannelList.get(0);
            serverSelectedTransactionChannel = transactionChannelList.get(0);
        }

    }

    public void setTransactionLocationToDefault() {
        if (transactionLocationList != null && !transactionLocationList.isEmpty()) {
            selectedTransactionLocation = transactionLocationList.get(0);
            serverSelectedTransactionLocation = transactionLocationList.get(0);
        }

    }

    public void setTransactionTypeToDefault() {
        if (transactionTypeList != null && !transactionTypeList.isEmpty()) {
            selectedTransactionType = transactionTypeList.get(0);
            serverSelectedTransactionType = transactionTypeList.get(0);
        }

    }

    public void setTransactionWalletToDefault() {
        if (transactionWalletList != null && !transactionWalletList.isEmpty()) {
            selectedTransactionWallet = transactionWalletList.get(0);
            serverSelectedTransactionWallet = transactionWalletList.get(0);
        }
    }

    /**
     * Null until a clearance search succeeds, and null again after a non-success clearance
     * response.
     */
    public CALGetClearanceData.CALGetClearanceDataResult getClearanceResult() {
        return clearanceDataResult;
    }

    /**
     * The UI-layer choice; requests use serverSelectedCreditCardItem instead.
     */
    public CALFilterCreditCardsListAdapter.CardItemClass getCreditCardsItem() {
        return selectedCreditCardItem;
    }

    public Date getDefaultFromDate() {
        return defaultFromDate;
    }

    public Date getDefaultToDate() {
        return defaultToDate;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public String getFromTrnAmt() {
        return fromTrnAmt;
    }

    public HashMap<String, CALInitUserData.CALInitUserDataResult.Card> getRelevantCreditCardsMap() {
        return relevantCreditCardsMap;
    }

    /**
     * Last successful transactions search result; it is not cleared by clearAll or refresh.
     */
    public CALTransactionsSearchData.CALTransactionsSearchDataResult getResult() {
        return result;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public CALFilterItemsListAdapter.ItemClass<TransactionChannel> getSelectedTransactionChannel() {
        return selectedTransactionChannel;
    }

    public CALFilterItemsListAdapter.ItemClass<TransactionLocation> getSelectedTransactionLocation() {
        return selectedTransactionLocation;
    }

    public CALFilterItemsListAdapter.ItemClass<TransactionType> getSelectedTransactionType() {
        return selectedTransactionType;
    }

    public CALFilterItemsListAdapter.ItemClass<TransactionWallet> getSelectedTransactionWallet() {
        return selectedTransactionWallet;
    }

    public Date getToDate() {
        return toDate;
    }

    public String getToTrnAmt() {
        return toTrnAmt;
    }

    public boolean isFromApprovalTransaction() {
        return isFromApprovalTransaction;
    }

    /**
     * Drops the card, channel, location and type caches and nulls their selections, so the next
     * list getters rebuild them and pick defaults again. The card extra is cleared, but the type
     * and location ordinals are kept, so rebuilt lists preselect them again.
     */
    public void refresh() {
        cardsItemsList = null;
        relevantCreditCardsMap = null;
        transactionChannelList = null;
        transactionLocationList = null;
        transactionTypeList = null;
        searchWord = "";
        serverSearchWord = "";
        fromTrnAmt = "";
        serverFromTrnAmt = "";
        toTrnAmt = "";
        serverToTrnAmt = "";
        selectedCreditCardItem = null;
        fromDate = defaultFromDate;
        toDate = defaultToDate;
        serverFromDate = defaultFromDate;
        serverToDate = defaultToDate;
        selectedTransactionType = null;
        serverSelectedTransactionType = null;
        selectedTransactionLocation = null;
        serverSelectedTransactionLocation = null;
        selectedTransactionChannel = null;
        serverSelectedTransactionChannel = null;
        serverSelectedTransactionWallet = null;
        serverSelectedTransactionVirtualAccount = null;
        extraCreditCardsLast4Digits = null;
    }

    /**
     * Clears only the server amounts; the UI amounts and subtitle stay.
     */
    public void setAmountToDefault() {
        serverToTrnAmt = "";
        serverFromTrnAmt = "";
    }

    /**
     * Only stored; it takes effect when getCardsItemsList next builds the list, matched by
     * equality against each card's last four digits.
     */
    public void setCardFromExtra(String cardNumber) {
        if (cardNumber != null) {
            extraCreditCardsLast4Digits = cardNumber;
        }

    }

    /**
     * Writes both layers, so the next request targets this card at once.
     */
    public void setChosenCard(CALFilterCreditCardsListAdapter.CardItemClass chosenCardItem) {
        selectedCreditCardItem = chosenCardItem;
        serverSelectedCreditCardItem = chosenCardItem;
    }

    /**
     * Server side only; the UI still shows the earlier card.
     */
    public void setCreditCardToDefault() {
        serverSelectedCreditCardItem = defaultCreditCardItem;
    }

    /**
     * Must be called before getTransactionLocationList first builds its list to have any effect.
     */
    public void setExtraTransactionLocationOrdinal(int ordinal) {
        extraTransactionLocationOrdinal = ordinal;
    }

    public void setFromApprovalTransaction(boolean fromApprovalTransaction) {
        isFromApprovalTransaction = fromApprovalTransaction;
    }

    /**
     * Like the other paired setters, it writes both layers so no commit step is needed.
     */
    public void setFromDate(Date date) {
        fromDate = date;
        serverFromDate = date;
    }

    public void setFromTransAmount(String transAmount) {
        fromTrnAmt = transAmount;
        serverFromTrnAmt = transAmount;
    }

    /**
     * Commits every UI selection to the server layer; it is the only method that copies the
     * virtual account selection.
     */
    public void setParamToResultScreen() {
        serverSelectedTransactionType = selectedTransactionType;
        serverSelectedTransactionLocation = selectedTransactionLocation;
        serverSelectedTransactionWallet = selectedTransactionWallet;
        serverSelectedTransactionVirtualAccount = selectedTransactionVirtualAccount;
        serverSelectedTransactionChannel = selectedTransactionChannel;
        serverSelectedCreditCardItem = selectedCreditCardItem;
        serverToDate = toDate;
        serverFromDate = fromDate;
        serverSearchWord = searchWord;
        serverFromTrnAmt = fromTrnAmt;
        serverToTrnAmt = toTrnAmt;
    }

    public void setSearchWord(String word) {
        searchWord = word;
        serverSearchWord = word;
    }

    /**
     * Clears only the server word; getSearchWord still returns the UI value.
     */
    public void setSearchWordToDefault() {
        serverSearchWord = "";
    }

    public void setSelectedTransactionLocation(CALFilterItemsListAdapter.ItemClass locationItem) {
        selectedTransactionLocation = locationItem;
        serverSelectedTransactionLocation = locationItem;
    }

    public void setSelectedTransactionType(CALFilterItemsListAdapter.ItemClass typeItem) {
        selectedTransactionType = typeItem;
        serverSelectedTransactionType = typeItem;
    }

    /**
     * Read only by isClearButtonDisplay.
     */
    public void setTempFromTrnAmt(String fromTrnAmt) {
        tempFromTrnAmt = fromTrnAmt;
    }

    public void setTempToTrnAmt(String toTrnAmt) {
        tempToTrnAmt = toTrnAmt;
    }

    public void setTempSearchWord(String word) {
        tempSearchWord = word;
    }

    public void setToDate(Date date) {
        toDate = date;
        serverToDate = date;
    }

    public void setToTransAmount(String transAmount) {
        toTrnAmt = transAmount;
        serverToTrnAmt = transAmount;
    }

    public void setTransactionChannel(CALFilterItemsListAdapter.ItemClass selectedChannelTransaction) {
        selectedTransactionChannel = selectedChannelTransaction;
        serverSelectedTransactionChannel = selectedChannelTransaction;
    }

    /**
     * Index into TransactionType.values(): 4 selects CASH. It must be set before
     * getTransactionTypeList first builds its list.
     */
    public void setTransactionTypeFromExtra(int ordinal) {
        extraTransactionTypeOrdinal = ordinal;
    }

    public void setTransactionWallet(CALFilterItemsListAdapter.ItemClass walletItem) {
        selectedTransactionWallet = walletItem;
        serverSelectedTransactionWallet = walletItem;
    }

    /**
     * Pairs each title resource with the code sent to the server. Declaration order is the list
     * order, and ALL must stay first because index 0 is treated as the default everywhere.
     */
    public enum TransactionType {
        ALL(R.string.transaction_search_menu_type_all_title, 0),
        REGULAR(R.string.transaction_search_menu_type_regular_title, 5),
        PAYMENTS(R.string.transaction_search_menu_type_payments_title, 8),
        STANDING_ORDER(R.string.transaction_search_menu_type_standing_order_title, 44),
        CASH(R.string.transaction_search_menu_type_cash_title, 7),
        CREDITS(R.string.transaction_search_menu_type_credits_title, 6),
        CREDIT(R.string.transaction_search_menu_type_credit_title, 59),
        SUPER_CREDIT(R.string.transaction_search_menu_type_super_credit_title, 60),
        PAY(R.string.transaction_search_menu_type_pay_title, 1);

        int code;
        int titleId;

        TransactionType(final int titleId, final int code) {
            this.titleId = titleId;
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public int getTitleId() {
            return this.titleId;
        }
    }

    /**
     * Same layout as TransactionType; ALL is first with code 0, and ordinals here are what
     * extraTransactionLocationOrdinal indexes.
     */
    public enum TransactionLocation {
        ALL(R.string.transaction_search_menu_location_all_title, 0),
        ISRAEL(R.string.transaction_search_menu_location_israel_title, 2),
        ABROAD(R.string.transaction_search_menu_location_abroad_title, 1);

        int code;
        int titleId;

        TransactionLocation(final int titleId, final int code) {
            this.titleId = titleId;
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public int getTitleId() {
            return this.titleId;
        }
    }

    /**
     * Its code reaches the transactions request only through getServerVirtualAccountCode; ALL
     * gives 0.
     */
    public enum TransactionVirtualAccount {
        ALL(R.string.transaction_search_menu_virtual_account_all_title, 0),
        VIRTUAL_ACCOUNT(R.string.transaction_search_menu_virtual_account_transactions_related_to_virtual_title, 1),
        VIRTUAL_ACCOUNT_ONLY(R.string.transaction_search_menu_virtual_account_only_transactions_related_to_virtual_title, 2),
        VIRTUAL_ACCOUNT_COMBINED_ONLY(R.string.transaction_search_menu_virtual_account_only_transactions_combined_with_virtual_title, 3),
        WITHOUT_VIRTUAL_ACCOUNT(R.string.transaction_search_menu_virtual_account_only_regular_transactions_title, 4);

        int code;
        int titleId;

        TransactionVirtualAccount(final int titleId, final int code) {
            this.titleId = titleId;
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public int getTitleId() {
            return this.titleId;
        }
    }

    /**
     * ALL is first with code 0 and is checked by default when the wallet list is built.
     */
    public enum TransactionWallet {
        ALL(R.string.transaction_search_menu_wallet_all_title, 0),
        WALLET_ONLY(R.string.transaction_search_menu_wallet_wallet_transactions_only_title, 1),
        WITHOUT_WALLET(R.string.transaction_search_menu_wallet_without_wallet_transaction_title, 2);

        int code;
        int titleId;

        TransactionWallet(final int titleId, final int code) {
            this.titleId = titleId;
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public int getTitleId() {
            return this.titleId;
        }
    }

    /**
     * ALL is first with code 0. The channel list is built in this declaration order, so reordering
     * changes the default.
     */
    public enum TransactionChannel {
        ALL(R.string.transaction_search_menu_channel_all_title, 0),
        INTERNET(R.string.transaction_search_menu_channel_media_title, 2),
        BUSINESS(R.string.transaction_search_menu_channel_business_title, 1);

        int code;
        int titleId;

        TransactionChannel(final int titleId, final int code) {
            this.titleId = titleId;
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public int getTitleId() {
            return this.titleId;
        }
    }
}
