/*
 * Holds a ciphertext with the IV needed to decrypt it, comparing instances by array contents.
 */
package com.zenbezo.cal4u.utils

data class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedData

        // Arrays compare by reference by default, so contents are compared explicitly; hashCode
        // mirrors this so equal objects hash alike.
        if (!ciphertext.contentEquals(other.ciphertext)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }
}
