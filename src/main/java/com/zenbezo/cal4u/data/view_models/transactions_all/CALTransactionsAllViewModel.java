/*
 * Holds the state of the all-transactions search screen. It builds the card filter list from the
 * current account's cards, fetches the latest transactions for the current bank account, and
 * remembers sort and deep-link choices. getSearchRequestsSuccessLivedata creates fresh live data
 * and starts the request. The request's callback stores the result and posts it wrapped to
 * filteredTransactionLiveData, then posts to the returned live data either null or an error.
 * getCardsItemsList builds the card list once and caches it, so setCardFromExtra must run before
 * that first call for its choice to count. The sort-button flag lives in the saved-state handle so
 * it survives process recreation.
 */
package com.zenbezo.cal4u.data.view_models.transactions_all;

import static com.zenbezo.cal4u.data.filter.CardsType.ALL;
import static com.zenbezo.cal4u.data.filter.CardsType.ONE;
import static com.zenbezo.cal4u.data.filter.CardsType.OTHER;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult.BankAccount;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult.Card;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountRequest;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsListAdapter.CardItemClass;
import com.zenbezo.cal4u.ui.transactions_all.results.SortHeaderType;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CALTransactionsAllViewModel extends ViewModel {
    /**
     * Status code written into the error posted to observers when the server answers with
     * ERROR_NO_FILTERED_TRANSACTIONS.
     */
    private static final int ERROR_NO_RESULTS = -1;

    private static final String IS_SORT_BUTTON_CLICKED_KEY = "is_sort_button_clicked_key";
    private static final int ERROR_NO_FILTERED_TRANSACTIONS = 93;
    private static final int ERROR_NO_CLEARANCE_TRANSACTIONS = 96;

    private SavedStateHandle savedStateHandle;

    /**
     * Receives null on success or an error object; recreated on every
     * getSearchRequestsSuccessLivedata call.
     */
    private MutableLiveData<CALErrorData> searchRequestsSuccessLivedata;
    private MutableLiveData<CALDataWrapper<CALGetLastTransactionsForBankAccountDataResult>> filteredTransactionLiveData;
    /**
     * One wrapper instance is reused for every response, so each post hands observers the same
     * object with new data.
     */
    private CALDataWrapper<CALGetLastTransactionsForBankAccountDataResult> filteredTransactionDataCALDataWrapper = new CALDataWrapper<>();

    private boolean isSortButtonClicked;

    /**
     * Both ordinals stay -1 until the matching setter is called.
     */
    private int extraTransactionTypeOrdinal = -1;
    private int extraTransactionLocationOrdinal = -1;
    private String extraCreditCardsLast4Digits;

    private boolean isFromApprovalTransaction;
    private String transactionIdFromDeepLink;

    private ArrayList<CardItemClass> cardsItemsList;
    private HashMap<String, CALInitUserDataResult.Card> relevantCreditCardsMap;

    /**
     * All three items are set to the same default whenever the card list is built.
     */
    private CardItemClass selectedCreditCardItem;
    private CardItemClass serverSelectedCreditCardItem;
    private CardItemClass defaultCreditCardItem;

    private CALGetLastTransactionsForBankAccountDataResult result;

    private SortHeaderType sortHeaderType = SortHeaderType.DATE; //DATE is the default

    public CALTransactionsAllViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }


    /**
     * Returns null when the session has no current bank account, and that null is passed on to the
     * request.
     */
    private String getCurrentBankAccountId() {
        String bankAccountID = null;
        BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
        if (currentBankAccount != null)
            bankAccountID = currentBankAccount.getBankAccountUniqueId();
        return bankAccountID;
    }

    private void setDefaultCreditCardItem(CardItemClass defaultItem) {
        defaultCreditCardItem = defaultItem;
        selectedCreditCardItem = defaultItem;
        serverSelectedCreditCardItem = defaultItem;
    }

    /**
     * The list is built once per view model; later calls return the cached list even if the
     * account's cards change.
     */
    public ArrayList<CardItemClass> getCardsItemsList() {
        if (cardsItemsList != null)
            return cardsItemsList;

        ArrayList<Card> relevantCards = CALUtils.getAllUserCardsForCurrentAccount();
        cardsItemsList = new ArrayList<>();
        // The map is created fresh with the list, so it is non-null but empty once a first call
        // finds no cards.
        relevantCreditCardsMap = new HashMap<>();
        // With no cards the method returns an empty list and leaves the default, selected and
        // server-selected items unchanged.
        if (relevantCards == null || relevantCards.isEmpty())
            return cardsItemsList;

        CardItemClass itemToSelect = null;

        // With several cards an "all cards" item of type ALL leads the list and is selected by
        // default. Each card then follows as an unselected OTHER item.
        if (relevantCards.size() > 1) {
            String allCardItirm = CALApplication.instance.getString(R.string.transaction_search_menu_credit_cards_all_item);
            CardItemClass item = new CardItemClass(allCardItirm,
                                                    new Card(),
                                                    true,
                                                    ALL);
            cardsItemsList.add(item);
            itemToSelect = item;

            // Example: cards ending 1234 and 5678 with extra "5678" give the list [all, 1234,
            // 5678] with the 5678 item chosen as default.
            for (Card card : relevantCards) {
                if (card != null) {
                    String title = card.getCompanyDescription() + " " + card.getLast4Digits();
                    CardItemClass cardItem = new CardItemClass(title,
                                                                card,
                                                                false,
                                                                OTHER);
                    cardsItemsList.add(cardItem);

                    // If two cards share an id, the first one keeps its place in the map, while
                    // both still appear in the list.
                    if (relevantCreditCardsMap.get(card.getCardUniqueId()) == null)
                        relevantCreditCardsMap.put(card.getCardUniqueId(), card);

                    // When several cards end in the same digits, the last match wins.
                    if (extraCreditCardsLast4Digits != null && extraCreditCardsLast4Digits.equals(card.getLast4Digits()))
                        itemToSelect = cardItem;
                }
            }
        } else {
            // A single card becomes the only item, selected and of type ONE. No "all" entry is
            // added, and the map stays empty in this branch.
            Card card = relevantCards.get(0);
            String title = card.getCompanyDescription() + " " + card.getLast4Digits();
            CardItemClass item = new CardItemClass(title,
                                                    card,
                                                    true,
                                                    ONE);
            cardsItemsList.add(item);
            itemToSelect = item;
        }

        // Makes the chosen item the default, selected and server-selected item at once.
        setDefaultCreditCardItem(itemToSelect);

        return cardsItemsList;
    }

    /**
     * Calling this again replaces both live data objects and sends a new request, so observers of
     * the previous objects get nothing further.
     */
    public MutableLiveData<CALErrorData> getSearchRequestsSuccessLivedata() {
        filteredTransactionLiveData = new MutableLiveData<>();
        searchRequestsSuccessLivedata = new MutableLiveData<>();

        sendGetLastTransactionsForBankAccountRequest();

        return searchRequestsSuccessLivedata;
    }

    public boolean isOneCard() {
        return false;
    }

    /**
     * A null argument keeps any earlier value instead of clearing it.
     */
    public void setCardFromExtra(String extraCreditCardsLast4Digits) {
        if (extraCreditCardsLast4Digits != null) {
            this.extraCreditCardsLast4Digits = extraCreditCardsLast4Digits;
        }
    }

    public boolean isSortButtonClicked() {
        // A value in the saved-state handle overrides the field, and a stored null reads as false.
        if (savedStateHandle.contains(IS_SORT_BUTTON_CLICKED_KEY)) {
            Boolean dataFromSavedStateHandle = savedStateHandle.get(IS_SORT_BUTTON_CLICKED_KEY);
            isSortButtonClicked = dataFromSavedStateHandle != null && dataFromSavedStateHandle == true;
        }

        return isSortButtonClicked;
    }

    public void setIsRangeDateFromExtra(boolean isRangeDateFromExtra) {

    }

    public void setSingleDateFromExtra(String singleDate) {

    }

    /**
     * The ordinal is stored as given, without range checks.
     */
    public void setTransactionTypeFromExtra(int typeOrdinal) {
        this.extraTransactionTypeOrdinal = typeOrdinal;
    }


    public void setExtraTransactionLocationOrdinal(int extraTransactionLocationOrdinal) {
        this.extraTransactionLocationOrdinal = extraTransactionLocationOrdinal;
    }

    public void setAmountFromExtra(String extraAmount) {
        if (extraAmount != null) {
            double amountDec = 0;
            CALUtils.roundNumberUp(extraAmount);
            try {
                amountDec = Double.parseDouble(extraAmount);
            } catch (Exception e) {
            }
            if (amountDec % 1 != 0) {
                CALUtils.roundNumberDown(extraAmount);
            }
        }
    }

    /**
     * The callbacks post to live data created in getSearchRequestsSuccessLivedata, so that method
     * must have run before this one is called directly.
     */
    public void sendGetLastTransactionsForBankAccountRequest() {

        String bankAccountUniqueId = getCurrentBankAccountId();
        CALGetLastTransactionsForBankAccountRequest request = new CALGetLastTransactionsForBankAccountRequest(bankAccountUniqueId, null);
        request.setListener(new CALGetLastTransactionsForBankAccountRequest.LastTransactionsForBankAccountListener() {
            @Override
            public void onCALGetLastTransactionsForBankAccountFailed(CALErrorData errorData) {
                searchRequestsSuccessLivedata.postValue(errorData);
            }

            @Override
            public void onCALGetLastTransactionsForBankAccountRequestSuccess(CALGetLastTransactionsForBankAccountData lastTransactionsData) {
                // Result and wrapped data are posted before the status check, so filtered-data
                // observers get the response even when the status reports no results.
                result = lastTransactionsData.getResult();
                filteredTransactionDataCALDataWrapper.setData(lastTransactionsData.getResult());
                filteredTransactionLiveData.postValue(filteredTransactionDataCALDataWrapper);

                // Status 93 in an otherwise successful response is turned into an error carrying
                // ERROR_NO_RESULTS, so the screen can show an empty state.
                if (lastTransactionsData.getStatusCode() == ERROR_NO_FILTERED_TRANSACTIONS) {
                    CALErrorData errorData = new CALErrorData();
                    errorData.setStatusCode(ERROR_NO_RESULTS);
                    searchRequestsSuccessLivedata.postValue(errorData);
                } else {
                    // A null post tells the observer that the search succeeded with results.
                    searchRequestsSuccessLivedata.postValue(null);
                }

            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Writing to the saved-state handle first keeps isSortButtonClicked consistent with what it
     * will read back.
     */
    public void setSortButtonClicked(boolean sortButtonClicked) {
        savedStateHandle.set(IS_SORT_BUTTON_CLICKED_KEY, sortButtonClicked);
        isSortButtonClicked = sortButtonClicked;
    }

    public void setFromApprovalTransaction(boolean fromApprovalTransaction) {
        isFromApprovalTransaction = fromApprovalTransaction;
    }

    /**
     * Surrounding whitespace is trimmed so the stored id compares cleanly.
     */
    public void setTransactionIdFromDeepLink(String transactionIdFromDeepLink) {
        if (transactionIdFromDeepLink != null)
            this.transactionIdFromDeepLink = transactionIdFromDeepLink.trim();
        else
            this.transactionIdFromDeepLink = null;
    }

    /**
     * Null until getCardsItemsList has run at least once.
     */
    public HashMap<String, CALInitUserDataResult.Card> getRelevantCreditCardsMap() {
        return relevantCreditCardsMap;
    }

    /**
     * Null until the first successful response arrives.
     */
    public CALGetLastTransactionsForBankAccountDataResult getResult() {
        return result;
    }

    public SortHeaderType getSortHeaderType() {
        return sortHeaderType;
    }

    public void setSortHeaderType(SortHeaderType sortHeaderType) {
        this.sortHeaderType = sortHeaderType;
    }

    public String getTransactionIdFromDeepLink() {
        return transactionIdFromDeepLink;
    }
}
