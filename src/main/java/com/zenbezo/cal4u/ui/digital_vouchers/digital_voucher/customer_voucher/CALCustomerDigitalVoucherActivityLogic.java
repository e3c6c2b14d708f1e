/*
 * Connects the voucher-details LiveData in the view model to the activity's listener. The
 * constructor registers the observer immediately, bound to the given lifecycle owner. Each emitted
 * value is wrapped in a CALObserver, which routes it to the success or failure callback and then
 * forwards that as onRequestVoucherDetailsResult or onErrorAccord.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.customer_voucher;

import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALCustomerDigitalVoucherViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALCustomerDigitalVoucherActivityLogic {

    public LifecycleOwner lifecycleOwner;
    public CALCustomerDigitalVoucherViewModel viewModel;
    public Listener listener;
    public interface Listener {
        void onErrorAccord(CALErrorData errorData);
        void onRequestVoucherDetailsResult();
    }

    public CALCustomerDigitalVoucherActivityLogic(LifecycleOwner lifecycleOwner, CALCustomerDigitalVoucherViewModel viewModel, Listener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        observeVoucherDetails();
    }
    /**
     * The observer follows the owner's lifecycle, so callbacks only arrive while the owner is
     * active. The success payload is not forwarded; the listener reads the result from the view
     * model itself.
     */
    public final void observeVoucherDetails(){
        viewModel.getVoucherDetails().observe(lifecycleOwner,
                new CALObserver<>(new CALObserver.ChangeListener<CALGetVoucherDetailsData>() {
            @Override
            public void onSuccess(CALGetVoucherDetailsData response) {
                listener.onRequestVoucherDetailsResult();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.onErrorAccord(errorData);
            }
        }));
    }
}
