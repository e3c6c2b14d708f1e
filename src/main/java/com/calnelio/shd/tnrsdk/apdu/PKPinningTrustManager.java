/*
 * Validates a server certificate chain in two stages: first the platform trust manager built from
 * the given key store, then a public-key pin match against hashes held in CertificateStore.
 * checkServerTrusted rejects a null or empty chain and runs the delegate when one exists. It then
 * calls checkPinTrust, which hashes each certificate's public key through isValidPin and stops at
 * the first match. Any failure surfaces as a CertificateException, which aborts the TLS handshake.
 */
package com.calnelio.shd.tnrsdk.apdu;

import com.calnelio.shd.tnrsdk.CertificateStore;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PKPinningTrustManager implements X509TrustManager
{
	/**
	 * Null when the factory returned no trust managers; in that case only the pin check decides
	 * whether a server chain is accepted.
	 */
	private X509TrustManager delegate;

	private static final String TAG = "PKPinningTrustManager";

	/**
	 * Constructor
	 * 
	 * @param keyStore Keystore for {@link X509TrustManager}
	 * @throws NoSuchAlgorithmException No such algorithm exception.
	 * @throws KeyStoreException Key store exception.
	 */
	public PKPinningTrustManager(final KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException
	{
		TrustManagerFactory factory = TrustManagerFactory.getInstance(
				TrustManagerFactory.getDefaultAlgorithm());
		// A null key store makes the factory fall back to the platform's default trusted
		// certificates.
		factory.init(keyStore);
		TrustManager[] trustManagers = factory.getTrustManagers();
		if (trustManagers != null && trustManagers.length != 0)
		{
			delegate = (X509TrustManager) trustManagers[0];
		}
		else
		{
			ApduUtils.logInfo(TAG, "PKPinningTrustManager", "No trust manager found");
		}
	}

	private void checkPinTrust(final X509Certificate[] chain) throws CertificateException
	{
		for (X509Certificate cert : chain)
		{
			if (isValidPin(cert))
			{
				// Only the matching certificate's validity period is checked here; it throws if
				// that certificate is expired or not yet valid.
				cert.checkValidity();
				ApduUtils.logDebug(TAG, "checkPinTrust", "Public key pinning PASSED");
				return;
			}
		}
		ApduUtils.logException(TAG, "checkPinTrust", "Public key pinning FAILED. No matching public key in chain." , null );
		// Reached when no certificate in the chain, whether leaf or CA, carries a pinned key.
		throw new CertificateException("No matching public key in chain.");
	}

	@Override
	public final void checkServerTrusted(final X509Certificate[] chain, final String authType)
			throws CertificateException
	{
		if (chain == null)
		{
			throw new CertificateException(
					"checkServerTrusted: X509Certificate array is null");
		}

		if (chain.length <= 0)
		{
			throw new CertificateException(
					"checkServerTrusted: X509Certificate is empty");
		}

		if (delegate != null)
		{
			try
			{
				delegate.checkServerTrusted(chain, authType);
				ApduUtils.logDebug(TAG, "checkServerTrusted", "OK");
			}
			catch (CertificateException e)
			{
				ApduUtils.logException(TAG, "checkServerTrusted", "Failed" , e);
				// Rethrowing here stops the method, so the pin check never runs on a chain the
				// platform has rejected.
				throw new CertificateException(e);
			}
		}

		/* Check the Pin */
		checkPinTrust(chain);

	}

	@Override
	public final void checkClientTrusted(final X509Certificate[] chain, final String authType)
	{
		/* Client certificates are not checked */
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers()
	{
		return new X509Certificate[0];
	}

	private static boolean isValidPin(final X509Certificate cert)
			throws CertificateException
	{
		try
		{
			/* Parse certificate & Obtain Public Key Info from Cert */
			final byte [] pubKey = cert.getPublicKey().getEncoded();

			/* Calculate Hash of Public Key using SHA-256 */
			final MessageDigest digester = MessageDigest.getInstance("SHA256");
			// The digest covers the encoded public key rather than the whole certificate, so a
			// reissued certificate with the same key still matches its pin.
			final byte [] hash = digester.digest(pubKey);
			ApduUtils.logDebug(TAG, "isValidPin",
					"Public key hash to pin: " + ApduUtils.bytesToHex(hash, ""));

			final String[] pins = CertificateStore.certificateHashes;
			// Each candidate pin is hex-decoded and compared byte for byte with the digest.
			for (int i = 0; i < 2; i++)
			{
				final String pin = pins[i];
				final byte [] certPin = ApduUtils.hexToBytes(pin);
				ApduUtils.logDebug(TAG, "isValidPin", "Valid Public Key Pin: " + pin);
				if (Arrays.equals(certPin, hash))
				{
					/* Compare if the Cert Pin & Hash from Certificate match */
					ApduUtils.logError(TAG, "isValidPin", "Matched Valid Pin!");
					return true;
				}
			}
		}
		catch (NoSuchAlgorithmException | NumberFormatException e)
		{
			// A stored pin that cannot be decoded is rethrown as a CertificateException, which
			// fails the handshake instead of skipping that pin.
			throw new CertificateException(e);
		}
		return false;
	}

}
