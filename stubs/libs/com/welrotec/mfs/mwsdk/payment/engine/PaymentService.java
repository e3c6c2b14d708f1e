// Stand-in for the missing part of the welrotec wallet SDK: the payment engine's running transaction.
package com.welrotec.mfs.mwsdk.payment.engine;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.CVMResetTimeoutListener;

public interface PaymentService {
    TransactionContext getTransactionContext();

    DeviceCVMVerifier getCHVerifier(CHVerificationMethod method);

    void setCVMResetTimeoutListener(CVMResetTimeoutListener listener);
}
