/*
 * Keeps one 256-bit AES key per alias in the Android Keystore and builds AES/GCM/NoPadding ciphers
 * for it. Callers first get an initialized cipher from getInitializedCipherForEncryption, which
 * always generates a fresh key under the alias, or from getInitializedCipherForDecryption with the
 * IV saved at encryption time. The cipher goes to the CipherListener and is also returned. It is
 * then handed to encryptData, whose EncryptedData carries the IV to store, or to decryptData.
 * Since the key requires user authentication, the keystore lets the cipher work only after the
 * user authenticates, and each method opens its own loaded KeyStore.
 */
package com.zenbezo.cal4u.utils

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties

import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

private class CryptographyManagerImpl : CryptographyManager {

    /**
     * Key length in bits given to the key spec; AES accepts 128, 192 or 256.
     */
    private val keySize = 256

    //region KeyStore functions
    private fun createKeyStore(): KeyStore {
        // Keystore must be loaded before it can be used
        return KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
    }
    //endregion

    //region Cryptographic keys generation
    val ANDROID_KEYSTORE = "AndroidKeyStore"

    private val encryptionBlockMode = KeyProperties.BLOCK_MODE_GCM
    private val encryptionPadding = KeyProperties.ENCRYPTION_PADDING_NONE
    private val encryptionAlgorithm = KeyProperties.KEY_ALGORITHM_AES

    private fun getCipher(): Cipher {
        // Yields "AES/GCM/NoPadding"; the block mode and padding must match those authorized in
        // createSymmetricKey, or the keystore rejects cipher init.
        val transformation = "$encryptionAlgorithm/$encryptionBlockMode/$encryptionPadding"
        return Cipher.getInstance(transformation)
    }

    //endregion

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createSymmetricKey(keyAlias: String): SecretKey {
        val specBuilder = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
        ).apply {
            setBlockModes(encryptionBlockMode)
            setEncryptionPaddings(encryptionPadding)
            // Turns off the keystore's demand for a randomized IV; encryption still lets the
            // cipher choose its own IV, since init gets no parameters there.
            setRandomizedEncryptionRequired(false)
            setKeySize(keySize)
            setUserAuthenticationRequired(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //Any time a new fingerprint is registered, the key is invalidated and has to be re-generated in order to encrypt text.
                setInvalidatedByBiometricEnrollment(true)
            }
        }

        val spec = specBuilder.build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(spec)
        // Generating also stores the key in the keystore under the alias; getSymmetricKey ignores
        // this return value and reads the key back from there.
        return keyGenerator.generateKey()
    }

    /**
     * DECRYPTION - Decrypts the ciphertext and passes the UTF-8 plaintext to the listener
     */
    override fun decryptData(ciphertext: ByteArray, cipher: Cipher, listener: DecryptListener) {
        try {
            // GCM checks the authentication tag here, so altered ciphertext or a wrong IV throws
            // and ends in onCipherFailure instead of yielding text.
            val plaintext = cipher.doFinal(ciphertext)
            listener.onDecryptSuccess(String(plaintext, Charset.forName("UTF-8")))
        } catch (e: Exception) {
            listener.onCipherFailure(e)
        }
    }

    override fun deleteSecretKey(keyName: String) {
        val keyStore = createKeyStore()
        // Keystore keys carry no password, hence null; a missing alias leaves the keystore
        // untouched.
        if (keyStore.getKey(keyName, null) != null) {
            DevLogHelper.d(
                "VirtualCardDetailsLogs",
                "deleteSecretKey, deleteEntry key: $keyName"
            )
            keyStore.deleteEntry(keyName)
        }
    }

    /**
     * ENCRYPTION - Encrypts a string and returns the ciphertext together with the cipher's IV
     */
    override fun encryptData(plaintext: String, cipher: Cipher): EncryptedData {
        // Unlike decryptData, failures here are not caught and reach the caller.
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))

        // The IV was generated when the cipher was initialized and must be saved with the
        // ciphertext to decrypt it later.
        return EncryptedData(ciphertext, cipher.iv)
    }

    override fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray?,
        cipherListener: CipherListener
    ): Cipher {
        val cipher = getCipher()
        try {
            // 128 is the GCM tag length in bits; a null IV makes the spec constructor throw, which
            // is reported through onCipherFailure.
            cipher.init(Cipher.DECRYPT_MODE, getSymmetricKey(keyName), GCMParameterSpec(128, initializationVector))
            cipherListener.onCipherSuccess(cipher)
        } catch (e: KeyPermanentlyInvalidatedException) {
            cipherListener.onKeyPermanentlyInvalidatedException(e)
        } catch (e: Exception) {
            cipherListener.onCipherFailure(e)
        }
        // Returned in every case, so after a failure the caller gets an uninitialized cipher and
        // must rely on the callbacks.
        return cipher
    }

    override fun getInitializedCipherForEncryption(keyName: String, cipherListener: CipherListener): Cipher {
        val cipher = getCipher()
        try {
            val secretKey = getSymmetricKey(keyName, true)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            // Both callbacks fire, in this order, only once init has succeeded.
            cipherListener.onSecretKeyCreateSuccess()
            cipherListener.onCipherSuccess(cipher)
        } catch (e: KeyPermanentlyInvalidatedException) {
            cipherListener.onKeyPermanentlyInvalidatedException(e)
        } catch (e: Exception) {
            cipherListener.onCipherFailure(e)
        }
        return cipher
    }

    fun getSymmetricKey(keyAlias: String, doDeleteKey: Boolean = false): SecretKey {
        val keyStore = createKeyStore()
        try {
            // Creates the key when the alias is absent, or every time doDeleteKey is set,
            // replacing any earlier key under that alias.
            if (!keyStore.containsAlias(keyAlias) || doDeleteKey) {
                createSymmetricKey(keyAlias)
            }
        } catch (e: KeyStoreException) {
            DevLogHelper.d(
                "VirtualCardDetailsLogs",
                "getOrCreateSecretKey, KeyStoreException, keyAlias: $keyAlias"
            )
        } catch (e: NoSuchAlgorithmException) {
            DevLogHelper.d(
                "VirtualCardDetailsLogs",
                "getOrCreateSecretKey, NoSuchAlgorithmException, keyAlias: $keyAlias"
            )
        } catch (e: UnrecoverableKeyException) {
            DevLogHelper.d(
                "VirtualCardDetailsLogs",
                "getOrCreateSecretKey, UnrecoverableKeyException, keyAlias: $keyAlias"
            )
        }
        // If secret key was previously created for that keyName, then grab and return it.
        val secretKeyEntry = keyStore.getKey(keyAlias, null)
        // The caught exceptions above are only logged; if no key ends up stored, getKey yields
        // null and this cast throws, which both cipher methods turn into onCipherFailure.
        return secretKeyEntry as SecretKey
    }

    override fun isSecretKeyExist(keyName: String): Boolean {
        val keyStore = createKeyStore()
        var secretKeyEntry: Key?
        try {
            // Any lookup error is treated as the key not existing.
            secretKeyEntry = keyStore.getKey(keyName, null)
        } catch (exception: Exception) {
            secretKeyEntry = null
        }
        val isExist = secretKeyEntry != null
        DevLogHelper.d("VirtualCardDetailsLogs", "isSecretKeyExist for $keyName - $isExist")
        return isExist
    }
}
