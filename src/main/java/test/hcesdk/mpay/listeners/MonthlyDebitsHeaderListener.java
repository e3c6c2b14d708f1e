package test.hcesdk.mpay.listeners;

import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsHeaderMonthTotalDebitsViewContract;

/**
 * The listener the month total debits view takes: only the other-bank-account tap of its contract.
 */
public interface MonthlyDebitsHeaderListener extends CALMonthlyDebitsHeaderMonthTotalDebitsViewContract {
}
