/*
 * Builds the two lists the results screen shows from data held in the transaction-search view
 * model, and hands each to a ResultsView. setJoinedResultsList merges search transactions with
 * per-card clearance items into one list sorted newest first. buildFilterTypes turns the active
 * filter selections into chip items in a fixed order. The constructor already runs refreshFilters,
 * so filter items reach the view during construction, while results are produced only when
 * setJoinedResultsList is called.
 */
package com.zenbezo.cal4u.ui.transaction_search.results;

import android.content.Context;

import com.zenbezo.cal4u.data.filter.CardsType;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsListAdapter;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterListAdapter;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class CALTransactionSearchResultsLogic {
    /**
     * Used to resolve filter titles from string resource ids and to build the amount subtitle.
     */
    public Context context;
    public ResultsView resultsView;
    public CALTransactionSearchViewModel viewModel;

    public CALTransactionSearchResultsLogic(Context context, ResultsView resultsView, CALTransactionSearchViewModel viewModel) {
        this.context = context;
        this.resultsView = resultsView;
        this.viewModel = viewModel;
        refreshFilters();
    }

    /**
     * Receives each built list whole; this class keeps no reference to it afterwards.
     */
    public interface ResultsView {
        void setResultsList(ArrayList<CALTransactionSearchResultsListAdapter.ItemClass> itemsList);
        void setFilterTypesList(ArrayList<CALFilterListAdapter.ItemClass> itemsList);
    }

    //region Results Data Logic
    public void setJoinedResultsList() {
        // Returns without touching the view when either dependency is missing.
        if (viewModel == null || resultsView == null) {
            return;
        }

        ArrayList<CALTransactionSearchResultsListAdapter.ItemClass> itemsList = new ArrayList<>();

        CALTransactionsSearchData.CALTransactionsSearchDataResult transactionsResult = viewModel.getResult();
        CALGetClearanceData.CALGetClearanceDataResult clearanceResult = viewModel.getClearanceResult();

        if (transactionsResult != null && transactionsResult.getTransArr() != null && !transactionsResult.getTransArr().isEmpty()) {
            for (CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass transaction : transactionsResult.getTransArr()) {
                itemsList.add(new CALTransactionSearchResultsListAdapter.ItemClass(transaction));
            }
        }

        // Clearance items are flattened card by card after all transactions. Each is stamped with
        // its card's unique id so the adapter can look up the card for its note.
        if (clearanceResult != null && clearanceResult.getCardsList() != null && !clearanceResult.getCardsList().isEmpty()) {
            for (CALGetClearanceData.CALGetClearanceDataResult.Card card : clearanceResult.getCardsList()) {
                for (CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem clearance : card.getAuthDetalisList()) {
                    clearance.setCardUniqueId(card.getCardUniqueID());
                    itemsList.add(new CALTransactionSearchResultsListAdapter.ItemClass(clearance));
                }
            }
        }

        resultsView.setResultsList(sortByDate(itemsList));
    }

    /**
     * Orders oldest first: dated items compare by their parsed Date, so an item parsed to an
     * earlier day gives a negative value against a later one.
     */
    public static int compareByDate(CALTransactionSearchResultsListAdapter.ItemClass transaction1, CALTransactionSearchResultsListAdapter.ItemClass transaction2) {
        String date1 = transaction1.getTransactionDate();
        String date2 = transaction2.getTransactionDate();

        // An item with an empty date sorts before any dated item and equal to other undated items.
        if (date1.isEmpty() || date2.isEmpty()) {
            return Boolean.compare(!date1.isEmpty(), !date2.isEmpty());
        }

        Date d1 = CALDateUtil.parseDateStringToDate(date1);
        Date d2 = CALDateUtil.parseDateStringToDate(date2);

        return d1.compareTo(d2);
    }

    /**
     * Copies the list so the caller's order is kept, sorts oldest first, then reverses to newest
     * first, which moves undated items to the end. Because the sort is stable, reversing also
     * flips ties: a transaction and a clearance item with the same date come out with the
     * clearance item first.
     */
    public final ArrayList<CALTransactionSearchResultsListAdapter.ItemClass> sortByDate(ArrayList<CALTransactionSearchResultsListAdapter.ItemClass> itemsList) {
        ArrayList<CALTransactionSearchResultsListAdapter.ItemClass> list = new ArrayList<>(itemsList);
        Collections.sort(list, (transaction, transaction2) -> CALTransactionSearchResultsLogic.compareByDate(transaction, transaction2));
        Collections.reverse(list);
        return list;
    }
    //endregion

    public final void buildFilterTypes() {
        if (viewModel == null) {
            return;
        }

        ArrayList<CALFilterListAdapter.ItemClass> filtersList = new ArrayList<>();

        CALFilterCreditCardsListAdapter.CardItemClass creditCardFilterItem = viewModel.getCreditCardsItem();
        if(creditCardFilterItem != null) {
            String creditCardFilterItemTitle = creditCardFilterItem.getTitle();
            // The third constructor argument is true here only when the card selection is of type
            // OTHER; the date chip always passes false and the optional chips always pass true.
            boolean creditCardFilterSpecificChosen = creditCardFilterItem.getCardsType() == CardsType.OTHER;
            CALFilterListAdapter.ItemClass creditCardItem = new CALFilterListAdapter.ItemClass(
                    creditCardFilterItemTitle,
                    FilterType.CARDS,
                    creditCardFilterSpecificChosen);
            filtersList.add(creditCardItem);
        }

        // The date chip is the only one added unconditionally, even when its subtitle is null or
        // empty.
        String dateFilterTitle = viewModel.getDateItemSubtitle();
        CALFilterListAdapter.ItemClass dateItem = new CALFilterListAdapter.ItemClass(
                dateFilterTitle,
                FilterType.DATE,
                false);
        filtersList.add(dateItem);

        String amountFilterTitle = viewModel.getAmountItemSubtitle(context);
        if (amountFilterTitle != null && !amountFilterTitle.isEmpty()) {
            CALFilterListAdapter.ItemClass amountItem = new CALFilterListAdapter.ItemClass(
                    amountFilterTitle,
                    FilterType.AMOUNT,
                    true);
            filtersList.add(amountItem);
        }

        // The type, location, channel and wallet chips follow one rule: each is added only when a
        // selection exists and is not ALL, titled by the string resource the selected value names.
        if (viewModel.getSelectedTransactionType() != null &&
                viewModel.getSelectedTransactionType().getItem() != null &&
                viewModel.getSelectedTransactionType().getItem() != CALTransactionSearchViewModel.TransactionType.ALL) {
            String transactionTypeFilterTitle = context.getString(viewModel.getSelectedTransactionType().getItem().getTitleId());
            CALFilterListAdapter.ItemClass transactionTypeItem = new CALFilterListAdapter.ItemClass(
                    transactionTypeFilterTitle,
                    FilterType.TYPE,
                    true);
            filtersList.add(transactionTypeItem);
        }

        if (viewModel.getSelectedTransactionLocation() != null &&
                viewModel.getSelectedTransactionLocation().getItem() != null &&
                viewModel.getSelectedTransactionLocation().getItem() != CALTransactionSearchViewModel.TransactionLocation.ALL) {
            String locationTypeFilterTitle = context.getString(viewModel.getSelectedTransactionLocation().getItem().getTitleId());
            CALFilterListAdapter.ItemClass locationItem = new CALFilterListAdapter.ItemClass(
                    locationTypeFilterTitle,
                    FilterType.LOCATION,
                    true);
            filtersList.add(locationItem);
        }

        if (viewModel.getSelectedTransactionChannel() != null &&
                viewModel.getSelectedTransactionChannel().getItem() != null &&
                viewModel.getSelectedTransactionChannel().getItem() != CALTransactionSearchViewModel.TransactionChannel.ALL) {
            String channelTypeFilterTitle = context.getString(viewModel.getSelectedTransactionChannel().getItem().getTitleId());
            CALFilterListAdapter.ItemClass channelItem = new CALFilterListAdapter.ItemClass(
                    channelTypeFilterTitle,
                    FilterType.CHANNEL,
                    true);
            filtersList.add(channelItem);
        }

        if (viewModel.getSelectedTransactionWallet() != null &&
                viewModel.getSelectedTransactionWallet().getItem() != null &&
                viewModel.getSelectedTransactionWallet().getItem() != CALTransactionSearchViewModel.TransactionWallet.ALL) {
            String walletTypeFilterTitle = context.getString(viewModel.getSelectedTransactionWallet().getItem().getTitleId());
            CALFilterListAdapter.ItemClass walletItem = new CALFilterListAdapter.ItemClass(
                    walletTypeFilterTitle,
                    FilterType.WALLET,
                    true);
            filtersList.add(walletItem);
        }

        String searchWord = viewModel.getSearchWord();
        if (searchWord != null && !searchWord.isEmpty()) {
            CALFilterListAdapter.ItemClass searchWordItem = new CALFilterListAdapter.ItemClass(
                    searchWord,
                    FilterType.SEARCH_WORD,
                    true);
            filtersList.add(searchWordItem);
        }

        // The view is called only with a non-empty list; otherwise no call is made.
        if(resultsView != null && filtersList.size() > 0){
            resultsView.setFilterTypesList(filtersList);
        }
    }

    /**
     * Builds the filter chips only when a view is attached; buildFilterTypes also returns early
     * without a view model.
     */
    public final void refreshFilters() {
        if (resultsView != null) {
            buildFilterTypes();
        }
    }

    /**
     * Identifies which filter a chip stands for; CARDS and DATE come from the card and date
     * selections, and the others appear only when their filter is set.
     */
    public enum FilterType {
        CARDS,
        AMOUNT,
        DATE,
        TYPE,
        LOCATION,
        CHANNEL,
        SEARCH_WORD,
        WALLET,
    }
}
