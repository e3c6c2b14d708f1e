/*
 * Subscribes to the dashboard view model's big-number-and-details live data for a given lifecycle
 * owner and passes the debit-cards list from each successful result to its listener; failures are
 * ignored, leaving whatever the view last showed.
 */
package com.zenbezo.cal4u.ui.dashboard;

import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALDashboardDebitsCardsFragmentLogic {

    public interface DebitsCardsLogicListener{
        void setDebitsCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsList);
    }
    public LifecycleOwner view;
    public CALDashboardViewModel viewModel;
    public DebitsCardsLogicListener listener;

    public CALDashboardDebitsCardsFragmentLogic(LifecycleOwner view, CALDashboardViewModel viewModel, DebitsCardsLogicListener listener) {
        this.view = view;
        this.viewModel = viewModel;
        this.listener = listener;

        // Observation starts in the constructor; LiveData delivers its current value to a newly
        // active observer, so a result loaded earlier still reaches the listener once the owner is
        // started.
        startObserving();
    }

    public final void startObserving() {
        observeDebitsCards();
    }

    public final void observeDebitsCards() {
        viewModel.getBigNumberAndDetailsDataLiveData().observe(
                view, new CALObserver<>(new CALObserver.ChangeListener<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>() {
                    @Override
                    public void onSuccess(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult data) {
                        // Guards against a logic object created with a null listener.
                        if(listener != null){
                            listener.setDebitsCardsList(data.getDebitCards());
                        }
                    }

                    @Override
                    public void onFail(CALErrorData data) {

                    }
                })
        );
    }
}
