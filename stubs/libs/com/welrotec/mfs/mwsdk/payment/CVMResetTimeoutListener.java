// Stand-in for the missing part of the welrotec wallet SDK: told when a verified cardholder's time to tap runs out.
package com.welrotec.mfs.mwsdk.payment;

import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;

public interface CVMResetTimeoutListener {
    void onCredentialsTimeoutCountDown(int seconds);

    void onCredentialsTimeout(PaymentService paymentService, CHVerificationMethod chVerificationMethod, long timeout);
}
