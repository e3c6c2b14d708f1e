// Stand-in for the missing part of the welrotec wallet SDK: verifies the cardholder for a payment on the phone, with the device's biometric prompt (BIOMETRICS) or its
// screen lock, confirmed in the keyguard activity the app gives (DEVICE_KEYGUARD). A success tells the payment engine, which readies the card for the second tap.
package com.welrotec.mfs.mwsdk.cdcvm;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import java.util.HashMap;

public class DeviceCVMVerifier {
    /** Error code for a verification that cannot run (the caller cancels on it). */
    public static final int ERROR_UNAVAILABLE = 10;

    /** The verification waiting for the keyguard activity's answer. */
    static DeviceCVMVerifier waiting;

    private final Runnable onVerified;
    private DeviceCVMVerifyListener listener;
    private Activity activity;
    private Class<? extends DeviceCVMKeyguardActivity> keyguardActivity;
    private DeviceCVMCancellationSignal signal;

    public DeviceCVMVerifier(Runnable onVerified) {
        this.onVerified = onVerified;
    }

    public void setDeviceCVMVerifyListener(DeviceCVMVerifyListener listener) {
        this.listener = listener;
    }

    public void setKeyguardActivity(Activity activity, Class<? extends DeviceCVMKeyguardActivity> keyguardActivity) {
        this.activity = activity;
        this.keyguardActivity = keyguardActivity;
    }

    public void startAuthentication(DeviceCVMVerifierInput input) {
        signal = input.currentSignal();
        if (DeviceCVMManager.INSTANCE.method() == CHVerificationMethod.BIOMETRICS && activity instanceof FragmentActivity) {
            new BiometricPrompt((FragmentActivity) activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    verified(true);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (listener != null && !canceled()) {
                        listener.onVerifyError(error(errorCode, String.valueOf(errString)));
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    verified(false);
                }
            }).authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(input.title()).setDescription(input.description())
                    .setNegativeButtonText(input.negativeButtonText()).build());
        } else {
            confirmCredential(input.title(), input.description());
        }
    }

    /** The screen lock confirms the cardholder, in the keyguard activity. */
    public void confirmCredential(String title, String description) {
        if (activity == null || keyguardActivity == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onVerifyError(error(ERROR_UNAVAILABLE, "No keyguard activity to confirm the screen lock"));
                }
            });
            return;
        }
        waiting = this;
        activity.startActivity(new Intent(activity, keyguardActivity).putExtra("title", title).putExtra("description", description));
    }

    void verified(boolean ok) {
        if (listener == null || canceled()) {
            return;
        }
        if (ok) {
            listener.onVerifySuccess();
            onVerified.run();
        } else {
            listener.onVerifyFailed();
        }
    }

    private boolean canceled() {
        return signal != null && signal.isCanceled();
    }

    private static SDKError<Integer> error(final int code, final String message) {
        return new SDKError<Integer>() {
            public String getErrorMessage() { return message; }
            public Integer getErrorCode() { return code; }
            public HashMap<String, Object> getAdditionalInformation() { return new HashMap<>(); }
            public Throwable getCausingException() { return null; }
        };
    }
}
