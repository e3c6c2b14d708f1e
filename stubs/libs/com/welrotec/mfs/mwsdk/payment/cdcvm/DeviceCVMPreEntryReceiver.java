// Stand-in for the missing part of the welrotec wallet SDK: listens for the device unlock that pre-verifies the cardholder. Without the payment engine there is nothing to pre-verify.
package com.welrotec.mfs.mwsdk.payment.cdcvm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeviceCVMPreEntryReceiver extends BroadcastReceiver {
    public void init() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
