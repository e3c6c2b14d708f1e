// Stand-in for the missing part of the welrotec wallet SDK: outcome of resetting the SDK storage.
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;

public interface MGConfigurationResetListener {
    void onError(MobileGatewayError mobileGatewayError);

    void onSuccess();
}
