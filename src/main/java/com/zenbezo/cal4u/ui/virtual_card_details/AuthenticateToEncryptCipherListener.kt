/*
 * Implements CipherListener for the authenticate-to-encrypt step with every callback empty, so key
 * creation, an obtained cipher, permanent key invalidation and generic failure all return without
 * effect.
 */
package com.zenbezo.cal4u.ui.virtual_card_details

import android.security.keystore.KeyPermanentlyInvalidatedException

import com.zenbezo.cal4u.utils.CipherListener

import javax.crypto.Cipher

class AuthenticateToEncryptCipherListener() : CipherListener {
    override fun onSecretKeyCreateSuccess() {
    }

    override fun onCipherSuccess(cipher: Cipher) {
    }

    override fun onKeyPermanentlyInvalidatedException(e: KeyPermanentlyInvalidatedException) {
    }

    override fun onCipherFailure(e: Exception) {
    }
}
