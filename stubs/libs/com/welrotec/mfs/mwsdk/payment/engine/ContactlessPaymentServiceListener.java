// Stand-in for the missing part of the welrotec wallet SDK: the events of a contactless payment.
package com.welrotec.mfs.mwsdk.payment.engine;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

public interface ContactlessPaymentServiceListener extends PaymentServiceListener {
    void onTransactionStarted();

    void onFirstTapCompleted();

    void onAuthenticationRequired(PaymentService paymentService, CHVerificationMethod method, long securityDelay);

    void onError(SDKError<PaymentServiceErrorCode> sdkError);

    void onReadyToTap(PaymentService paymentService);

    void onTransactionCompleted(TransactionContext transactionContext);
}
