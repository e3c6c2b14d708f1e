/*
 * Encrypts and decrypts quick-info strings with AES, using a key built from a secret kept through
 * CALHashManager. Each public method first asks generateSecretKey for the key. generateSecretKey
 * either reads the existing secret or creates and stores a new one, and the public method then
 * runs encrypt or decrypt inside the key callback. Results reach the caller only through
 * EncryptionUtilsContract, never as return values.
 */
package com.zenbezo.cal4u.utils

import android.annotation.SuppressLint
import android.util.Base64

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.biometric.CALHashManager
import com.zenbezo.cal4u.localdb.HashType
import com.zenbezo.cal4u.ui.widget.QuickInfoRepository

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class EncryptionUtils {

    interface GenerateSecretKeyContract{
        fun done(result: SecretKey)
    }

    interface EncryptionUtilsContract{
        fun done(value: String)
    }

    companion object{

        private const val ALG_TYPE = "AES"
        /**
         * ECB mode takes no IV, so init needs only the key, and the same key alone reverses the
         * encryption.
         */
        private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

        private fun generateSecretKey(hashType: HashType, generateSecretKeyContract: GenerateSecretKeyContract){


            // Only HASH_QUICK_INFO_SECRET has a branch here, and both public callers pass that
            // type.
            when(hashType){
                HashType.HASH_QUICK_INFO_SECRET -> {
                    val calHashManager = CALHashManager(CALApplication.getAppContext())
                    calHashManager.isHashExist(HashType.HASH_QUICK_INFO_SECRET, { isExist, error ->

                        LogHelper.d(QuickInfoRepository.TAG, "EncryptionUtils ----> generateSecretKey HASH_QUICK_INFO_SECRET ---> isExist: $isExist")

                        if (isExist){
                            // The key is built from the stored string's UTF-8 bytes, and
                            // Cipher.init accepts an AES key only at 16, 24 or 32 bytes, throwing
                            // otherwise.
                            calHashManager.getHash(HashType.HASH_QUICK_INFO_SECRET){ hash ->

                                val key = SecretKeySpec( hash.toByteArray(), ALG_TYPE)

                                generateSecretKeyContract.done(key)
                            }
                        }
                        else{
                            // With no stored secret, a fresh 16-character string is generated,
                            // passed to setHash and used at once as this call's key.
                            val hash = CALUtils.generateRandomString(16)

                            calHashManager.setHash(hash, "HASH_QUICK_INFO_SECRET_KEY")

                            val key = SecretKeySpec( hash.toByteArray(), ALG_TYPE)

                            generateSecretKeyContract.done(key)
                        }
                    })
                }

                else -> {}
            }
        }

        fun encryptQuickViewHash( hash: String, contract: EncryptionUtilsContract){
            generateSecretKey(HashType.HASH_QUICK_INFO_SECRET, object : GenerateSecretKeyContract{
                override fun done(result: SecretKey) {
                    val encryptedHash = encrypt( hash, result)

                    DevLogHelper.d(QuickInfoRepository.TAG, "EncryptionUtils ----> encryptQuickViewHash ---> encryptedHash: $encryptedHash")

                    contract.done(encryptedHash)
                }
            })
        }

        fun decryptQuickViewEncryptedHash( encryptedHash: String, contract: EncryptionUtilsContract){
            generateSecretKey(HashType.HASH_QUICK_INFO_SECRET, object : GenerateSecretKeyContract{
                override fun done(result: SecretKey) {
                    val decryptedHash = decrypt( encryptedHash, result)

                    DevLogHelper.d(QuickInfoRepository.TAG, "EncryptionUtils ----> encryptQuickViewHash ---> decryptedHash received")

                    contract.done(decryptedHash)
                }
            })
        }

        @SuppressLint("GetInstance")
        internal fun encrypt(value: String, key: SecretKey): String {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // PKCS5 padding fills up to the next 16-byte block: a 20-byte value becomes 32 bytes,
            // and an exact 16-byte value gains a whole extra block, also giving 32.
            val encryptedByteValue = cipher.doFinal(value.toByteArray())
            // Base64.DEFAULT wraps lines and ends with a newline, so 32 bytes give 44 characters
            // plus a newline. decrypt decodes with the same flag.
            return Base64.encodeToString(encryptedByteValue, Base64.DEFAULT)
        }

        @SuppressLint("GetInstance")
        internal fun decrypt(value: String, key: SecretKey): String {
            var byteArray = ByteArray(16)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // init sits outside the try, so a key that AES rejects throws out to the caller.
            cipher.init(Cipher.DECRYPT_MODE, key)
            try {
                // Malformed Base64 or bad padding is caught and printed here, not rethrown.
                byteArray = cipher.doFinal(Base64.decode(value, Base64.DEFAULT))
            }
            catch (e: Exception){
                e.printStackTrace()
            }

            // Kotlin's String(ByteArray) decodes as UTF-8, matching the toByteArray used in
            // encrypt.
            return String(byteArray)
        }
    }
}
