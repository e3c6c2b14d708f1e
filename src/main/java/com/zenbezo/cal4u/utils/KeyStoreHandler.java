/*
 * Produces the raw bytes of one AES key kept in the Android keystore under a fixed alias. The
 * first call generates a 256-bit key in software, imports it under that alias for encrypt and
 * decrypt with no padding, and returns its bytes. Later calls read the stored key back. Errors are
 * printed and end in a null result, except when a fresh key was already generated.
 */
package com.zenbezo.cal4u.utils;

import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class KeyStoreHandler {

    private static final String QUICK_VIEW_SECRET_KEY_KEY = "AES";
    private static final String ALG_TYPE = "AES";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Generate an AES key.
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException {
        // Uses a fresh SecureRandom on each call. The key lives only in memory until retrieveKey
        // stores it.
        SecureRandom rnd = new SecureRandom();
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALG_TYPE);
        keyGenerator.init(256, rnd);
        return keyGenerator.generateKey();
    }

    /**
     * Retrieve the key from the key store or generate one if not found.
     */

    public static byte [] retrieveKey()  {
        KeyStore keyStore;
        SecretKey secretKeyEntry = null;
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The Android keystore must be loaded, with a null parameter, before any alias lookup.
            keyStore.load(null);
            if (!keyStore.containsAlias(QUICK_VIEW_SECRET_KEY_KEY)) {
                    secretKeyEntry = generateKey();
                    keyStore.setEntry(
                            QUICK_VIEW_SECRET_KEY_KEY
                            , new KeyStore.SecretKeyEntry(secretKeyEntry)
                            , new KeyProtection.Builder(
                                    KeyProperties.PURPOSE_ENCRYPT|
                                            KeyProperties.PURPOSE_DECRYPT)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                    .build());
            } else {
                try {
                    secretKeyEntry = SecretKey.class.cast(keyStore.getKey( QUICK_VIEW_SECRET_KEY_KEY, null ) );
                }
                catch (UnrecoverableKeyException e) {
                    e.printStackTrace();
                    return null;
                }
                // Returns the stored key's bytes here directly, skipping the shared return at the
                // end.
                return secretKeyEntry.getEncoded();
            }
        } catch (KeyStoreException | NoSuchAlgorithmException
                | CertificateException | IOException e) {
            e.printStackTrace();
        }
        // a freshly generated key is returned even if storing it failed
        return secretKeyEntry != null ? secretKeyEntry.getEncoded() : null;
    }
}
