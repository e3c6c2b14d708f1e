/*
 * Decides whether voucher eligibility is already known when the purchase starts or must be
 * fetched. It reports the outcome to a PurchaseListener as soon as it is constructed.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALDigitalVoucherPurchaseActivityLogic {

    private LifecycleOwner lifecycleOwner;
    private CALDigitalVoucherPurchaseViewModel viewModel;
    private PurchaseListener listener;

    public CALDigitalVoucherPurchaseActivityLogic(LifecycleOwner lifecycleOwner, CALDigitalVoucherPurchaseViewModel viewModel, PurchaseListener purchaseListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = purchaseListener;
        checkEligibility();
    }

    /**
     * A result already in the view model, copied there from the intent extras, triggers the
     * listener at once, inside the constructor. Otherwise the listener waits for the eligibility
     * LiveData.
     */
    private void checkEligibility() {

        if (viewModel.getVoucherEligibilityDataResult() != null)
            listener.onEligibilityResponse();
        else
            viewModel.getEligibilityVoucherData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetEligibilityForVoucherData>() {

                @Override
                public void onSuccess(CALGetEligibilityForVoucherData data) {

                    listener.onEligibilityResponse();
                }

                @Override
                public void onFail(CALErrorData error) {
                    // The error is passed through unchanged, and no retry is made.
                    listener.onErrorAccord(error);
                }
            }));
    }


    public interface PurchaseListener {

        void onEligibilityResponse();

        void onErrorAccord(CALErrorData errorData);
    }

}
