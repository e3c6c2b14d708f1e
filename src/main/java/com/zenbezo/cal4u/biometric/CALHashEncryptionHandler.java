/*
 * Keeps a secret encrypted under an AES/GCM key in the Android Keystore and prepares the matching
 * decrypt cipher for a biometric prompt. encrypt generates the key, then stores the Base64 IV and
 * ciphertext through CALHashManager under the two given keys. Later, loadDecryptCipher reads the
 * key back by alias and the IV from HASH_BIOMETRIC_IV, and initDecryptCipher turns them into a
 * cipher. Results arrive through callbacks, with null signalling any failure.
 */
package com.zenbezo.cal4u.biometric;

import static android.security.keystore.KeyProperties.BLOCK_MODE_GCM;
import static android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE;
import static android.security.keystore.KeyProperties.KEY_ALGORITHM_AES;
import static android.security.keystore.KeyProperties.PURPOSE_DECRYPT;
import static android.security.keystore.KeyProperties.PURPOSE_ENCRYPT;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import com.zenbezo.cal4u.localdb.HashType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class CALHashEncryptionHandler {
    public Context context;
    /**
     * Alias shared by encrypt and loadDecryptCipher; both must use the same one for decryption to
     * find the key.
     */
    public final String keyAlias = "HASH_ALIAS";
    public final String transformation = "AES/GCM/NoPadding";
    public final String keyStoreProvider = "AndroidKeyStore";


    public CALHashEncryptionHandler(Context context) {
        this.context = context;
    }

    public interface CryptoObjectCallback {
        void onCryptoObjectReady(BiometricPrompt.CryptoObject cryptoObject);
    }

    public interface CipherCallback {
        void onCipherReady(Cipher cipher);
    }

    /**
     * Decryption reads the IV from HASH_BIOMETRIC_IV, so the biometric flow works only when
     * ivHashKey is the string that getHashType maps to that type. Null text does nothing, and
     * every failure is only printed.
     */
    public void encrypt(String textToEncrypt, String ivHashKey, String hashKey) {
        if (textToEncrypt != null) {
            SecretKey secretKey;
            try {
                KeyGenerator keyGenerator;
                keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM_AES, keyStoreProvider);
                KeyGenParameterSpec.Builder builder;

                builder = new KeyGenParameterSpec.Builder(keyAlias, PURPOSE_ENCRYPT | PURPOSE_DECRYPT)
                            .setBlockModes(BLOCK_MODE_GCM)
                            .setEncryptionPaddings(ENCRYPTION_PADDING_NONE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // The key is invalidated each time the user enrolls a new biometric.
                    builder.setInvalidatedByBiometricEnrollment(true);
                }


                // Text is encoded as US-ASCII, so characters outside that range are replaced
                // before encryption.
                byte[] stringToEncrypt = textToEncrypt.getBytes(StandardCharsets.US_ASCII);
                Cipher encryptionCipher;
                encryptionCipher = Cipher.getInstance(transformation);


                keyGenerator.init(builder.build());
                // Generating under an existing alias replaces that key, so anything encrypted by
                // an earlier call can no longer be decrypted.
                secretKey = keyGenerator.generateKey();
                encryptionCipher.init(Cipher.ENCRYPT_MODE, secretKey);
                // The cipher picks a random 12-byte IV for GCM at init, so it is read back here
                // and saved for decryption.
                byte[] iv = encryptionCipher.getIV();
                String ivHash = Base64.encodeToString(iv, Base64.NO_WRAP);

                CALHashManager calHashManager = new CALHashManager(context);
                calHashManager.setHash(ivHash, ivHashKey);

                // The output is the ciphertext followed by a 16-byte tag: a 10-character text
                // yields 26 bytes, stored as 36 Base64 characters.
                byte[] encryptedOutput = encryptionCipher.doFinal(stringToEncrypt);
                byte[] encryptionBuffer = new byte[encryptedOutput.length + 12];

                System.arraycopy(iv, 0, encryptionBuffer, 0, 12);
                System.arraycopy(encryptedOutput, 0, encryptionBuffer, 12, encryptedOutput.length);

                String hashStringToEncrypt = Base64.encodeToString(encryptedOutput, Base64.NO_WRAP);
                calHashManager.setHash(hashStringToEncrypt, hashKey);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the cipher for BiometricPrompt and passes null through unchanged when no cipher could
     * be prepared.
     */
    public void getBiometricPromptCryptoObject(CryptoObjectCallback callback) {
        loadDecryptCipher((cipher) -> {
            if (cipher != null) {
                callback.onCryptoObjectReady(new BiometricPrompt.CryptoObject(cipher));
            } else {
                callback.onCryptoObjectReady(null);
            }
        });
    }


    public final void loadDecryptCipher(CipherCallback callback) {
        try{
            KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
            // Loading with null reads the existing keystore contents; a missing alias yields a
            // null entry and so a null cipher.
            keyStore.load(null);
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null);

            if (secretKeyEntry != null) {
                SecretKey secretKey = secretKeyEntry.getSecretKey();
                Cipher encryptCipher = Cipher.getInstance(transformation);

                CALHashManager calHashManager = new CALHashManager(context);
                // The cipher reaches the callback asynchronously, only after the stored IV has
                // been fetched.
                calHashManager.getHash(HashType.HASH_BIOMETRIC_IV, hash -> {
                    initDecryptCipher(encryptCipher, secretKey, callback, hash);
                });
            } else {
                callback.onCipherReady(null);
            }
        } catch (IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | KeyStoreException | NoSuchPaddingException e) {
            e.printStackTrace();
            callback.onCipherReady(null);
        }
    }

    public static void initDecryptCipher(Cipher encryptionCipher, SecretKey secretKey, CipherCallback callback, String hash){
        byte[] iv = Base64.decode(hash, Base64.DEFAULT);
        // The 128-bit tag length matches the 16-byte tag that encrypt appends.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        try {
            encryptionCipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
            callback.onCipherReady(encryptionCipher);
        } catch (Exception e){
            // Any init failure, such as an IV of the wrong size, is reported as a null cipher.
            callback.onCipherReady(null);
            e.printStackTrace();
        }
    }
}
