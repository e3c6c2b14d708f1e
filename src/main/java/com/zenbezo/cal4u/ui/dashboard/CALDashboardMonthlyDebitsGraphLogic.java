/*
 * Turns the current bank account's monthly debit summary from CALDashboardViewModel into
 * month-picker items and hands them to a GraphDataListener. The work runs once, from the
 * constructor, so the listener is called before construction returns, and only when a bank account
 * flagged as current is found.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALDashboardMonthlyDebitsGraphLogic {
    public Context context;
    public final LifecycleOwner fragment;
    public final CALDashboardViewModel viewModel;
    public final GraphDataListener listener;

    public CALDashboardMonthlyDebitsGraphLogic(LifecycleOwner fragment, CALDashboardViewModel viewModel, GraphDataListener listener, Context context) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
        loadMonthlyDebits();
    }

    /**
     * Returns the first account flagged as current, or null when the summary or its account list
     * is missing or no account is flagged.
     */
    public final CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount findCurrentBankAccount() {
        if (viewModel.getCurrentAccountMonthlyDebitsData() == null || viewModel.getCurrentAccountMonthlyDebitsData().getBankAccounts() == null) {
            return null;
        }
        for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount item : viewModel.getCurrentAccountMonthlyDebitsData().getBankAccounts()) {
            if (item.isCurrentBankAccountInd()) {
                return item;
            }
        }
        return null;
    }

    public final void loadMonthlyDebits() {
        ArrayList<CALMonthPickerItemViewModel> viewModels = new ArrayList<>();
        CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount currentBankAccount = findCurrentBankAccount();
        if (currentBankAccount != null) {
            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month> months = currentBankAccount.getMonths();
            // i is the month's position in the account's list, not in the output. For example, if
            // month 1 of months 0 to 2 has no shekel total, the items carry indexes 0 and 2. A
            // month with two matching totals adds two items with the same index.
            for (int i = 0; i < months.size(); i++) {
                CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month month = months.get(i);
                List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits = month.getTotalDebits();
                if (totalDebits != null) {
                    // Only debits in the local currency are shown in the graph
                    for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit currency : totalDebits) {
                        // The symbol is compared with the nis_symbol string resource, so totals in
                        // any other currency are dropped.
                        if (currency.getCurrencySymbol().equals(context.getResources().getString(R.string.nis_symbol))) {
                            String monthText = CALDateUtil.getMonthText(context, month.getMonth(), true);
                            // Each item keeps the raw month value next to its display text; the
                            // fragment later writes the item's service month name into the view
                            // model.
                            viewModels.add(new CALMonthPickerItemViewModel(i, currency.getTotalDebit(), monthText, month.getMonth()));
                        }
                    }
                }
            }
            // Called even when no month had a matching total, so the listener can receive an empty
            // list; it is not called at all when there is no current account.
            listener.initializeGraph(viewModels);
        }
    }

    public interface GraphDataListener {
        void initializeGraph(ArrayList<CALMonthPickerItemViewModel> items);
    }
}
