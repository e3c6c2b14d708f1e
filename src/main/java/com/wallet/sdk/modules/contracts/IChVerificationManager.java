/*
 * Read-only queries on cardholder verification: whether it succeeded, FCDCVM support and setting,
 * the current and default methods, and the verification result.
 */
package com.wallet.sdk.modules.contracts;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationResult;

public interface IChVerificationManager {
    boolean isCHVerified();
    boolean isFCDCVMSupported();
    boolean isFCdCvmSet();
    CHVerificationMethod getVerificationMethod();
    CHVerificationResult getCHCodeVerifier();
    CHVerificationMethod getDefaultFCdCvm();
}
