/*
 * Keeps the header's chosen month and maps between the account's month order and the picker's
 * reversed order through lastMonthIndex. It also supplies the total debits of the chosen month,
 * and an empty list when they cannot be found.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerViewModel;

import java.util.ArrayList;
import java.util.List;

public class CALMonthlyDebitsMainHeaderViewModel {
    private CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount;
    private List otherAccounts;
    private String chosenMonth;

    /**
     * The chosen index is a position in the account's month list, and the last index is that
     * list's size minus one.
     */
    private int chosenMonthIndex;
    private int lastMonthIndex;


    private CALMonthPickerViewModel monthPickerViewModel;

    public CALMonthlyDebitsMainHeaderViewModel(String chosenMonth, CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> otherAccounts, CALMonthPickerViewModel monthPickerViewModel) {
        this.bankAccount = bankAccount;
        this.chosenMonth = chosenMonth;
        this.otherAccounts = otherAccounts;
        this.monthPickerViewModel = monthPickerViewModel;
        // Without an account, both indexes stay 0; without a month name, the chosen index stays 0.
        if(bankAccount != null){
            // An account with no months gives -1 here.
            lastMonthIndex = bankAccount.getMonths().size() -1;
            chosenMonthIndex = chosenMonth != null ? findMonthIndex(chosenMonth, bankAccount.getMonths()) : 0;
        } else {
            this.chosenMonthIndex = 0;
            lastMonthIndex = 0;
        }
    }

    /**
     * If no month name matches, the last month is chosen; for example, 12 months with no match
     * gives 11.
     */
    private int findMonthIndex(String chosenMonth, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month> monthList) {
        for (int i = 0; i < bankAccount.getMonths().size(); i++) {
            CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month month = monthList.get(i);
            if (month.getMonth().equals(chosenMonth)) {
                return i;
            }
        }
        return monthList.size() - 1;
    }

    public String getChosenMonth() {
        return chosenMonth;
    }

    public CALMonthPickerViewModel getMonthPickerViewModel() {
        return monthPickerViewModel;
    }

    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> getOtherAccounts() {
        return otherAccounts;
    }

    public void setChosenMonth(String chosenMonth) {
        this.chosenMonth = chosenMonth;
    }

    // The picker lists the months in reverse order of the account's months
    public void setChosenMonthIndex(int clickedItemIndex) {
        this.chosenMonthIndex = lastMonthIndex - clickedItemIndex;
    }

    public CALMonthPickerItemViewModel getChosenMonthItemViewModelReverse() {
        // This is the inverse of setChosenMonthIndex, so account month 11 of 12 maps back to
        // picker item 0.
        int reversePos = lastMonthIndex - chosenMonthIndex;
        return monthPickerViewModel.getItems().get(reversePos);
    }

    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> getTotalDebitsForCurrentMonth() {
        // Each missing piece, whether no account, an index out of range, a null month or null
        // totals, returns a new empty list instead of null.
        if (bankAccount == null || chosenMonthIndex < 0 || chosenMonthIndex >= bankAccount.getMonths().size() || bankAccount.getMonths().get(chosenMonthIndex) == null || bankAccount.getMonths().get(chosenMonthIndex).getTotalDebits() == null)
            return new ArrayList<>();
        return bankAccount.getMonths().get(chosenMonthIndex).getTotalDebits();

    }
}
