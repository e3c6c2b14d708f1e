/*
 * Reports which device-level cardholder verification the phone can offer: a strong-biometric check
 * through AndroidX BiometricManager, plus keyguard and biometrics support as classified by the
 * SDK's eligibility checker.
 */
package com.wallet.sdk.modules.implementations;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMEligibilityChecker;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;
import com.wallet.sdk.modules.contracts.DeviceCVMChecker;

public class DeviceCVMCheckerImpl implements DeviceCVMChecker {

	@Override
	public boolean isOSAtLeastAndroid6() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}
	@Override
	public boolean isFingerprintSupported(Context context) {
		// Below API 23 (Android 6), fingerprint is reported as unsupported without querying the
		// biometric service.
		if (isOSAtLeastAndroid6()){
			BiometricManager biometricManager = BiometricManager.from(context);
			// Zero is BiometricManager.BIOMETRIC_SUCCESS, so any other status, such as no hardware
			// or nothing enrolled, gives false.
			if (biometricManager != null && biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public DeviceKeyguardSupport checkKeyguardSupport(Context context) {
		// Each check runs a fresh eligibility evaluation, so calling both methods evaluates the
		// device twice.
		return DeviceCVMEligibilityChecker.checkDeviceEligibility(context).getDeviceKeyguardSupport();
	}

	@Override
	public BiometricsSupport checkBiometricsSupport(Context context) {
		return DeviceCVMEligibilityChecker.checkDeviceEligibility(context).getBiometricsSupport();
	}
}
