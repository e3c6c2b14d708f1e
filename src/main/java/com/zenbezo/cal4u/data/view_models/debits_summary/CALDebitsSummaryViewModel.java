/*
 * Holds the filter state and the latest monthly debits summary for a debits summary screen. The
 * card, currency and debit-type option lists are built lazily on their first get and then cached.
 * Building a list also makes its first entry both the applied and the pending selection, so the
 * matching reset methods only take effect after that get has run. Each filter has an applied value
 * and a pending "temp" value, and setParamToResultScreen copies the applied values over the
 * pending ones. The nested listener stores each request outcome in one shared wrapper, posts it
 * through LiveData, and keeps the result that getCurrentAccountData reads.
 */
package com.zenbezo.cal4u.data.view_models.debits_summary;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.filter.CardsType;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.dashboard.CALGetMonthlyDebitsSummaryRequest;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsListAdapter;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterItemsListAdapter;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALDebitsSummaryViewModel extends AndroidViewModel {

    /**
     * Codes attached to DebitsType constants and exposed through getCode().
     */
    public static final int ALL_DEBIT_CODE = 0;
    public static final int IMMEDIATE_DEBIT_CODE = 1;
    public static final int DUE_DATE_DEBIT_CODE = 2;

    /**
     * Base context of the application, used only to resolve string resources for list titles.
     */
    private Context context;
    private CALTransactionsSearchData.CALTransactionsSearchDataResult result;
    private ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> cardsList;
    private HashMap<String, CALInitUserData.CALInitUserDataResult.Card> relevantCreditCardsMap;
    private ArrayList<CALFilterItemsListAdapter.ItemClass> currencyTypeList;
    private ArrayList<CALFilterItemsListAdapter.ItemClass> debitsTypeList;

    /**
     * Applied selections; isClearButtonDisplay compares these, not the temp ones, against the
     * defaults.
     */
    private CALFilterCreditCardsListAdapter.CardItemClass selectedCreditCardItem;
    private CALFilterItemsListAdapter.ItemClass<CurrencyType> selectedCurrencyType;
    private CALFilterItemsListAdapter.ItemClass<DebitsType> selectedDebitsType;
    /**
     * Pending selections, overwritten from the applied ones by setParamToResultScreen and reset by
     * the setTemp...ToDefault methods.
     */
    private CALFilterCreditCardsListAdapter.CardItemClass tempSelectedCreditCardItem;

    private CALFilterItemsListAdapter.ItemClass<CurrencyType> tempSelectedCurrencyType;
    private CALFilterItemsListAdapter.ItemClass<DebitsType> tempSelectedDebitsType;
    private String chosenMonth;

    /**
     * Set from getCardsList; stays null until that method runs with at least one card, so
     * setCreditCardToDefault would null the selections before then.
     */
    private CALFilterCreditCardsListAdapter.CardItemClass defaultCreditCardItem;
    private CALFilterItemsListAdapter.ItemClass<CurrencyType> defaultSelectedCurrencyType;

    private CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult currentMonthlyDebitsSummaryData;

    /**
     * One wrapper instance is reused for every response, so each post hands observers the same
     * object with its latest error or data.
     */
    CALDataWrapper<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult> monthlyDebitsSummaryDataWrapper = new CALDataWrapper<>();
    MutableLiveData<CALDataWrapper<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult>> monthlyDebitsSummaryDataLiveData = new MutableLiveData<>();

    public CALDebitsSummaryViewModel(Application application) {
        super(application);
        // Stored before any list getter runs, since every getter calls getString on it.
        this.context = application.getBaseContext();
    }

    /**
     * Sets default, applied and pending card together so all three start equal.
     */
    public final void setDefaultCreditCardItem(CALFilterCreditCardsListAdapter.CardItemClass defaultCreditCardItem) {
        this.defaultCreditCardItem = defaultCreditCardItem;
        selectedCreditCardItem = defaultCreditCardItem;
        tempSelectedCreditCardItem = defaultCreditCardItem;
    }

    /**
     * Resets applied and pending values of all three filters; the debits and currency parts do
     * nothing while their lists are still null.
     */
    public void clearAll() {
        setCreditCardToDefault();
        setDebitsTypeToDefault();
        setCurrencyTypeToDefault();
    }

    public ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> getCardsList() {

        // Cached after the first call, including an empty list when the account has no cards, so
        // later calls never reload cards.
        if (cardsList != null)
            return cardsList;

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList = CALUtils.getAllUserCardsForCurrentAccount();
        this.cardsList = new ArrayList<>();
        // Keyed by card unique id; the null check keeps the first card seen for a duplicate id.
        relevantCreditCardsMap = new HashMap<>();

        if (cardsList != null && !cardsList.isEmpty()) {

            CALFilterCreditCardsListAdapter.CardItemClass cardItemClass;

            // With several cards an extra "all" entry is first and marked selected, followed by
            // one unselected OTHER entry per non-null card; for example, 3 cards give 4 entries
            // and the "all" entry becomes the default.
            if (cardsList.size() > 1) {
                String itemTitle = context.getString(R.string.transaction_search_menu_credit_cards_all_item);
                cardItemClass = new CALFilterCreditCardsListAdapter.CardItemClass(itemTitle, new CALInitUserData.CALInitUserDataResult.Card(), true, CardsType.ALL);
                this.cardsList.add(cardItemClass);

                for (CALInitUserData.CALInitUserDataResult.Card card : cardsList) {
                    if (card != null) {
                        itemTitle = card.getCompanyDescription() + " " + card.getLast4Digits();
                        CALFilterCreditCardsListAdapter.CardItemClass otherCardItem = new CALFilterCreditCardsListAdapter.CardItemClass(itemTitle, card, false, CardsType.OTHER);
                        this.cardsList.add(otherCardItem);
                        if (relevantCreditCardsMap.get(card.getCardUniqueId()) == null) {
                            relevantCreditCardsMap.put(card.getCardUniqueId(), card);
                        }
                    }
                }
            } else {
                // Only one card, so it is a single ONE entry marked selected and becomes the
                // default itself.
                CALInitUserData.CALInitUserDataResult.Card card = cardsList.get(0);
                String itemTitle = card.getCompanyDescription() + " " + card.getLast4Digits();
                cardItemClass = new CALFilterCreditCardsListAdapter.CardItemClass(itemTitle, card, true, CardsType.ONE);
                this.cardsList.add(cardItemClass);
            }

            // Runs only when cards exist; cardItemClass is the "all" entry or the sole card entry.
            setDefaultCreditCardItem(cardItemClass);
        }

        return this.cardsList;
    }

    public ArrayList<CALFilterItemsListAdapter.ItemClass> getCurrencyTypeList() {

        if (currencyTypeList != null)
            return currencyTypeList;

        // Enum declaration order drives list order, so index 0 is CurrencyType.ALL, the only entry
        // flagged selected.
        this.currencyTypeList = new ArrayList<>();
        boolean isSelected;
        for (CurrencyType curr : CurrencyType.values()) {
            isSelected = curr == CurrencyType.ALL;
            this.currencyTypeList.add(new CALFilterItemsListAdapter.ItemClass(context.getString(curr.getTitleId()), curr, isSelected));
        }

        // Index 0 is ALL, which makes it both the applied and pending default.
        selectedCurrencyType = currencyTypeList.get(0);
        tempSelectedCurrencyType = currencyTypeList.get(0);
        return currencyTypeList;
    }

    /**
     * Returns the first bank account flagged as current in the last successful response; null when
     * no data is held, the list is null or empty, or no account is flagged.
     */
    public CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount getCurrentAccountData() {

        if (currentMonthlyDebitsSummaryData == null)
            return null;

        List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> bankAccounts = currentMonthlyDebitsSummaryData.getBankAccounts();

        if (bankAccounts != null && !bankAccounts.isEmpty()) {
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount : bankAccounts) {
                if (bankAccount.isCurrentBankAccountInd()) {
                    return bankAccount;
                }
            }
        }

        return null;
    }

    /**
     * Same lazy build as getCurrencyTypeList; DebitsType.ALL is first in declaration order, so it
     * lands at index 0 as the default.
     */
    public ArrayList<CALFilterItemsListAdapter.ItemClass> getDebitsTypeList() {

        if (debitsTypeList != null)
            return debitsTypeList;

        this.debitsTypeList = new ArrayList<>();
        boolean isSelected;
        for (DebitsType type : DebitsType.values()) {
            isSelected = type == DebitsType.ALL;
            this.debitsTypeList.add(new CALFilterItemsListAdapter.ItemClass(context.getString(type.getTitleId()), type, isSelected));
        }

        selectedDebitsType = debitsTypeList.get(0);
        tempSelectedDebitsType = debitsTypeList.get(0);
        return debitsTypeList;
    }

    /**
     * True when any applied filter is off its default. A card of type OTHER counts, while ALL and
     * ONE are both defaults. For example, card ALL with debits ALL and currency DOLLAR returns
     * true.
     */
    public boolean isClearButtonDisplay() {

        if (selectedCreditCardItem != null && !selectedCreditCardItem.getCardsType().equals(CardsType.ALL) && !selectedCreditCardItem.getCardsType().equals(CardsType.ONE))
            return true;

        if (selectedDebitsType != null && !selectedDebitsType.getItem().equals(DebitsType.ALL))
            return true;

        if (selectedCurrencyType != null && !selectedCurrencyType.getItem().equals(CurrencyType.ALL))
            return true;

        return false;
    }

    /**
     * Resets applied and pending currency to the ALL entry, but only after getCurrencyTypeList has
     * built the list.
     */
    public void setCurrencyTypeToDefault() {
        if (currencyTypeList != null && !currencyTypeList.isEmpty()) {
            selectedCurrencyType = currencyTypeList.get(0);
            tempSelectedCurrencyType = currencyTypeList.get(0);
        }
    }

    public void setDebitsTypeToDefault() {
        if (debitsTypeList != null && !debitsTypeList.isEmpty()) {
            selectedDebitsType = debitsTypeList.get(0);
            tempSelectedDebitsType = debitsTypeList.get(0);
        }
    }

    /**
     * Resets only the pending value, leaving the applied currency untouched.
     */
    public void setTempCurrencyTypeToDefault() {
        if (currencyTypeList != null && !currencyTypeList.isEmpty()) {
            tempSelectedCurrencyType = currencyTypeList.get(0);
        }
    }

    public void setTempDebitsTypeToDefault() {
        if (debitsTypeList != null && !debitsTypeList.isEmpty()) {
            tempSelectedDebitsType = debitsTypeList.get(0);
        }
    }

    public String getChosenMonth() {
        return chosenMonth;
    }

    public CALFilterCreditCardsListAdapter.CardItemClass getCreditCardsItem() {
        return selectedCreditCardItem;
    }

    public CALFilterItemsListAdapter.ItemClass<CurrencyType> getSelectedCurrencyType() {
        return selectedCurrencyType;
    }

    public CALFilterItemsListAdapter.ItemClass<DebitsType> getSelectedDebitsType() {
        return selectedDebitsType;
    }

    public CALFilterCreditCardsListAdapter.CardItemClass getTempSelectedCreditCardItem() {
        return tempSelectedCreditCardItem;
    }

    public CALFilterItemsListAdapter.ItemClass<CurrencyType> getTempSelectedCurrencyType() {
        return tempSelectedCurrencyType;
    }

    public CALFilterItemsListAdapter.ItemClass<DebitsType> getTempSelectedDebitsType() {
        return tempSelectedDebitsType;
    }

    /**
     * Changes only the applied card; the pending card keeps its value until setParamToResultScreen
     * or a reset.
     */
    public void setChosenCard(CALFilterCreditCardsListAdapter.CardItemClass chosenCard) {
        this.selectedCreditCardItem = chosenCard;
    }

    public void setChosenMonth(String chosenMonth) {
        this.chosenMonth = chosenMonth;
    }

    public void setCreditCardToDefault() {
        selectedCreditCardItem = defaultCreditCardItem;
        tempSelectedCreditCardItem = defaultCreditCardItem;
    }

    public void setCurrentMonthlyDebitsSummaryData(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult result) {
        this.currentMonthlyDebitsSummaryData = result;
    }

    /**
     * Copies applied filters over the pending ones so a filter screen starts from what is
     * currently applied.
     */
    public void setParamToResultScreen() {
        tempSelectedDebitsType = selectedDebitsType;
        tempSelectedCurrencyType = selectedCurrencyType;
        tempSelectedCreditCardItem = selectedCreditCardItem;
    }

    public void setSelectedCurrencyType(CALFilterItemsListAdapter.ItemClass<CurrencyType> selectedCurrencyType) {
        this.selectedCurrencyType = selectedCurrencyType;
    }

    public void setSelectedDebitsType(CALFilterItemsListAdapter.ItemClass<DebitsType> selectedDebitsType) {
        this.selectedDebitsType = selectedDebitsType;
    }

    /**
     * Resets only the pending card to the default from getCardsList.
     */
    public void setTempCreditCardToDefault() {
        tempSelectedCreditCardItem = defaultCreditCardItem;
    }

    /**
     * Declaration order matters: getDebitsTypeList relies on ALL being first to pick the default
     * at index 0.
     */
    public enum DebitsType {
        ALL(R.string.debits_summary_filter_item_debits_type_all_title, ALL_DEBIT_CODE),
        DATE(R.string.debits_summary_filter_item_debits_type_israel_title, IMMEDIATE_DEBIT_CODE),
        IMMEDIATE(R.string.debits_summary_filter_item_debits_type_abroad_title, DUE_DATE_DEBIT_CODE);

        int titleId;
        int code;

        DebitsType(int titleId, int code) {
            this.titleId = titleId;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public int getTitleId() {
            return titleId;
        }
    }

    /**
     * Declaration order matters: getCurrencyTypeList relies on ALL being first to pick the default
     * at index 0.
     */
    public enum CurrencyType {
        ALL(R.string.debits_summary_filter_item_currency_type_all_title, ""),
        NIS(R.string.debits_summary_filter_item_currency_type_nis_title, "₪"),
        DOLLAR(R.string.debits_summary_filter_item_currency_type_dollar_title, "$"),
        EURO(R.string.debits_summary_filter_item_currency_type_euro_title, "€");

        int titleId;
        String symbol;

        CurrencyType(int titleId, String symbol) {
            this.titleId = titleId;
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getTitleId() {
            return titleId;
        }
    }

    /**
     * Routes request results into the referenced view model's wrapper and LiveData; postValue
     * delivers to observers on the main thread, so these callbacks may run on another thread.
     */
    static class MonthlyDebitsSummaryListener implements CALGetMonthlyDebitsSummaryRequest.MonthlyDebitsSummaryListener {

        CALDebitsSummaryViewModel viewModel;

        @Override
        public void onRequestFailure(CALErrorData errorData) {
            // On failure the error is posted and the held summary is cleared, so
            // getCurrentAccountData then returns null.
            viewModel.monthlyDebitsSummaryDataWrapper.setError(errorData);
            viewModel.monthlyDebitsSummaryDataLiveData.postValue(viewModel.monthlyDebitsSummaryDataWrapper);
            viewModel.setCurrentMonthlyDebitsSummaryData(null);
        }

        @Override
        public void onRequestSuccess(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult result) {
            // On success the data is posted and also kept as the current summary for
            // getCurrentAccountData.
            viewModel.monthlyDebitsSummaryDataWrapper.setData(result);
            viewModel.monthlyDebitsSummaryDataLiveData.postValue(viewModel.monthlyDebitsSummaryDataWrapper);
            viewModel.setCurrentMonthlyDebitsSummaryData(result);
        }
    }
}
