// Stand-in for the missing part of the welrotec wallet SDK: sets the SDK up. There is no engine to set up here, so setup completes at once (on the main looper).
package com.welrotec.mfs.mwsdk.payment.sdkconfig;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKControllerListener;

public enum SDKInitializer {
    INSTANCE;

    public void initialize(Context context, SDKControllerListener listener, Notification notification) {
        new Handler(Looper.getMainLooper()).post(listener::onSetupComplete);
    }
}
