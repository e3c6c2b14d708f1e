// Stand-in for the missing part of the welrotec wallet SDK: outcome of a card life-cycle request.
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;

public interface MGCardLifecycleEventListener {
    void onSuccess(String digitalCardId);

    void onError(String digitalCardId, MobileGatewayError error);
}
