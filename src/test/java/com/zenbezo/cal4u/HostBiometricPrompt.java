package com.zenbezo.cal4u;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

/**
 * Robolectric as the app's host: the system's biometric prompt waits for a finger on the sensor (the start's finger
 * step). The enrolled finger unlocks the prompt with the crypto object the app handed it; a wrong one is not
 * recognised, and the fifth wrong one in a row locks the sensor out, as Android does. Registered in
 * robolectric.properties.
 */
@Implements(BiometricPrompt.class)
public class HostBiometricPrompt {

    /**
     * The fifth wrong finger in a row ends the prompt with a lockout; the first four each report a
     * failure and leave the prompt waiting.
     */
    private static final int MAX_WRONG_FINGERS = 5;
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;
    private static int wrongFingers;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        HostBiometricPrompt.crypto = crypto;
        HostBiometricPrompt.executor = executor;
        HostBiometricPrompt.callback = callback;
        // Cancelling clears the waiting prompt, so finger() then returns false.
        cancel.setOnCancelListener(HostBiometricPrompt::reset);
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        // Without a crypto object the result carries a null one.
        authenticate(null, cancel, executor, callback);
    }

    /** Puts a finger on the sensor; false when no prompt is waiting for one. */
    public static boolean finger(boolean enrolled) {
        BiometricPrompt.AuthenticationCallback waiting = callback;
        if (waiting == null) {
            return false;
        }
        if (enrolled) {
            BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                    ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                    ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
            // The executor is kept before reset clears it; reset comes first, so a callback that
            // starts a new prompt is not wiped afterwards.
            Executor to = executor;
            reset();
            to.execute(() -> waiting.onAuthenticationSucceeded(result));
        } else if (++wrongFingers < MAX_WRONG_FINGERS) {
            executor.execute(waiting::onAuthenticationFailed);
        } else {
            Executor to = executor;
            reset();
            to.execute(() -> waiting.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later."));
        }
        return true;
    }

    /**
     * Robolectric calls this between tests, so no prompt or count carries into the next.
     */
    @Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
        wrongFingers = 0;
    }
}
