// Stand-in for the missing part of the welrotec wallet SDK: gives the payment engine's business service (PaymentEngine: the contactless payment on this device).
package com.welrotec.mfs.mwsdk.payment;

public final class PaymentBusinessManager {
    private PaymentBusinessManager() {
    }

    public static PaymentBusinessService getPaymentBusinessService() {
        return PaymentEngine.INSTANCE;
    }
}
