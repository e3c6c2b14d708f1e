/*
 * Checks whether strong biometric authentication can be used. isFingerPrintAvailable combines a
 * runtime permission check with two readings of BiometricManager.canAuthenticate for
 * BIOMETRIC_STRONG: one judging the hardware and one requiring enrollment.
 */
package com.zenbezo.cal4u.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

public class CALBiometricUtils {


    /**
     * Only BIOMETRIC_SUCCESS counts; every listed error and any unlisted status fall through to
     * false.
     */
    private static boolean hasEnrolledFingerprints(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                return true;

            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:

            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:

            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:

            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:

            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
            default:
                return false;
        }
    }

    public static boolean isFingerPrintAvailable(Context context) {

        // The permission checked depends on the API level: USE_FINGERPRINT below Android P,
        // USE_BIOMETRIC from P on; the && chain stops at the first false.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return (ContextCompat.checkSelfPermission( context, Manifest.permission.USE_FINGERPRINT ) == PackageManager.PERMISSION_GRANTED && isFingerPrintHardwareDetected( context ) && hasEnrolledFingerprints( context ));
        }
        else{
            return (ContextCompat.checkSelfPermission( context, Manifest.permission.USE_BIOMETRIC ) == PackageManager.PERMISSION_GRANTED && isFingerPrintHardwareDetected( context ) && hasEnrolledFingerprints( context ));
        }
    }

    /**
     * Hardware counts as present unless the status is one of the three hardware errors, so
     * NONE_ENROLLED or STATUS_UNKNOWN still return true here.
     */
    public static boolean isFingerPrintHardwareDetected(Context context) {
        BiometricManager manager = BiometricManager.from(context);
        switch (manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            default:
                return true;
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                return false;
        }
    }

}
