/*
 * Pins TLS servers by public key. The constructor normalizes the pinned digests once into a set.
 * checkServerTrusted then walks the chain from the leaf and stops at the first break in
 * signatures. It accepts as soon as a certificate's key digest is in the set. Client certificates
 * are always refused, and getAcceptedIssuers returns an empty array.
 */
package com.jalvetro.dexguard.runtime.net;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server only when one certificate of its chain, linked by signatures to the server's
 * certificate, has a pinned public key: the hex SHA-256
 * digest of the certificate's encoded public key must be one of the pinned digests. Certificates
 * referred to by index are embedded by the build tool; none are embedded here, so such a manager
 * pins nothing and trusts no server.
 */
public class PublicKeyTrustManager implements X509TrustManager {
    /**
     * Holds lowercase hex with no colons, the same form sha256Hex produces, so a lookup is a plain
     * string match.
     */
    private final Set<String> publicKeyDigests = new HashSet<>();

    public PublicKeyTrustManager(int[] certificateIndices) {
    }

    public PublicKeyTrustManager(String[] publicKeyDigests) {
        for (String digest : publicKeyDigests) {
            // Colon-separated or uppercase input is normalized, so "AB:CD" becomes "abcd". A null
            // array or a null element throws NullPointerException.
            this.publicKeyDigests.add(digest.replace(":", "").toLowerCase(Locale.ROOT));
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain != null) {
            for (int i = 0; i < chain.length; i++) {
                X509Certificate certificate = chain[i];
                // The walk stops at a null entry or at the first certificate whose key does not
                // verify the one before it, so a pinned key after that point is never reached.
                // chain[0] gets no signature test.
                if (certificate == null || (i > 0 && !signedBy(chain[i - 1], certificate))) {
                    break;
                }
                // The leaf is tried first, so pinning the leaf's key or the key of a linked
                // intermediate both pass.
                if (publicKeyDigests.contains(sha256Hex(certificate.getPublicKey().getEncoded()))) {
                    return;
                }
            }
        }
        // Reached for a null or empty chain, a broken link, or a chain with no pinned key.
        throw new CertificateException("No pinned public key in the certificate chain");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates are not trusted");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * Returns true when issuer's public key verifies certificate's signature. Any
     * GeneralSecurityException, such as a wrong key or an unsupported algorithm, counts as not
     * signed.
     */
    private static boolean signedBy(X509Certificate certificate, X509Certificate issuer) {
        try {
            certificate.verify(issuer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    private static String sha256Hex(byte[] bytes) throws CertificateException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                // Each byte becomes two lowercase hex digits, so a SHA-256 digest gives 64
                // characters. A negative byte such as -1 still formats as "ff".
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }
    }
}
