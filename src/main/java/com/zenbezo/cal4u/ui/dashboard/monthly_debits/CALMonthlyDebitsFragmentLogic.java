/*
 * Prepares the monthly-debits screen from the dashboard view model. The constructor reads the
 * current bank account. If there is one, it builds a month-picker model from the account's months
 * and subscribes to marketing-strip live data, passing the results to the view. The view model's
 * chosen month is shared state: buildMonthPicker sets a default when it is empty, then reads it
 * back to find the selected item. sortRelevantDebitDates reorders the view model's debit-date list
 * in place.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALMonthlyDebitsFragmentLogic {

    public CALDashboardViewModel dashboardViewModel;
    public LifecycleOwner lifecycleOwner;
    public MonthlyDebitsView view;
    public Context context;
    /**
     * Stays null when the view model has no current account; months and monthPickerViewModel then
     * stay null as well.
     */
    public CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount currentBankAccount;
    /**
     * Raw list of Month objects, so each use casts its elements.
     */
    public List months;
    public CALMonthPickerViewModel monthPickerViewModel;

    /**
     * Besides setMarketingStrip, the logic calls displayFullScreenError and stopWaitingAnimation
     * on the view, so CallbackBase must supply them.
     */
    public interface MonthlyDebitsView extends CallbackBase {
        void setMarketingStrip(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStrips);
    }

    public CALMonthlyDebitsFragmentLogic(CALDashboardViewModel dashboardViewModel, LifecycleOwner lifecycleOwner, MonthlyDebitsView view, Context context) {
        this.dashboardViewModel = dashboardViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        this.context = context;

        // Called last because loading reads dashboardViewModel, context, lifecycleOwner and view,
        // which are all assigned above.
        loadCurrentAccount();
    }

    public final void loadCurrentAccount() {
        currentBankAccount = dashboardViewModel.getCurrentAccountData();
        if (currentBankAccount != null) {
            buildMonthPicker();
            observeMarketingStrip();
        }
    }

    public final void observeMarketingStrip() {
        // When the session lists the monthly-charges strip as hidden, nothing is observed, so the
        // view gets no strip and no stopWaitingAnimation call from here.
        if (!(CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.MONTHLY_CHARGES.getActionCodeAsString()))) {
            // The observer is bound to lifecycleOwner, so results are delivered only while that
            // owner's lifecycle allows it.
            dashboardViewModel.getMarketingStripDataLiveData(CALMainMenuActionsTypes.MONTHLY_CHARGES.getActionCodeAsString()).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetMarketingStripData.CALGetMarketingStripDataResult>() {
                @Override
                public void onFail(CALErrorData data) {
                    if (view != null) {
                        view.displayFullScreenError(data);
                        view.stopWaitingAnimation();
                    }
                }

                @Override
                public void onSuccess(CALGetMarketingStripData.CALGetMarketingStripDataResult data) {
                    if (view != null) {
                        view.stopWaitingAnimation();
                        // A null result still stops the waiting animation but leaves the strip as
                        // it was.
                        if (data != null) {
                            view.setMarketingStrip(data.getMarketingStrips());
                        }
                    }
                }
            }));
        }
    }

    public final void buildMonthPicker() {
        ArrayList<CALMonthPickerItemViewModel> monthPickerItemViewModels = new ArrayList<>();

        months = currentBankAccount.getMonths();

        // If no item matches the chosen month, this stays 0, and the flip below turns it into the
        // last item's position.
        int selectedIndex = 0;
        // With no chosen month, the last month in the account's list becomes the default. An
        // empty month list leaves no month chosen.
        if (dashboardViewModel.getChosenMonth().isEmpty() && !months.isEmpty()) {
            dashboardViewModel.setChosenMonth(((CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month) months.get(months.size() - 1)).getMonth());
        }

        // Counts months, not picker items. If month A has no NIS total and month B has one, B's
        // item gets index 1 although it is the first item.
        int index = 0;
        for (Object monthObject : months) {
            CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month month = (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month) monthObject;

            // A month with several NIS totals adds one item per total, all under the same index.
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit totalDebit : month.getTotalDebits()) {
                String currencySymbol = totalDebit.getCurrencySymbol();

                // Only totals whose symbol equals the nis_symbol string resource produce items;
                // totals with a null or other symbol are skipped.
                if (currencySymbol != null && currencySymbol.equals(context.getResources().getString(R.string.nis_symbol))) {
                    String name = CALDateUtil.getMonthText(context, month.getMonth(), true);
                    monthPickerItemViewModels.add(new CALMonthPickerItemViewModel(index, totalDebit.getTotalDebit(), name, month.getMonth()));

                    String chosenMonth = dashboardViewModel.getChosenMonth();
                    // Both strings are parsed to dates before comparing. A later match overwrites
                    // an earlier one, so the last matching item is selected.
                    if (chosenMonth != null && month.getMonth() != null && CALDateUtil.isDatesEquals(CALDateUtil.parseDateStringToDate(chosenMonth), CALDateUtil.parseDateStringToDate(month.getMonth()))) {
                        selectedIndex = monthPickerItemViewModels.size() - 1;
                    }
                }
            }

            index++;
        }

        // Flips the position so it counts from the end of the item list. With three items, a match
        // at index 2 becomes 0 and a match at index 0 becomes 2. The position counts picker
        // items, not months.
        selectedIndex = monthPickerItemViewModels.size() - selectedIndex - 1;
        monthPickerViewModel = new CALMonthPickerViewModel(monthPickerItemViewModels, selectedIndex);
    }

    /**
     * Sorts the list returned by the view model in place, so any other holder of that list sees
     * the new order.
     */
    public void sortRelevantDebitDates() {
        // Newest debit day first
        Collections.sort(dashboardViewModel.getRelevantDebitDates(), new Comparator<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay>() {
            @Override
            public int compare(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay o1, CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay o2) {
                // If either day is null or empty, the pair compares as equal, so such entries keep
                // no defined place relative to the others.
                if (o1 != null && o1.getDebitDay() != null && !o1.getDebitDay().isEmpty()
                        && o2 != null && o2.getDebitDay() != null && !o2.getDebitDay().isEmpty()) {

                    Date date = CALDateUtil.parseDateStringToDate(o1.getDebitDay());
                    Date date1 = CALDateUtil.parseDateStringToDate(o2.getDebitDay());

                    // Comparing the second date to the first reverses natural date order.
                    return date1.compareTo(date);
                }

                return 0;
            }
        });
    }

    /**
     * Returns null until buildMonthPicker has run, which happens only when a current account
     * exists.
     */
    public CALMonthPickerViewModel getMonthPickerViewModel() {
        return monthPickerViewModel;
    }
}
