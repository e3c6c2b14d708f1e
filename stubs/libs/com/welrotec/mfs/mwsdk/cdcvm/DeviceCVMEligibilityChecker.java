// Stand-in for the missing part of the welrotec wallet SDK: checks the device's screen lock and biometrics.
package com.welrotec.mfs.mwsdk.cdcvm;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;

public final class DeviceCVMEligibilityChecker {
    private DeviceCVMEligibilityChecker() {
    }

    public static DeviceCVMEligibilityResult checkDeviceEligibility(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean secure = keyguardManager != null && keyguardManager.isDeviceSecure();
        boolean biometrics = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
        return new DeviceCVMEligibilityResult(
                secure && biometrics ? BiometricsSupport.SUPPORTED : BiometricsSupport.NOT_SUPPORTED,
                secure ? DeviceKeyguardSupport.SUPPORTED : DeviceKeyguardSupport.NOT_SUPPORTED);
    }
}
