package com.zenbezo.cal4u.utils.encryption

/**
 * Holds both halves of a generated RSA pair as Base64 strings: the private key in PKCS#8 and the
 * public key in X.509.
 */
data class RsaKeysGenerationResult(
    val privateKey: String,
    val publicKey: String
)
