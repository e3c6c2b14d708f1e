// Stand-in for the missing part of the welrotec wallet SDK: activates a card of the payment engine for the next tap.
package com.welrotec.mfs.mwsdk.payment;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;

public interface PaymentBusinessService {
    void activate(DigitalizedCard digitalizedCard, PaymentType paymentType, ContactlessPaymentServiceListener listener);

    void deactivate();

    PaymentService getActivatedPaymentService();
}
