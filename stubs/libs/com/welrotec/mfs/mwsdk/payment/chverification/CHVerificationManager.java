// Stand-in for the missing part of the welrotec wallet SDK: state of cardholder verification in the payment engine (absent here: nothing is verified).
package com.welrotec.mfs.mwsdk.payment.chverification;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

public enum CHVerificationManager {
    INSTANCE;

    public AsyncResult<CHVerificationMethod> getCVMethod() {
        return AsyncResult.of(CHVerificationMethod.NONE, 0, null);
    }

    public CHVerificationResult getCHVerifier() {
        return null;
    }

    public boolean isFCDCVMSupported() {
        return false;
    }

    public CHVerificationMethod getDefaultFCdCvm() {
        return CHVerificationMethod.NONE;
    }

    public boolean isFCdCvmSet() {
        return false;
    }

    public boolean isCHVerified() {
        return false;
    }
}
