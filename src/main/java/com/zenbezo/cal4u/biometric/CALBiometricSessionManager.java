/*
 * Runs a biometric unlock that recovers a stored secret. A strong-biometric prompt is shown with a
 * decrypt cipher from CALHashEncryptionHandler. On success, that authenticated cipher decrypts the
 * HASH_BIOMETRIC_ENCRYPT token fetched through CALHashManager, and the plaintext or an error goes
 * back through BiometricAuthListener. The remaining methods report whether strong biometrics can
 * be used on this device.
 */
package com.zenbezo.cal4u.biometric;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentActivity;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.localdb.HashType;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public class CALBiometricSessionManager {
    public Context context;
    public CancellationSignal cancellationSignal;
    public final String loggerTag = "General";

    public interface BiometricAuthListener {
        void onAuthenticationSucceeded(String hash);
        void onAuthenticationError();
    }

    public CALBiometricSessionManager(Context context) {
        this.context = context;
    }


    /**
     * The constructor's context is used for the later hash lookup, while the prompt, executor and
     * crypto handler use the context passed here.
     */
    public void startBiometricSession(AppCompatActivity activity, Context context, BiometricAuthListener listener) {

        showBiometricPrompt(activity, context, listener);
    }

    public final void showBiometricPrompt(Activity activity, Context context, BiometricAuthListener listener) {
        cancellationSignal = new CancellationSignal();

        Executor executor = ContextCompat.getMainExecutor(context);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo
                .Builder()
                .setTitle(context.getString(R.string.login_biometric_dialog_fingerprint_title))
                .setDescription(context.getString(R.string.login_biometric_dialog_fingerprint_desc))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText(context.getString(R.string.login_biometric_dialog_fingerprint_close_button))
                .build();

        // The activity must be a FragmentActivity or this cast throws; callbacks are delivered on
        // the main executor.
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @androidx.annotation.NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Other errors, such as the user dismissing the dialog, are not passed to the
                // listener.
                if (errorCode == 9 || errorCode == 7) { // lockout errors
                    listener.onAuthenticationError();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(@androidx.annotation.NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // This is the cipher handed to authenticate, now usable for decryption.
                Cipher cipher = result.getCryptoObject().getCipher();
                if (listener != null)
                    handleCipher(listener, cipher);
            }
        });

        CALHashEncryptionHandler calHashEncryptionHandler = new CALHashEncryptionHandler(context);
        // The prompt is shown only when a cipher could be built; otherwise nothing is shown and
        // the listener is never called.
        calHashEncryptionHandler.getBiometricPromptCryptoObject(cryptoObject -> {
            if(cryptoObject != null) {
                biometricPrompt.authenticate(promptInfo, cryptoObject);
            }

        });


    }

    private void handleCipher(BiometricAuthListener listener, Cipher cipher){
        fetchHashThenDecrypt(listener, cipher);
    }

    public final void fetchHashThenDecrypt(BiometricAuthListener listener, Cipher cipher) {
        CALHashManager calHashManager = new CALHashManager(context);
        calHashManager.getHash(HashType.HASH_BIOMETRIC_ENCRYPT, (hash) -> decryptAndNotify(cipher, listener, hash));
    }


    /**
     * An empty hash, which getHash returns when no token exists, decodes to no bytes and holds no
     * GCM tag, so doFinal throws and the error path runs.
     */
    public final void decryptAndNotify(Cipher cipher, BiometricAuthListener listener, String hash){
        try {
            byte[] encryptedByteArray = Base64.decode(hash, Base64.NO_WRAP);
            byte[] byteArray = null;
            String plainText = "";

            try {
                byteArray = cipher.doFinal(encryptedByteArray);
                plainText = new String(byteArray, "UTF-8");
            } catch (Exception e) {
                CALLogger.LogException(loggerTag, e);
                listener.onAuthenticationError();
                return;
            }
            listener.onAuthenticationSucceeded(plainText);
        } catch (Exception e){
            CALLogger.LogException(loggerTag, e);
        }
    }

    /**
     * True only when canAuthenticate returns BIOMETRIC_SUCCESS, meaning strong biometric hardware
     * is usable and at least one biometric is enrolled.
     */
    public boolean hasEnrolledFingerprints() {
        BiometricManager biometricManager = BiometricManager.from(context);
        int canAuthenticateWithBiometrics = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        boolean hasEnrolledFingerprints = canAuthenticateWithBiometrics == BiometricManager.BIOMETRIC_SUCCESS;
        return hasEnrolledFingerprints;
    }

    public boolean isFingerPrintAllowed() {
        // Below API 28 the fingerprint permission is checked, and from 28 on the biometric
        // permission; both branches also need hardware and enrollment.
        if (Build.VERSION.SDK_INT < 28) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED && isFingerPrintHardwareDetected() && hasEnrolledFingerprints();
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED && isFingerPrintHardwareDetected() && hasEnrolledFingerprints();
        }
    }

    public boolean isFingerPrintHardwareDetected() {
        BiometricManager biometricManager = BiometricManager.from(context);
        int canAuthenticateWithBiometrics = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Only three hardware-related codes count as absent, so a device with a sensor but nothing
        // enrolled (BIOMETRIC_ERROR_NONE_ENROLLED) still returns true here.
        boolean isFingerPrintHardwareDetected = canAuthenticateWithBiometrics != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED && canAuthenticateWithBiometrics != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && canAuthenticateWithBiometrics != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
        return isFingerPrintHardwareDetected;
    }

}
