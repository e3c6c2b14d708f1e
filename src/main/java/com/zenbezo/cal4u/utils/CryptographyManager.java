/*
 * Contract keyed by key name for getting encryption or decryption ciphers, the latter with an
 * initialization vector, reported to CipherListener; encryptData returns directly, decryptData
 * reports through DecryptListener.
 */
package com.zenbezo.cal4u.utils;

import javax.crypto.Cipher;

public interface CryptographyManager {

  Cipher getInitializedCipherForEncryption(String keyName, CipherListener listener);
  Cipher getInitializedCipherForDecryption(String keyName,
                                  byte[] initializationVector, CipherListener listener);

  void decryptData(byte[] encrypted, Cipher cipher, DecryptListener listener);
  EncryptedData encryptData(String plaintext, Cipher cipher);
  void deleteSecretKey(String keyName);
  boolean isSecretKeyExist(String keyName);
}
