/*
 * Callbacks for preparing a Cipher: ready cipher, general failure, a permanently invalidated
 * keystore key, and successful secret key creation.
 */
package com.zenbezo.cal4u.utils;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import javax.crypto.Cipher;

public interface CipherListener {
    public void onCipherSuccess(Cipher cipher);
    public void onCipherFailure(Exception exception);
    public void onKeyPermanentlyInvalidatedException(KeyPermanentlyInvalidatedException exception);

    public void onSecretKeyCreateSuccess();
}
