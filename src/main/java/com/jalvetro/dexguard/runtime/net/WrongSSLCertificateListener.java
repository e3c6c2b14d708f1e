package com.jalvetro.dexguard.runtime.net;

/**
 * Told when a page was served with a certificate whose public key is not pinned.
 */
public interface WrongSSLCertificateListener {
    /**
     * Gets no details of the page or the certificate, only that the check failed.
     */
    void onWrongCertificate();
}
