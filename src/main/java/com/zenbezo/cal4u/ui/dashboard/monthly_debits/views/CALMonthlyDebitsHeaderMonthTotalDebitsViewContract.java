/*
 * Callback a monthly-debits header view uses to report that the user picked another bank account.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;

public interface CALMonthlyDebitsHeaderMonthTotalDebitsViewContract {

    void onOtherBankAccountClicked(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, String bankName , String branchId, String bankID );
}
