/*
 * Subscribes an activity to the dashboard view model's monthly debits summary and turns each
 * result into a listener call: success calls onMonthlyDebitSuccess and failure calls
 * onErrorAccord. The first subscription is made in the constructor, and
 * sendMonthlyDebitsSummaryRequest can be called again to subscribe again.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALMonthlyDebitsActivityLogic  {

    public final CALDashboardViewModel dashboardViewModel;
    public LifecycleOwner lifecycleOwner;
    public MonthlyDebitsLogicListener listener;

    /**
     * All three fields are set before the request is sent, because the observer callbacks use
     * listener.
     */
    public CALMonthlyDebitsActivityLogic(LifecycleOwner lifecycleOwner, CALDashboardViewModel viewModel, MonthlyDebitsLogicListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.dashboardViewModel = viewModel;
        this.listener = listener;

        sendMonthlyDebitsSummaryRequest();
    }

    public void sendMonthlyDebitsSummaryRequest() {
        // The observer is bound to lifecycleOwner, so LiveData delivers results only while the
        // owner is active. onSuccess ignores its argument, because the listener reads the data
        // from the view model.
        dashboardViewModel.getMonthlyDebitsSummaryLiveData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult>() {
            @Override
            public void onSuccess(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult data) {
                listener.onMonthlyDebitSuccess();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.onErrorAccord(errorData);
            }
        }));

        // The waiting animation is shown only when the view model did not read from cache;
        // playWaitingAnimation is inherited from CallbackBase.
        if (!dashboardViewModel.isDidReadFromCache()) {
            listener.playWaitingAnimation();
        }

    }

    /**
     * Adds the success and error callbacks to those of CallbackBase.
     */
    public interface MonthlyDebitsLogicListener extends CallbackBase {
        void onMonthlyDebitSuccess();

        void onErrorAccord(CALErrorData errorData);
    }

}
