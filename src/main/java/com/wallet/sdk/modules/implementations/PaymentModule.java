/*
 * Forwards payment activation calls to the SDK's payment business service, which is fetched anew
 * on each call. When that service is unavailable, every method here returns without acting, so
 * listeners passed in receive no callbacks.
 */
package com.wallet.sdk.modules.implementations;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.CVMResetTimeoutListener;
import com.welrotec.mfs.mwsdk.payment.PaymentBusinessManager;
import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;
import com.wallet.sdk.modules.contracts.IPaymentModule;

public class PaymentModule implements IPaymentModule {

    @Override
    public void activate(DigitalizedCard digitalizedCard, PaymentType paymentType, ContactlessPaymentServiceListener paymentServiceListener) {
        if (PaymentBusinessManager.getPaymentBusinessService() != null) {
            // paymentServiceListener, such as an MpaPaymentListenerImp, receives the transaction
            // callbacks for this card and payment type.
            PaymentBusinessManager.getPaymentBusinessService().activate(digitalizedCard, paymentType, paymentServiceListener);
        }
    }

    @Override
    public void deactivate() {
        if (PaymentBusinessManager.getPaymentBusinessService() != null) {
            PaymentBusinessManager.getPaymentBusinessService().deactivate();
        }
    }

    @Override
    public void setCVMResetTimeoutListener(CVMResetTimeoutListener listener) {
        if (PaymentBusinessManager.getPaymentBusinessService() != null) {
            // Only the business service is checked for null. The listener is set on whatever
            // getActivatedPaymentService returns.
            PaymentBusinessManager.getPaymentBusinessService().getActivatedPaymentService().setCVMResetTimeoutListener(listener);
        }
    }
}
