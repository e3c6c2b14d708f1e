// Stand-in for the missing part of the welrotec wallet SDK: outcome of the wallet secure enrollment.
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;

public interface WalletSecureEnrollmentListener {
    void onComplete();

    void onError(WalletSecureEnrollmentError error);
}
