// Stand-in for the missing part of the welrotec wallet SDK: the activity that hosts the device keyguard prompt during a payment.
package com.welrotec.mfs.mwsdk.cdcvm;

import android.app.Activity;

public class DeviceCVMKeyguardActivity extends Activity {
}
