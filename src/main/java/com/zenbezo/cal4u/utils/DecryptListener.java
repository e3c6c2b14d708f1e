/*
 * Receives either the decrypted text or the exception that stopped decryption.
 */
package com.zenbezo.cal4u.utils;

public interface DecryptListener {
    public void onDecryptSuccess(String text);
    public void onCipherFailure(Exception exception);
}
