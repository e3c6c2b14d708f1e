/*
 * Drives the benefits lobby screen. On construction it records in the view model whether the
 * session is logged in, then immediately requests the customer's benefits balance and observes the
 * result with the given lifecycle owner. A successful load tells the listener to start the wizard,
 * and a failure passes the error data to the listener. The listener is checked for null before
 * each callback, so it may be left null.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.logics;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.benefits.CALBenefitsLobbyActivityViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALBenefitsLobbyActivityLogic {

    public LifecycleOwner lifecycleOwner;
    public CALBenefitsLobbyActivityViewModel viewModel;
    public LogicListener listener;

    public CALBenefitsLobbyActivityLogic(LifecycleOwner lifecycleOwner, CALBenefitsLobbyActivityViewModel viewModel, LogicListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;

        // Login state is written before initialize runs, so the view model holds it before the
        // balance request is made.
        this.viewModel.setLoggedIn(isLoggedIn());
        initialize();
    }

    public interface LogicListener {

        void startWizard();
        void onErrorAccord(CALErrorData calErrorData);

    }

    public final boolean isLoggedIn() {
        return CALApplication.sessionManager.isLogin();
    }

    public final void loadBenefitsBalance() {
        viewModel.getCustomerBenefitsBalanceDataResult(true).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult>() {
            @Override
            public void onFail(CALErrorData calErrorData) {
                if (listener != null)
                    listener.onErrorAccord(calErrorData);
            }

            @Override
            public void onSuccess(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult calGetCustBenefitsBalanceDataResult) {
                if (listener != null)
                    listener.startWizard();
            }
        }));
    }


    public final void initialize() {
        loadBenefitsBalance();
    }
}
