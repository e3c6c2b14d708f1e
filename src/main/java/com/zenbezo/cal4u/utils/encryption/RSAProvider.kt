/*
 * Wraps RSA operations on keys passed as Base64 strings. Private keys are PKCS#8 and are used to
 * decrypt and sign; public keys are X.509 and are used to encrypt and verify. Each public method
 * parses its key, sets up a cipher or signature, and turns any exception into a logged null. The
 * strings from generateKeys feed the other methods directly.
 */
package com.zenbezo.cal4u.utils.encryption

import android.util.Base64
import com.zenbezo.cal4u.utils.DevLogHelper
import java.security.KeyFactory
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.KeyPairGenerator
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

// RSA
class RSAProvider {

    @Throws
    private fun getPrivateKey(key: String): PrivateKey {
        // Decoding with Base64.DEFAULT accepts line breaks, so the wrapped strings from
        // generateKeys parse unchanged.
        val privateKeyBytes = Base64.decode(key, Base64.DEFAULT)
        val privateKeySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        return KeyFactory.getInstance("RSA").generatePrivate(privateKeySpec)
    }

    @Throws
    private fun getPublicKey(key: String): PublicKey {
        val publicKeyBytes = Base64.decode(key, Base64.DEFAULT)
        val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
    }

    @Throws
    private fun initializeCipher(key: PrivateKey): Cipher {
        // Decryption takes one RSA block, 256 bytes for a 2048-bit key; other lengths make doFinal
        // throw.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher
    }

    @Throws
    private fun initializeEncryptCipher(key: PublicKey): Cipher {
        // With PKCS1 padding and a 2048-bit key, a message over 245 bytes makes doFinal throw, and
        // encrypt returns null.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher
    }

    @Throws
    fun decrypt(encryptedMessage: String, key: String): String? {
        return try {
            val rsa = getPrivateKey(key)
            val cipher = initializeCipher(rsa)
            // The bytes are read as UTF-8; in EncryptionUtil this text is the Base64 input that
            // AES decrypts next.
            String(cipher.doFinal(Base64.decode(encryptedMessage, Base64.DEFAULT))) // Base64 -> message
        } catch (e: Exception) {
            DevLogHelper.e("jdoe", "decrypt() failed, ${e.localizedMessage}")
            null
        }
    }

    @Throws
    fun encrypt(message: String, key: String): String? {
        return try {
            val rsa = getPublicKey(key)
            val cipher = initializeEncryptCipher(rsa)
            // Base64.DEFAULT inserts a line break every 76 characters and adds a trailing newline.
            Base64.encodeToString(cipher.doFinal(message.toByteArray()), Base64.DEFAULT) // message -> Base64
        } catch (e: Exception) {
            DevLogHelper.e("jdoe", "encrypt() failed, ${e.localizedMessage}")
            null
        }

    }

    @Throws
    fun generateKeys(): RsaKeysGenerationResult? {
        return try {
            val keyGen: KeyPairGenerator = KeyPairGenerator.getInstance("RSA")
            // A 2048-bit modulus sets the 245-byte plaintext limit and gives 256-byte signatures.
            keyGen.initialize(2048)

            // Generate the pair of keys
            val pair: KeyPair = keyGen.genKeyPair()
            // private.encoded is PKCS#8 and public.encoded is X.509, the formats that
            // getPrivateKey and getPublicKey parse back.
            val privateKey: PrivateKey = pair.private
            val publicKey: PublicKey = pair.public

            // Encode the private/public key
            RsaKeysGenerationResult(
                privateKey = Base64.encodeToString(privateKey.encoded, Base64.DEFAULT),
                publicKey = Base64.encodeToString(publicKey.encoded, Base64.DEFAULT)
            )

        } catch (e: Exception) {
            DevLogHelper.e("jdoe", "generateKeys() failed, ${e.localizedMessage}")
            null
        }
    }

    @Throws
    fun sign(plainText: String, key: String): String? {
        return try {
            /* Create a Signature object and initialize it with the private key. */
            val signature = Signature.getInstance("SHA256withRSA")
            val privateKey = getPrivateKey(key)
            signature.initSign(privateKey)

            /* Update and sign the data. */
            signature.update(plainText.toByteArray())
            val signatureBytes: ByteArray? = signature.sign()

            // A 2048-bit key gives a 256-byte signature, encoded here as wrapped Base64.
            Base64.encodeToString(signatureBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            DevLogHelper.e("jdoe", "sign() failed, ${e.localizedMessage}")
            null
        }
    }

    @Throws
    fun verify(plainText: String, signature: String, key: String): Boolean? {
        return try {
            /* Create a Signature object and initialize it with the public key. */
            val sig = Signature.getInstance("SHA256withRSA")
            val publicKey = getPublicKey(key)
            sig.initVerify(publicKey)

            /* Update and verify the data. */
            sig.update(plainText.toByteArray())
            // Gives false for a signature that does not match. Null comes only from an exception,
            // such as a malformed key or malformed Base64.
            return sig.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            DevLogHelper.e("jdoe", "verify() failed, ${e.localizedMessage}")
            null
        }
    }
}
