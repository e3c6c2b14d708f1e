/*
 * Runs the vouchers screen's loading sequence and reports its outcome through the Callback. The
 * constructor calls start at once, which observes the cards-for-vouchers data; only a success
 * whose status is not 447 goes on to observe the full voucher list, whose success calls
 * showAllVouchers. Status 447, arriving either as a failure or inside a successful response, leads
 * to showNotAllowToPurchasePopUp, and any other failure goes to onErrorAccord.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers;

import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetCardsForVouchersData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALWatchDigitalVouchersViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALWatchDigitalVouchersActivityLogic {

    public LifecycleOwner owner;
    public CALWatchDigitalVouchersViewModel viewModel;
    public Callback callback;

    public interface Callback {
        void onErrorAccord(CALErrorData errorData);

        void showAllVouchers();

        void showNotAllowToPurchasePopUp();

    }

    public CALWatchDigitalVouchersActivityLogic(LifecycleOwner owner, CALWatchDigitalVouchersViewModel viewModel, Callback callback) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.callback = callback;
        start();
    }

    public final void start() {
        observeCardsForVouchers();
    }

    public final void observeCardsForVouchers() {
        // Observation is bound to owner's lifecycle, so updates arrive only while the owner is
        // active and the observer is removed when the owner is destroyed.
        viewModel.getCardsForVouchers().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCardsForVouchersData>() {

            @Override
            public void onFail(CALErrorData errorData) {
                // 447 is checked on both the failure and the success path, so either form shows
                // the not-allowed popup instead of the generic error or the voucher list.
                if (errorData.getStatusCode() == 447) {
                    callback.showNotAllowToPurchasePopUp();
                } else {
                    callback.onErrorAccord(errorData);
                }
            }

            @Override
            public void onSuccess(CALGetCardsForVouchersData data) {
                if (data.getStatusCode() == 447) {
                    callback.showNotAllowToPurchasePopUp();
                } else {
                    observeDigitalVouchers();
                }
            }
        }));
    }

    public final void observeDigitalVouchers() {
        viewModel.getDigitalVouchers().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetAllDigitalVouchersData>() {
            @Override
            public void onFail(CALErrorData errorData) {
                callback.onErrorAccord(errorData);
            }

            @Override
            public void onSuccess(CALGetAllDigitalVouchersData data) {
                callback.showAllVouchers();
            }
        }));
    }
}
