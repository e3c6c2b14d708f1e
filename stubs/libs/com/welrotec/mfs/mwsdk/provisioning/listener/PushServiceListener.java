// Stand-in for the missing part of the welrotec wallet SDK: outcome of handling a provisioning push message.
package com.welrotec.mfs.mwsdk.provisioning.listener;

import android.os.Bundle;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

public interface PushServiceListener {
    void onError(ProvisioningServiceError error);

    void onUnsupportedPushContent(Bundle bundle);

    void onServerMessage(String digitalCardId, ProvisioningServiceMessage message);

    void onComplete();
}
