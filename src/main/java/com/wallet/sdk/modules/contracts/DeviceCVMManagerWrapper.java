package com.wallet.sdk.modules.contracts;

import com.welrotec.mfs.mwsdk.exception.DeviceCVMException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

/**
 * Wraps setup of device cardholder verification for a chosen verification method.
 */
public interface DeviceCVMManagerWrapper {

    /**
     * @param verificationMethod
     * @throws DeviceCVMException
     */
    void initialize(CHVerificationMethod verificationMethod) throws DeviceCVMException;


    /**
     * This operation will return the Verification state
     *
     * @return whether the verification state is initial
     */
    boolean isInitial();

    /**
     * This operation store the old PreEntity
     *
     * @param oldPreEntry
     */
    void setPreEntryActivation(byte[] oldPreEntry);
}
