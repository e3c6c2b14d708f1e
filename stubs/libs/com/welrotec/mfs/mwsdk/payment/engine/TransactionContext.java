// Stand-in for the missing part of the welrotec wallet SDK: amount, currency and type of a contactless transaction.
package com.welrotec.mfs.mwsdk.payment.engine;

public interface TransactionContext {
    double getAmount();

    byte[] getCurrencyCode();

    byte getTrxType();
}
