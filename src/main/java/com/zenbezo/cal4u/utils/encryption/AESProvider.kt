/*
 * Decrypts AES-CBC ciphertext with a key made by hashing a text secret and an IV given as Base64.
 * decrypt builds the key with getKey and a decrypting cipher with initializeCipher, then decodes
 * and decrypts. getDeviceAESKey builds a per-installation secret string.
 */
package com.zenbezo.cal4u.utils.encryption

import android.content.Context
import android.util.Base64
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.utils.DevLogHelper
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESProvider {

    @Throws
    private fun getKey(key: String): SecretKeySpec {
        val keyBytes = key.toByteArray()
        val sha: MessageDigest = MessageDigest.getInstance("SHA-256")
        sha.update(keyBytes, 0, keyBytes.size)
        // SHA-256 always yields 32 bytes, so a secret of any length becomes an AES-256 key. The
        // same text must be used on both sides to reach the same key.
        val aesKey: ByteArray = sha.digest()
        return SecretKeySpec(aesKey, "AES")
    }

    @Throws
    private fun initializeCipher(key: SecretKeySpec, vector: String, encrypt: Boolean): Cipher {
        // The decoded IV must be 16 bytes, the AES block size, or cipher.init throws; decrypt
        // catches that.
        val iv: ByteArray = Base64.decode(vector, Base64.DEFAULT)
        val ivSpec = IvParameterSpec(iv)
        // Asks for the provider named BC explicitly, so getInstance throws if it is absent.
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC")
        when (encrypt) {
            true -> cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
            false -> cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        }
        return cipher
    }

    @Throws
    fun decrypt(encryptedMessage: String, key: String, iv: String): String? {
        var result: String? = null
        try {
            val aesKey: SecretKeySpec = getKey(key)
            val cipher: Cipher = initializeCipher(aesKey, iv, false)
            // doFinal removes the PKCS7 padding, and a wrong key or IV usually fails here with a
            // padding error. The plain bytes are read as UTF-8.
            val decryptedMessage = String(cipher.doFinal(Base64.decode(encryptedMessage, Base64.DEFAULT))) // Base64 -> message
            result = decryptedMessage
            DevLogHelper.d("VirtualCardDetailsLogs", "aes decryption succeeded")
        } catch (e: Exception) {
            DevLogHelper.d("VirtualCardDetailsLogs", "decrypt() failed")
        }

        return result
    }

    fun getDeviceAESKey(context: Context, guid: String) : String {
        // Appends the stored installation id to guid, so the same guid gives a different secret on
        // each installation.
        return "$guid${CALSharedPreferences.getInstance(context).deviceInstallationIdForCardDetails}"
    }
}
