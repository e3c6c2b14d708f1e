package test.hcesdk.mpay.header;

import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsHeaderMonthTotalDebitsViewContract;

/**
 * Events of the monthly debits header: its measurements, a month chosen, the future debits link
 * and (from the contract) another bank account tapped.
 */
public interface MonthlyDebitsHeaderListener extends CALMonthlyDebitsHeaderMonthTotalDebitsViewContract {
    /**
     * Reports three measured header values once it is laid out: the collapsed offset, the
     * threshold and the container.
     */
    void notifyReady(int collapsedHeaderOffset, int threshold, int container);

    /**
     * Called with the model of the month picked in the month picker.
     */
    void newMonthChosen(CALMonthPickerItemViewModel monthPickerItemViewModel);

    void onFutureDebitsLinkClicked();
}
