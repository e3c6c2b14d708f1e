/*
 * Wraps the SDK's DeviceCVMManager singleton behind an injectable contract and records whether
 * initialization succeeded through this instance.
 */
package com.wallet.sdk.modules.implementations;

import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.exception.DeviceCVMException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.wallet.sdk.modules.contracts.DeviceCVMManagerWrapper;

import javax.inject.Inject;

public class DeviceCVMManagerWrapperImpl implements DeviceCVMManagerWrapper {

    private final DeviceCVMManager mManager;
    /**
     * Starts false and becomes true only after mManager.initialize returns without throwing. The
     * flag is per instance, so a new wrapper reports false even if the singleton was initialized
     * elsewhere.
     */
    private boolean isInitial;

    @Inject
    public DeviceCVMManagerWrapperImpl() {
        mManager = DeviceCVMManager.INSTANCE;
    }

    @Override
    public void initialize(CHVerificationMethod cardHolderVerificationMethod) throws DeviceCVMException {
        try {
            mManager.initialize(cardHolderVerificationMethod);
            isInitial = true;
        } catch (Exception e){}
    }

    @Override
    public void setPreEntryActivation(byte[] activationData) {
        mManager.setPreEntryActivation(activationData);
    }

    @Override
    public boolean isInitial() {
        return isInitial;
    }
}
