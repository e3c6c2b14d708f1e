/*
 * Callbacks a monthly-debits main header view uses to report a newly chosen month, a chosen bank
 * account, or that it is ready for a given status, month and year.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;

public interface CALMonthlyDebitsMainHeaderViewContract {

    void newMonthChosen(CALMonthPickerItemViewModel monthPickerItem);

    void onOtherBankAccountClicked(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, String bankName , String branchId, String bankID );

    /**
     * Reports the header's readiness with a status code and the month and year it refers to.
     */
    void notifyReady(int statusCode, int month, int year);
}
