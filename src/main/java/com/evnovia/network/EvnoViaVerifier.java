/*
 * Wraps another X509HostnameVerifier and forwards every hostname check to it unchanged; the
 * SSLSession variant first reads the peer's leaf certificate and public key, then returns whatever
 * the delegate decides.
 */
package com.evnovia.network;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 *
 * Custom verifier that extracts the server's public key and delegates verification
 *
 */
public class EvnoViaVerifier implements X509HostnameVerifier{


    /**
     * Makes every accept or reject decision; it is stored without a null check, so null fails at
     * the first verify call.
     */
    private final X509HostnameVerifier delegate;


    public EvnoViaVerifier(X509HostnameVerifier delegate){

        this.delegate=delegate;
    }

    @Override
    public void verify(String host, SSLSocket ssl) throws IOException{
            delegate.verify(host,ssl);
        }

    @Override
    public void verify(String host, X509Certificate cert) throws SSLException {
        delegate.verify(host,cert);
    }

    @Override
    public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
        delegate.verify(host,cns,subjectAlts);
    }

    @Override
    public boolean verify(String host, SSLSession ssl){

        try {
            // The peer chain lists the server's own certificate first; an unverified peer throws
            // here and is only logged.
            X509Certificate cert=(X509Certificate) ssl.getPeerCertificates()[0];
            PublicKey pubKey = cert.getPublicKey();

            pubKey.getEncoded();
        } catch (SSLPeerUnverifiedException e) {
            e.printStackTrace();
        }


        // Runs even when the certificate read failed, so the result always equals the delegate's.
        return delegate.verify(host,ssl);
    }





}
