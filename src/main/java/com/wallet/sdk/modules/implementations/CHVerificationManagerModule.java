/*
 * Adapts the cardholder-verification singleton to the IChVerificationManager contract. Each method
 * forwards straight to CHVerificationManager.INSTANCE and returns its answer unchanged, so this
 * class holds no state and any caching or failure behaviour comes from that singleton.
 */
package com.wallet.sdk.modules.implementations;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationManager;
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationResult;
import com.wallet.sdk.modules.contracts.IChVerificationManager;

public class CHVerificationManagerModule implements IChVerificationManager {
    @Override
    public CHVerificationMethod getVerificationMethod() {
        // Unwraps the result object from getCVMethod, so callers receive only the verification
        // method.
        return CHVerificationManager.INSTANCE.getCVMethod().getResult();
    }

    @Override
    public CHVerificationResult getCHCodeVerifier() {
        return CHVerificationManager.INSTANCE.getCHVerifier();
    }

    @Override
    public boolean isFCDCVMSupported() {
        return CHVerificationManager.INSTANCE.isFCDCVMSupported();
    }

    @Override
    public CHVerificationMethod getDefaultFCdCvm() {
        return CHVerificationManager.INSTANCE.getDefaultFCdCvm();
    }

    @Override
    public boolean isFCdCvmSet() {
        return CHVerificationManager.INSTANCE.isFCdCvmSet();
    }

    @Override
    public boolean isCHVerified() {
        return CHVerificationManager.INSTANCE.isCHVerified();
    }
}
