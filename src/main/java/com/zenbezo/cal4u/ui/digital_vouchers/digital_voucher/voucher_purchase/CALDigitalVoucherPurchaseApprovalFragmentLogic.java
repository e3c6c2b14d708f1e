/*
 * Posts the voucher payment through the view model and reports the outcome to a PaymentListener.
 * postVoucherPayment starts the listener's waiting animation and observes the view model's
 * response LiveData with the given lifecycle owner. On success it stores the response in
 * viewModel.createPaymentResponse and calls onPaymentSuccess; on failure it passes the error to
 * onPaymentFailure.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import com.zenbezo.cal4u.data.digital_vochers.CALCreatePaymentForVoucherData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDigitalVoucherPurchaseApprovalFragmentLogic {

    public LifecycleOwner view;
    public CALDigitalVoucherPurchaseViewModel viewModel;
    public PaymentListener listener;

    public CALDigitalVoucherPurchaseApprovalFragmentLogic(LifecycleOwner view, CALDigitalVoucherPurchaseViewModel viewModel, PaymentListener listener) {
        this.view = view;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * playWaitingAnimation, used below, is not declared here and so comes from CallbackBase.
     */
    public interface PaymentListener extends CallbackBase {
        void onPaymentSuccess();
        void onPaymentFailure(CALErrorData error);
    }

    public void postVoucherPayment(){
        listener.playWaitingAnimation();

        // The observation is tied to the owner's lifecycle, so results are delivered only while
        // the owner is at least started, and the observer is removed when the owner is destroyed.
        viewModel.postCreatePaymentDataResponseLiveData().observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALCreatePaymentForVoucherData.CALCreatePaymentForVoucherDataResponse>() {
            @Override
            public void onSuccess(CALCreatePaymentForVoucherData.CALCreatePaymentForVoucherDataResponse result) {
                // The response is stored before the listener is notified, so the success path can
                // already read it from the view model.
                viewModel.createPaymentResponse = result;
                listener.onPaymentSuccess();
            }

            @Override
            public void onFail(CALErrorData error) {
                listener.onPaymentFailure(error);
            }
        }));
    }
}
