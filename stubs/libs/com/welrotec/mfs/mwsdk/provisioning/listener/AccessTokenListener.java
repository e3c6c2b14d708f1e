// Stand-in for the missing part of the welrotec wallet SDK: outcome of an access token request.
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;

public interface AccessTokenListener {
    void onError(String digitalCardId, ProvisioningServiceError error);

    void onSuccess(String digitalCardId, String accessToken);
}
