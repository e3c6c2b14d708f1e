// Stand-in for the missing part of the welrotec wallet SDK: activation codes, push messages and replenishment of the provisioning service.
package com.welrotec.mfs.mwsdk.provisioning.sdkconfig;

import android.os.Bundle;

import com.welrotec.mfs.mwsdk.provisioning.exception.ExistingRetrySessionException;
import com.welrotec.mfs.mwsdk.provisioning.exception.NoSessionException;
import com.welrotec.mfs.mwsdk.provisioning.listener.AccessTokenListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.GetAccessTokenMode;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceCodeType;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;

public interface ProvisioningBusinessService {
    void processIncomingMessage(Bundle data, PushServiceListener listener);

    void sendRequestForReplenishment(String digitalCardId, PushServiceListener listener);

    void sendRequestForODACertificateRenewal(String digitalCardId, PushServiceListener listener);

    void sendActivationCode(EnrollingServiceListener listener);

    void sendActivationCode(EnrollingServiceListener listener, ProvisioningServicePinType pinType);

    void retrySession(PushServiceListener listener) throws NoSessionException, ExistingRetrySessionException;

    ProvisioningServiceCodeType getCodeType();

    void getAccessToken(String digitalCardId, GetAccessTokenMode mode, AccessTokenListener listener);

    ReplenishmentPrepService getReplenishmentPrepService();
}
