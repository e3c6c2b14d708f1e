// Stand-in for the missing part of the welrotec wallet SDK: wipes the SDK's stored data (this stand-in stores no cards, so there is nothing to wipe).
package com.welrotec.mfs.mwsdk.payment.sdkconfig;

import android.content.Context;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

public enum SDKDataController {
    INSTANCE;

    public void wipeAll(Context context) throws InternalComponentException {
    }
}
