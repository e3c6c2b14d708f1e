/*
 * Plain holder of the header's month totals, the other bank accounts and the chosen month, read
 * through getters by the header view.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;

import java.util.List;

public class CALMonthlyDebitsHeaderMonthTotalDebitsViewModel {

    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits;
    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> otherAccounts;
    public String chosenMonth;


    /**
     * Stores the given references as they are. Null lists are allowed: the view checks totals for
     * null and calls doesHaveOtherAccounts before reading otherAccounts.
     */
    public CALMonthlyDebitsHeaderMonthTotalDebitsViewModel(List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> otherAccounts, String chosenMonth) {
        this.totalDebits = totalDebits;
        this.otherAccounts = otherAccounts;
        this.chosenMonth = chosenMonth;
    }

    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> getTotalMonthDebits () {
        return totalDebits;
    }

    /**
     * False for a null list as well as an empty one.
     */
    public boolean doesHaveOtherAccounts() {
        return !(otherAccounts == null || otherAccounts.isEmpty());
    }
    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> getOtherAccounts() {
        return otherAccounts;
    }

    public String getChosenMonth() { return chosenMonth;}


}
