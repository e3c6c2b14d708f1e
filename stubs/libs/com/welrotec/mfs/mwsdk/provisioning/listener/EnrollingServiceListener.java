// Stand-in for the missing part of the welrotec wallet SDK: the steps and outcome of enrolling the device.
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.utils.chcodeverifier.CHCodeVerifier;

public interface EnrollingServiceListener {
    void onCodeRequired(CHCodeVerifier chCodeVerifier);

    void onError(ProvisioningServiceError error);

    void onStarted();

    void onComplete();
}
