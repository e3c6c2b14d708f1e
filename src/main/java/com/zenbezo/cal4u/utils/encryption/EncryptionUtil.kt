/*
 * Holds the shared RSA and AES providers and layers them for decryption: RSA first, then AES on
 * its output.
 */
package com.zenbezo.cal4u.utils.encryption

object EncryptionUtil {

    private val rsaProvider = RSAProvider()
    val aesProvider = AESProvider()

    @Throws
    fun decryptString(stringToDecrypt: String, aesKey: String, rsaKey: String, iv: String) : String? {
        // A null from RSA skips AES and returns null.
        return rsaProvider.decrypt(stringToDecrypt, rsaKey)?.let {
            aesProvider.decrypt(it, aesKey, iv)
        }
    }

    fun getRsaProvider() : RSAProvider{
        return rsaProvider
    }
}
