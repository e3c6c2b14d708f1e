/*
 * Concrete keyguard screen class that DeviceCVMActivity passes to the verifier; it adds nothing to
 * its SDK superclass.
 */
package com.wallet.payment;

import android.os.Bundle;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMKeyguardActivity;

public class DeviceKeyguardActivity extends DeviceCVMKeyguardActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
