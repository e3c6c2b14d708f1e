/*
 * Contract for contactless payment: activate readies one digitized card for a payment type and
 * reports through its listener, deactivate takes no card, and a separate listener receives CVM
 * reset timeouts.
 */
package com.wallet.sdk.modules.contracts;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.CVMResetTimeoutListener;
import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;

public interface IPaymentModule {

    void activate(final DigitalizedCard digitalizedCard, final PaymentType paymentType,
                  ContactlessPaymentServiceListener contactlessPaymentServiceListener);


    void deactivate();
    void setCVMResetTimeoutListener(CVMResetTimeoutListener listener);
}
