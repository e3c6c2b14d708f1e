// Stand-in for the missing part of the welrotec wallet SDK: verifies the cardholder for a payment. Without the SDK's payment engine there is no transaction to verify, so each attempt ends with an error.
package com.welrotec.mfs.mwsdk.cdcvm;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import java.util.HashMap;

public class DeviceCVMVerifier {
    /** Error code for a verification that cannot run (the caller cancels on it). */
    public static final int ERROR_UNAVAILABLE = 10;

    private DeviceCVMVerifyListener listener;

    public void setDeviceCVMVerifyListener(DeviceCVMVerifyListener listener) {
        this.listener = listener;
    }

    public void setKeyguardActivity(Activity activity, Class<? extends DeviceCVMKeyguardActivity> keyguardActivity) {
    }

    public void startAuthentication(DeviceCVMVerifierInput input) {
        DeviceCVMCancellationSignal signal = input.currentSignal();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && (signal == null || !signal.isCanceled())) {
                listener.onVerifyError(unavailable());
            }
        });
    }

    public void confirmCredential(String title, String description) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onVerifyError(unavailable());
            }
        });
    }

    private static SDKError<Integer> unavailable() {
        return new SDKError<Integer>() {
            public String getErrorMessage() { return "Cardholder verification is not available: no payment transaction is running"; }
            public Integer getErrorCode() { return ERROR_UNAVAILABLE; }
            public HashMap<String, Object> getAdditionalInformation() { return new HashMap<>(); }
            public Throwable getCausingException() { return null; }
        };
    }
}
