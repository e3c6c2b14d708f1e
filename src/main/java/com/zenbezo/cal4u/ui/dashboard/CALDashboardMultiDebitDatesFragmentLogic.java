/*
 * Links the dashboard view model to a DebitsView. Construction subscribes to the big-number
 * LiveData under the given lifecycle owner, and each successful emission is sorted by raw debit
 * date and handed to the view. Failed results are ignored, so the view keeps whatever it last
 * showed. DebitDateComparator is provided for sorting by the formatted date string instead.
 */
package com.zenbezo.cal4u.ui.dashboard;

import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALDashboardMultiDebitDatesFragmentLogic {
    public LifecycleOwner view;
    public DebitsView listener;
    public CALDashboardViewModel viewModel;

    /**
     * Subscribes right away through init, which ties the observation to the owner's lifecycle so
     * it ends when that owner is destroyed.
     */
    public CALDashboardMultiDebitDatesFragmentLogic(LifecycleOwner view, CALDashboardViewModel viewModel, DebitsView listener) {
        this.view = view;
        this.viewModel = viewModel;
        this.listener = listener;
        init();
    }

    public final void init(){
        observeBigNumbers();
    }

    public final void observeBigNumbers(){
        // Results arrive through the ChangeListener's onSuccess and onFail callbacks below.
        viewModel.getBigNumberAndDetailsDataLiveData().observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>() {
            @Override
            public void onSuccess(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult calGetBigNumberAndDetailsDataResult) {
                if (listener != null) {
                    List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> bigNumbers = calGetBigNumberAndDetailsDataResult.getBigNumbers();
                    // A null list skips sorting but is still passed on, and the view treats it as
                    // nothing to show.
                    if (bigNumbers != null)
                        sortByDebitDate(bigNumbers);
                    listener.setDebitsList(bigNumbers);
                }
            }

            @Override
            public void onFail(CALErrorData error) {
            }
        }));
    }

    public interface DebitsView{
        void setDebitsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> dates);
    }


    /**
     * Sorts in place, earliest first, by parsing getDebitDate with CALDateUtil. If parsing throws
     * or yields null, the catch returns 0 and the pair counts as equal, so the sort is not
     * aborted.
     */
    public final void sortByDebitDate(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> bigNumbers) {
        Collections.sort(bigNumbers, new Comparator<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers>() {
            @Override
            public int compare(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers o1, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers o2) {
                try {
                    Date date1 = CALDateUtil.parseDateStringToDate(o1.getDebitDate());
                    Date date2 = CALDateUtil.parseDateStringToDate(o2.getDebitDate());
                    return date1.compareTo(date2);
                } catch (Exception e) {
                    return 0;
                }
            }
        });
    }

    /**
     * Orders entries by their display date parsed as dd/MM/yyyy. Compared as text, the day would
     * decide first; compared as Dates, the year decides, then the month, then the day.
     */
    public static class DebitDateComparator implements Comparator<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> {

        /**
         * One SimpleDateFormat per comparator; that class is not thread-safe, so an instance
         * should stay on one thread.
         */
        public SimpleDateFormat formatter;

        public DebitDateComparator(){
            formatter = new SimpleDateFormat("dd/MM/yyyy");
        }

        @Override
        public int compare(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers bigNumbers1, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers bigNumbers2) {
            try {
                return formatter.parse(bigNumbers1.getDebitDateFormatted()).compareTo(formatter.parse(bigNumbers2.getDebitDateFormatted()));
            } catch (Throwable throwable) {
                throwable.fillInStackTrace();
            }
            return 0;
        }
    }


}
