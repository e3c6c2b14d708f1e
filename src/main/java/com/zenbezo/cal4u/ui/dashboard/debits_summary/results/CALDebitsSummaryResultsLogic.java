/*
 * Builds the data behind the debits-summary results screen from CALDebitsSummaryViewModel and
 * pushes it to a ResultsView. The constructor calls startLogic, which reads the chosen month,
 * builds the filter chips, sends the debit days for that month or a no-results signal, then builds
 * the month carousel. Clicking a carousel month replaces selectedMonth and re-runs only the
 * results step. selectedMonth is a date string that every step parses with CALDateUtil.
 */
package com.zenbezo.cal4u.ui.dashboard.debits_summary.results;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.filter.CardsType;
import com.zenbezo.cal4u.data.view_models.debits_summary.CALDebitsSummaryViewModel;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsListAdapter;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterListAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CALDebitsSummaryResultsLogic{

    private CALDebitsSummaryViewModel viewModel;

    /**
     * Carousel items in view-model month order; a click position indexes straight into this list.
     */
    private ArrayList scrollItems;
    /**
     * Date string of the month whose debit days are shown; starts as the view model's chosen month
     * and changes on carousel clicks.
     */
    private String selectedMonth;
    /**
     * Set while building carousel items; if more than one item matches the selected month, the
     * last one wins.
     */
    private int selectedIndex = 0;

    private Context context;

    public enum FilterType{
        CARDS,
        DEBIT_TYPE,
        CURRENCY_TYPE
    }

    public interface ResultsView {

        void setResultsList(List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> debitDays);

        void setFilterTypesList(ArrayList<CALFilterListAdapter.ItemClass> filterItemsList);

        void setMonthsScrollViewAdapter(ArrayList<CALScrollSelectionItemViewModel> scrollItems, CALScrollSelectionViewAdapter.OnItemClickListener onItemClickListener, int selectedIndex);

        void sendMonthClickedAnalytics();

        void setNoResults();
    }

    private ResultsView listener;

    /**
     * The view must be ready before construction, since startLogic runs here and calls all its
     * setup methods synchronously.
     */
    public CALDebitsSummaryResultsLogic(Context context, ResultsView listener, CALDebitsSummaryViewModel viewModel){
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;

        startLogic();
    }

    private void buildScrollItems() {
        scrollItems = new ArrayList<>();

        CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount currentAccountData = viewModel.getCurrentAccountData();

        if (currentAccountData != null && currentAccountData.getMonths() != null) {
            for (int i = 0; i < currentAccountData.getMonths().size(); i++) {
                CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month month = currentAccountData.getMonths().get(i);
                // A month with a null date string yields a null entry, which is still added so
                // indexes stay aligned with the months list.
                CALScrollSelectionItemViewModel item = createScrollItem(month.getMonth(), i);
                scrollItems.add(item);
            }
        }
    }

    @Nullable
    private CALScrollSelectionItemViewModel createScrollItem(String dateString, int index) {
        if (dateString == null) {
            return null;
        }

        Date date = CALDateUtil.parseDateStringToDate(dateString);
        int month = CALDateUtil.getMonth(date) + 1;
        int year = CALDateUtil.getYear(date);

        Date selectedDate = CALDateUtil.parseDateStringToDate(selectedMonth);
        // This local int shadows the selectedMonth field; only the month number is compared, so an
        // item is selected when its month, 1 to 12, matches.
        int selectedMonth = CALDateUtil.getMonth(selectedDate) + 1;

        String valueName = CALDateUtil.getMonthText(context, month);
        String yearSuffix = formatYearSuffix(month, year);

        // Only January and December carry a year, e.g. a December item reads as the month name, a
        // space and the two-digit year.
        String fullText = yearSuffix.isEmpty() ? valueName : valueName + " " + yearSuffix;

        CALScrollSelectionItemViewModel scrollItem = new CALScrollSelectionItemViewModel();
        scrollItem.setText(fullText);
        scrollItem.setDate(dateString);

        if (selectedMonth == month) {
            selectedIndex = index;
            scrollItem.setSelected(true);
        } else {
            scrollItem.setSelected(false);
        }

        return scrollItem;
    }

    private CALScrollSelectionViewAdapter.OnItemClickListener createMonthSelectionListener() {
        return new CALScrollSelectionViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Only the results list is refreshed; the carousel items and their selected flags
                // are not rebuilt here.
                listener.sendMonthClickedAnalytics();

                CALScrollSelectionItemViewModel itemClass = (CALScrollSelectionItemViewModel) scrollItems.get(position);
                selectedMonth = itemClass.getDate();

                setResultsList();
            }
        };
    }

    private String formatYearSuffix(int month, int year) {
        if (month == 1 || month == 12) {
            // year % 100 drops leading zeros, so a year ending in 07 gives "7", not "07".
            return String.valueOf(year % 100);
        }
        return "";
    }

    /**
     * Builds the chip list: the card chip is added whenever a card item exists, deletable only for
     * CardsType.OTHER; debit type and currency chips appear only when their selection is not ALL,
     * and are always deletable.
     */
    private void updateFilters(){

        if(viewModel != null){

            ArrayList<CALFilterListAdapter.ItemClass> filterItemsList = new ArrayList<>();

            CALFilterListAdapter.ItemClass<FilterType> creditCartFilterItem = null;
            CALFilterCreditCardsListAdapter.CardItemClass cardItem;

            cardItem = viewModel.getCreditCardsItem();

            if(cardItem != null){
                creditCartFilterItem = new CALFilterListAdapter.ItemClass<>(cardItem.getTitle(), FilterType.CARDS, cardItem.getCardsType() == CardsType.OTHER);
                filterItemsList.add(creditCartFilterItem);
            }

            CALFilterListAdapter.ItemClass<FilterType> expensesTypeFilterItem;

            if(viewModel.getSelectedDebitsType() != null && viewModel.getSelectedDebitsType().getItem() != null && viewModel.getSelectedDebitsType().getItem() != CALDebitsSummaryViewModel.DebitsType.ALL){
                expensesTypeFilterItem = new CALFilterListAdapter.ItemClass<>(context.getString(viewModel.getSelectedDebitsType().getItem().getTitleId()), FilterType.DEBIT_TYPE, true);
                filterItemsList.add(expensesTypeFilterItem);
            }

            CALFilterListAdapter.ItemClass<FilterType> expensesCurrencyFilterItem;

            if(viewModel.getSelectedCurrencyType() != null && viewModel.getSelectedCurrencyType().getItem() != null && viewModel.getSelectedCurrencyType().getItem() != CALDebitsSummaryViewModel.CurrencyType.ALL){
                expensesCurrencyFilterItem = new CALFilterListAdapter.ItemClass<>(context.getString(viewModel.getSelectedCurrencyType().getItem().getTitleId()), FilterType.CURRENCY_TYPE, true);
                filterItemsList.add(expensesCurrencyFilterItem);
            }

            if(listener != null){
                listener.setFilterTypesList(filterItemsList);
            }
        }
    }

    private void initMonthsScroll(){
        buildScrollItems();

        listener.setMonthsScrollViewAdapter(scrollItems, createMonthSelectionListener(), selectedIndex);
    }

    /**
     * Sorts in place, newest first, because compare returns date2.compareTo(date1); the view
     * model's own list is reordered.
     */
    private void sortDebitDaysDesc(List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> debitDays) {
        Collections.sort(debitDays, new Comparator<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay>() {
            @Override
            public int compare(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay o1, CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay o2) {
                Date date1 = CALDateUtil.parseDateStringToDate(o1.getDebitDay());
                Date date2 = CALDateUtil.parseDateStringToDate(o2.getDebitDay());
                return date2.compareTo(date1);
            }
        });
    }

    /**
     * Finds the month whose parsed date equals selectedMonth; a match with no debit days does not
     * stop the loop, so if nothing later matches the view gets setNoResults.
     */
    public void setResultsList(){

        if(viewModel != null && listener != null){
            CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount currentBankAccount = viewModel.getCurrentAccountData();

            if(currentBankAccount != null){
                for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month month : currentBankAccount.getMonths()) {
                    if(CALDateUtil.isDatesEquals(CALDateUtil.parseDateStringToDate(selectedMonth), CALDateUtil.parseDateStringToDate(month.getMonth()))){
                        if (listener != null && !month.getDebitDays().isEmpty()) {
                            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> debitDays = month.getDebitDays();
                            sortDebitDaysDesc(debitDays);
                            listener.setResultsList(debitDays);

                            return;
                        }
                    }
                }

                listener.setNoResults();
            }else{
                listener.setNoResults();
            }
        }
    }

    /**
     * Steps run in this order so selectedMonth is set before results are matched and before
     * carousel items compare against it.
     */
    public void startLogic() {

        if(listener != null){
            selectedMonth = viewModel.getChosenMonth();

            updateFilters();
            setResultsList();

            initMonthsScroll();
        }
    }
}
