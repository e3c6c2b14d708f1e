package com.welrotec.mfs.mwsdk.provisioning.sdkconfig;

import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import com.welrotec.mfs.mwsdk.sdkconfig.BusinessService;

/**
 * Business service for enrolling into the Wallet Secure service. The state can be queried before
 * or after starting.
 */
public interface WalletSecureEnrollmentBusinessService extends BusinessService {

    /**
     * Fetch the state of {@link WalletSecureEnrollmentState}.
     *
     * @return {@link WalletSecureEnrollmentState}
     */
    WalletSecureEnrollmentState getState();

    /**
     * Start enrollment to Wallet Secure service.
     *
     * @return true, on secure enrollment success
     * @param iWalletSecureEnrollmentListener to receive the operation result
     */
    boolean startWalletSecureEnrollment(WalletSecureEnrollmentListener iWalletSecureEnrollmentListener);
}
