/*
 * Callback pair reporting initialization: success via onComplete, or onFail with an enrollment
 * error and a network status code.
 */
package com.wallet.sdk.events;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;

public interface SdkInitializationContract {
    void onComplete();
    void onFail(WalletSecureEnrollmentError errorCode, int NetworkStatusCode);
}
