// Stand-in for the missing part of the welrotec wallet SDK: keeps the cardholder verification method the payment engine is to use.
package com.welrotec.mfs.mwsdk.dcm.cdcvm;

import com.welrotec.mfs.mwsdk.exception.DeviceCVMException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

public enum DeviceCVMManager {
    INSTANCE;

    private CHVerificationMethod method;
    private byte[] preEntryActivation;

    public void initialize(CHVerificationMethod method) throws DeviceCVMException {
        if (method == null) {
            throw new DeviceCVMException("No cardholder verification method");
        }
        this.method = method;
    }

    /** The method the engine asks the cardholder to verify with. */
    public CHVerificationMethod method() {
        return method;
    }

    public void setPreEntryActivation(byte[] activationData) {
        this.preEntryActivation = activationData == null ? null : activationData.clone();
    }
}
