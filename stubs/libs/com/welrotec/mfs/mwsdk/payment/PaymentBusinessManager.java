// Stand-in for the missing part of the welrotec wallet SDK: gives the payment engine's business service. The engine (HCE payment with a terminal) is not part of this build, so there is none.
package com.welrotec.mfs.mwsdk.payment;

public final class PaymentBusinessManager {
    private PaymentBusinessManager() {
    }

    public static PaymentBusinessService getPaymentBusinessService() {
        return null;
    }
}
