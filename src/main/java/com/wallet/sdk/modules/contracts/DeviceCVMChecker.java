package com.wallet.sdk.modules.contracts;

import android.content.Context;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;

/**
 * Reports device capabilities for device cardholder verification, covering fingerprint and
 * keyguard support.
 */
public interface DeviceCVMChecker {

    /**
     * check if the OS is android 6 compatible
     *
     * @return
     */
    boolean isOSAtLeastAndroid6();

    /**
     * check if the fingerprint sensor is found on the Os
     *
     * @param context
     * @return
     */
    boolean isFingerprintSupported(Context context);

    /**
     * check if the current android device support  fingerprint
     *
     * @param context
     * @return
     */
    BiometricsSupport checkBiometricsSupport(Context context);

    /**
     * check if the current android device support keyguard
     *
     * @param context
     * @return
     */
    DeviceKeyguardSupport checkKeyguardSupport(Context context);

}
