/*
 * Connects the customer voucher request to the fragment: it observes the view model's voucher
 * history with the given lifecycle owner and turns each result into one of two ViewCallbacks
 * calls.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALWatchDigitalVouchersViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALWatchDigitalVouchersFragmentLogic {

    public CALWatchDigitalVouchersViewModel viewModel;
    public LifecycleOwner view;
    public ViewCallbacks listener;

    /**
     * Implemented by the fragment; each observed result triggers exactly one of these methods.
     */
    public interface ViewCallbacks {

        void showCustomerHaveNoVouchersToUse();
        void showCustomerVouchers();
    }

    public CALWatchDigitalVouchersFragmentLogic(LifecycleOwner view, CALWatchDigitalVouchersViewModel viewModel, ViewCallbacks listener) {
        this.view = view;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Observation is tied to view, so results are delivered only while that owner is active and
     * stop once it is destroyed. A status code of 1 shows the vouchers, while any other code, such
     * as 0, or a failure shows the no-vouchers view.
     */
    public void getCustomerVouchers() {
        viewModel.getCustomerDigitalVoucherHistory().observe(view,
                new CALObserver<>(new CALObserver.ChangeListener<CALGetHistoryForVouchersData>() {
                    @Override
                    public void onFail(@NonNull CALErrorData errorData) {
                        listener.showCustomerHaveNoVouchersToUse();
                    }

                    @Override
                    public void onSuccess(@Nullable CALGetHistoryForVouchersData data) {
                        if (data.getStatusCode() == 1) {
                            listener.showCustomerVouchers();
                        } else {
                            listener.showCustomerHaveNoVouchersToUse();
                        }
                    }
                }));
    }
}
