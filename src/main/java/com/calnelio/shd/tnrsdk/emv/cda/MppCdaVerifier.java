/*
 * Checks a chain of RSA signatures from a card. A built-in table of CA public keys recovers and
 * checks the issuer public key certificate. The recovered issuer key then recovers and checks the
 * ICC public key certificate, and the recovered ICC key recovers and checks the signed dynamic
 * data, returning data taken from it. Each step undoes the signature with modPow, checks fixed
 * header, format, algorithm and trailer bytes at fixed offsets, slices out the key or data, and
 * compares a SHA-1 digest of rebuilt data with the digest carried inside the block. Each public
 * verify method takes the key the previous one returned, so for one card they run issuer, ICC,
 * then SDAD. Failed checks throw TNRException, mostly with the failing step's verification error
 * code.
 */
package com.calnelio.shd.tnrsdk.emv.cda;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.apdu.ApduUtils;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants.CardBrand;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

/**
* Mastercard PayPass Online CDA verification
*/
public final class MppCdaVerifier implements DataTables
{
	/**
	 * CA keys stored under the id built by getCaKeyId from an index byte and a length, so one
	 * index byte can map to several keys of different sizes. The constructor fills it once;
	 * afterwards only lookups and clear touch it.
	 */
	private HashMap<String, ApduUtils> caPublicKeys;
	/**
	 * Set only by parseAndAuthenticateRecoveredIssuerPublicKey, after an issuer certificate has
	 * passed every check, and null before that. A later failed verification throws before the
	 * assignment, so the previous value stays.
	 */
	private byte[] issuerPublicKey;
	/**
	 * Set only by parseAndAuthenticateRecoveredICCPublicKey after an ICC certificate passes every
	 * check. A failed verification leaves the earlier value in place.
	 */
	private byte[] iccPublicKey;
	
	public MppCdaVerifier() throws TNRException 
	{
		// The map must exist before initializeCaPublicKeys, which puts into it without creating
		// it.
		caPublicKeys = new HashMap<String, ApduUtils>();
		issuerPublicKey = null;
		iccPublicKey = null;
		
		initializeCaPublicKeys();
	}
	
	
	/**
	 * Initializes CA Public Keys.
	 * 
	 * @throws TNRException
	 */
	private void initializeCaPublicKeys() throws TNRException
	{
		final String VALUE_FUNC_NAME = "initializeCAPublicKeys";

		String[] aKeys = null;
		// Most entries are registered under the MPP brand; three further on use the VISA brand.
		String sCardBrand = CardBrand.MPP.toString();
		
		try
		{
			// Each id pairs the index byte with that table's tableOffset value.
			// verifyIssuerPublicKeyCertificate rebuilds the id from the card's index byte and the
			// certificate's byte length, so an entry is found only when the certificate length
			// equals the value used here. HashMap.put replaces an entry with the same id, so the
			// two 0xFA registrations stay separate only while tableOffset06 and tableOffset05
			// differ.
			caPublicKeys.put(getCaKeyId((byte) 0xEF, tableOffset08), new ApduUtils(sCardBrand,
					(byte) 0xEF, tableData08, tableMarker08, tableHeader08, tableOffset08));
			
			caPublicKeys.put(getCaKeyId((byte) 0xF1, tableOffset07), new ApduUtils(sCardBrand,
					(byte) 0xF1, tableData07, tableMarker07, tableHeader07, tableOffset07));
			
			caPublicKeys.put(getCaKeyId((byte) 0xF3, tableOffset11), new ApduUtils(sCardBrand,
					(byte) 0xF3, tableData11, tableMarker11, tableHeader11, tableOffset11));
			
			caPublicKeys.put(getCaKeyId((byte) 0xF8, tableOffset10), new ApduUtils(sCardBrand,
					(byte) 0xF8, tableData10, tableMarker10, tableHeader10, tableOffset10));
			
			caPublicKeys.put(getCaKeyId((byte) 0xFA, tableOffset06), new ApduUtils(sCardBrand,
					(byte) 0xFA, tableData06, tableMarker06, tableHeader06, tableOffset06));
			
			caPublicKeys.put(getCaKeyId((byte) 0xFE, tableOffset09), new ApduUtils(sCardBrand,
					(byte) 0xFE, tableData09, tableMarker09, tableHeader09, tableOffset09));
			
			caPublicKeys.put(getCaKeyId((byte) 0x01, tableOffset04), new ApduUtils(sCardBrand, 
					(byte) 0x01, tableData04, tableMarker04, tableHeader04, tableOffset04));
			
			caPublicKeys.put(getCaKeyId((byte) 0xFA, tableOffset05), new ApduUtils(sCardBrand,
					(byte) 0xFA, tableData05, tableMarker05, tableHeader05, tableOffset05));
			
			caPublicKeys.put(getCaKeyId((byte) 0x86, tableOffset12), new ApduUtils(sCardBrand,
					(byte) 0x86, tableData12, tableMarker12, tableHeader12, tableOffset12));
			
			caPublicKeys.put(getCaKeyId((byte) 0x88, tableOffset13), new ApduUtils(sCardBrand,
					(byte) 0x88, tableData13, tableMarker13, tableHeader13, tableOffset13));
			
			caPublicKeys.put(getCaKeyId((byte) 0x91, tableOffset14), new ApduUtils(sCardBrand,
					(byte) 0x91, tableData14, tableMarker14, tableHeader14, tableOffset14));
			
			// These reuse the index bytes 0x86, 0x88 and 0x91 of the MPP entries above. They stay
			// distinct map entries only if their tableOffset values differ from tableOffset12 to
			// tableOffset14; otherwise the VISA entry replaces the MPP one.
			String sVisa = CardBrand.VISA.toString();
			
			caPublicKeys.put(getCaKeyId((byte) 0x86, tableOffset15), new ApduUtils(sVisa,
					(byte) 0x86, tableData15, tableMarker15, tableHeader15, tableOffset15));
			caPublicKeys.put(getCaKeyId((byte) 0x88, tableOffset16), new ApduUtils(sVisa,
					(byte) 0x88, tableData16, tableMarker16, tableHeader16, tableOffset16));
			caPublicKeys.put(getCaKeyId((byte) 0x91, tableOffset17), new ApduUtils(sVisa,
					(byte) 0x91, tableData17, tableMarker17, tableHeader17, tableOffset17));
			caPublicKeys.put(getCaKeyId((byte) 0x04, tableOffset01), new ApduUtils(sCardBrand, 
					(byte) 0x04, tableData01, tableMarker01, tableHeader01, tableOffset01));
			caPublicKeys.put(getCaKeyId((byte) 0x05, tableOffset02), new ApduUtils(sCardBrand,
					(byte) 0x05, tableData02, tableMarker02, tableHeader02, tableOffset02));
			caPublicKeys.put(getCaKeyId((byte) 0x06, tableOffset03), new ApduUtils(sCardBrand, 
					(byte) 0x06, tableData03, tableMarker03, tableHeader03, tableOffset03));
			
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "mMasterCardCAPublicKeys.size(): " + caPublicKeys.size());
	        
	        // The ids are copied into an array and logged one by one. This serves debugging only,
	        // and nothing else reads aKeys.
	        Set<String> oKeySet = caPublicKeys.keySet();
	        
	        aKeys = new String[oKeySet.size()];
	        int i = 0;
	        
	        for (String key : oKeySet) 
	        {
	        	aKeys[i] = key;
	        	i++;
	        }
	        
	        for (String att : aKeys) 
	        {
	        	ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "key: " + att);
	        }
		}
		catch (TNRException tnrExc) 
		{
			// A TNRException from any ApduUtils construction above is logged here and the
			// constructor still completes. The entries put before the failing one remain in the
			// table.
			ApduUtils.logException("MPPCDAVerification", VALUE_FUNC_NAME, "TNRException occured!", tnrExc);
			new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}
	}
	
	
	/**
	 * Returns the issuer public key recovered by the last successful issuer
	 * certificate verification.
	 * 
	 * @return Issuer Public Key, null if none was recovered yet
	 */
	public final byte[] getIssuerPublicKey()
	{
		// Returns the stored array itself, so a caller that changes its bytes also changes the key
		// this object holds.
		return issuerPublicKey;
	}
	
	/**
     * Clears the CA public key table.
     */
    public final void clear() 
    {
    	// After this the map reference is null, and the lookup in verifyIssuerPublicKeyCertificate
    	// would throw NullPointerException. Call it only once this instance will not verify again.
    	if (caPublicKeys != null)
    	{
    		caPublicKeys.clear();
    		caPublicKeys = null;
    	}
    }
	
	/**
	 * Implements CDA public key verification given the details below.
	 * 
	 * @param caPubKeyIndex Index of CA Public Key retrieved from the card 
	 * @param issuerPubKeyCert Issuer Public Key Certificate
	 * @param issuerPubKeyRemainder Issuer Public Key Remainder
	 * @param issuerPubKeyExponent Issuer Public Key Exponent
	 * 
	 * @return Recovered Issuer Public Key
	 * 
	 * @throws TNRException MasterCard-PayPass Online authentication errors
	 */
	public final byte[] verifyIssuerPublicKeyCertificate(final byte caPubKeyIndex,
			final byte[] issuerPubKeyCert, final byte[] issuerPubKeyRemainder, 
			final byte[] issuerPubKeyExponent) throws TNRException
	{
		final String VALUE_FUNC_NAME = "verifyIssuerPublicKeyCertificate";
		
		// Recovered certificate bytes that are not issuer key bytes: 15 fixed bytes before the
		// key, 20 digest bytes and 1 trailer byte. For example, a CA key length of 128 leaves 128
		// - 36 = 92 bytes for the issuer key inside the certificate.
		final int THRESHOLD = 36;
		
		String sCaKey = null;
		ApduUtils oCaPublicKey = null;
		byte[] bRecoveredData = null;
		byte[] bIssuerPubKey = null;
		
		// The remainder is not required. It may be null or empty when the whole issuer key fits
		// inside the certificate, and it is passed on as given.
		if (issuerPubKeyCert == null || issuerPubKeyCert.length == 0 || 
				issuerPubKeyExponent == null || issuerPubKeyExponent.length == 0)
		{
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "Invalid Parameter!");
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "issuerPubKeyCert: " + ApduUtils.bytesToHex(issuerPubKeyCert, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "issuerPubKeyRemainder: " + ApduUtils.bytesToHex(issuerPubKeyRemainder, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "issuerPubKeyExponent: " + ApduUtils.bytesToHex(issuerPubKeyExponent, ""));
		
		// The certificate's byte length is used as the modulus length in the id, since an RSA
		// signature is as long as the modulus of the key that made it.
		sCaKey = getCaKeyId(caPubKeyIndex, issuerPubKeyCert.length);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "caKey: " + sCaKey);
		
		// A null result covers both an index byte that was never registered and a known index
		// whose registered length differs from this certificate's length.
		oCaPublicKey = caPublicKeys.get(sCaKey);
		
		if (oCaPublicKey == null)
		{
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "Cannot retrieve CA Public Key from index provided! caPubKeyIndex: " + ApduUtils.byteToHex(caPubKeyIndex));
			throw new TNRException(TNRErrorCodes.ERROR_CA_PUBLIC_KEY_INDEX_NOT_FOUND.value);
		}
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "caPublicKey: " + oCaPublicKey + 
				"caPublicKey.getKeyLength(): " + oCaPublicKey.getKeyLength());
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "caPublicKey.getModulus(): " + ApduUtils.bytesToHex(oCaPublicKey.getModulus(), ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "caPublicKey.getExponent(): " + ApduUtils.bytesToHex(oCaPublicKey.getExponent(), ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "caPublicKey.getKeyLength(): " + oCaPublicKey.getKeyLength() +
				" | issuerPubKeyCert.length: " + issuerPubKeyCert.length);
		
		bRecoveredData = recoverDataFromSignature(oCaPublicKey.getModulus(), oCaPublicKey.getExponent(), 
				issuerPubKeyCert);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "Issuer Recovered Data: " + ApduUtils.bytesToHex(bRecoveredData, ""));
		// The room left for the key is the CA key length minus 36. The & 0xFF keeps it in 0..255,
		// so a difference below zero wraps: 30 - 36 = -6 becomes 250.
		bIssuerPubKey = parseAndAuthenticateRecoveredIssuerPublicKey((oCaPublicKey.getKeyLength() - THRESHOLD) & 0xFF,
				bRecoveredData, issuerPubKeyRemainder, issuerPubKeyExponent);
		
		return bIssuerPubKey;
	}
	
	/**
	 * Implements CDA ICC public key verification given the details below.
	 * 
	 * @param issuerPublicKey Recovered Issuer Public Key
	 * @param issuerPubKeyExponent Issuer Public Key Exponent
	 * @param iccPubKeyCert ICC Public Key Certificate
	 * @param iccPubKeyRemainder ICC Public Key Remainder
	 * @param iccPubKeyExponent ICC Public Key Exponent
	 * @param sda Static data to be authenticated
	 * 
	 * @return Recovered ICC Public Key
	 * 
	 * @throws TNRException
	 */
	public final byte[] verifyIccPublicKeyCertificate(final byte[] issuerPublicKey,
			final byte[] issuerPubKeyExponent, final byte[] iccPubKeyCert, 
			final byte[] iccPubKeyRemainder, final byte[] iccPubKeyExponent, final byte[] sda) throws TNRException
	{
		final String VALUE_FUNC_NAME = "verifyIccPublicKeyCertificate";
		// 42 bytes are not ICC key bytes: 21 fixed bytes (header, format, a 10-byte field, 2
		// expiry, 3 serial, and four algorithm or length bytes), 20 digest bytes and 1 trailer
		// byte. A 176-byte issuer key leaves 134 bytes of room.
		final int THRESHOLD = 42;
		
		byte[] bRecoveredData = null;
		byte[] bIccPublicKey = null;
		
		// The remainder and sda are not checked. Either may be null, and both go unchanged into
		// the certificate data object.
		if (issuerPublicKey == null || issuerPublicKey.length == 0
				|| issuerPubKeyExponent == null || issuerPubKeyExponent.length == 0
				|| iccPubKeyCert == null || iccPubKeyCert.length == 0
				|| iccPubKeyExponent == null 
				|| iccPubKeyExponent.length == 0)
		{
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "Invalid Parameter!");
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "issuerPublicKey: " + ApduUtils.bytesToHex(issuerPublicKey, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "issuerPubKeyExponent: " + ApduUtils.bytesToHex(issuerPubKeyExponent, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "iccPubKeyCert: " + ApduUtils.bytesToHex(iccPubKeyCert, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "iccPubKeyRemainder: " + ApduUtils.bytesToHex(iccPubKeyRemainder, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "iccPubKeyExponent: " + ApduUtils.bytesToHex(iccPubKeyExponent, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "sda: " + ApduUtils.bytesToHex(sda, ""));
		
		// A signature made with the issuer key is as long as that key's modulus. A certificate of
		// any other length is rejected here, before the modPow is spent on it.
		if (issuerPublicKey.length != iccPubKeyCert.length)
		{
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "ICC Public Key Verification Failed! Unexpected length.");
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		// issuerPublicKey here is the parameter, which hides the field of the same name; the field
		// is neither read nor changed in this method.
		bRecoveredData = recoverDataFromSignature(issuerPublicKey, issuerPubKeyExponent, iccPubKeyCert);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "ICC Recovered Data: " + ApduUtils.bytesToHex(bRecoveredData, ""));
		
		// The room is derived from the issuer key's actual array length, not from a table value as
		// in the issuer step.
		bIccPublicKey = parseAndAuthenticateRecoveredICCPublicKey((issuerPublicKey.length - THRESHOLD) & 0xFF, 
				bRecoveredData, iccPubKeyRemainder, iccPubKeyExponent, sda);
		
		return bIccPublicKey;
	}
	
	
	/**
	 * Verifies the Signed Dynamic Application Data issued by the card.
	 * 
	 * @param iccPublicKey Recovered ICC Public Key
	 * @param iccPubKeyExponent ICC Public Key Exponent
	 * @param sdad Signed Dynamic Application Data
	 * @param unpredictableNumber Data hashed together with the recovered SDAD content
	 * 
	 * @return Cryptogram data recovered from the SDAD
	 * 
	 * @throws TNRException
	 */
	public final byte[] verifySdad(final byte[] iccPublicKey, 
			final byte[] iccPubKeyExponent, final byte[] sdad, final byte[] unpredictableNumber) throws TNRException
	{
		final String VALUE_FUNC_NAME = "verifySdad";
		// 25 bytes of the recovered block hold neither dynamic data nor padding: 4 leading bytes
		// (header, format, hash algorithm, dynamic data length), 20 digest bytes and 1 trailer
		// byte. A 128-byte ICC key leaves 103 bytes.
		final int THRESHOLD = 25;
		
		byte[] bRecoveredData = null;
		byte[] bTcArqc = null;
		
		// All four inputs must be non-empty. Unlike the certificate steps there is no remainder,
		// and the unpredictable number is required because it goes into the hashed data.
		if (iccPublicKey == null || iccPublicKey.length == 0 
				|| iccPubKeyExponent == null || iccPubKeyExponent.length == 0
				|| sdad == null || sdad.length == 0
				|| unpredictableNumber == null
				|| unpredictableNumber.length == 0)
		{
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "Invalid Parameter!");
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "iccPublicKey: " + ApduUtils.bytesToHex(iccPublicKey, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "iccPubKeyExponent: " + ApduUtils.bytesToHex(iccPubKeyExponent, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "sdad: " + ApduUtils.bytesToHex(sdad, ""));
		
		// As in the ICC step, the signature must be exactly as long as the modulus it was made
		// with.
		if (iccPublicKey.length != sdad.length)
		{
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "SDAD Verification Failed! Unexpected length.");
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}
		
		// iccPublicKey is the parameter; verifySdad neither reads nor updates the stored issuer or
		// ICC keys.
		bRecoveredData = recoverDataFromSignature(iccPublicKey, iccPubKeyExponent, sdad);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "SDAD Recovered Data: " + ApduUtils.bytesToHex(bRecoveredData, ""));
		
		bTcArqc = parseAndAuthenticateRecoveredSdadMessage((iccPublicKey.length - THRESHOLD) & 0xFF, 
				bRecoveredData, unpredictableNumber);
		
		return bTcArqc;
	}
	
	/**
	 * Generates CA Public key id.
	 * 
	 * @param caPubKeyIndex
	 * @param modulusLength
	 * 
	 * @return Key id in the form "index_length" (both in hex)
	 */
	private static String getCaKeyId(final byte caPubKeyIndex, final int modulusLength)
	{
		// The id text depends on byteToHex and intToHex. Table entries and lookups must both be
		// built through this method, or a key with the right index and length will not be found.
		StringBuilder sKeyId = new StringBuilder("");
		
		sKeyId.append(ApduUtils.byteToHex((byte)caPubKeyIndex));
	    sKeyId.append("_");
	    sKeyId.append(ApduUtils.intToHex(modulusLength));
	    
	    return sKeyId.toString();
	}
	
	/**
	 * Recovers the data from an RSA signature (public key certificate or
	 * SDAD) by applying the public key to it.
	 * 
	 * @param modulus
	 *            Modulus of the public key
	 * @param exponent
	 *            Exponent of the public key
	 * @param signature
	 *            Signed data
	 * 
	 * @return Recovered data
	 */
	private static byte[] recoverDataFromSignature(final byte[] modulus, final byte[] exponent,
			final byte[] signature)
	{
		final String VALUE_FUNC_NAME = "recoverDataFromSignature";
		
		BigInteger oSignature = null;
		BigInteger oModulus = null;
		BigInteger oExponent = null;
		BigInteger oRecoveredMessage = null;
		byte[] bRecoveredMessage = null;

		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "modulus: " + ApduUtils.bytesToHex(modulus, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "exponent: " + ApduUtils.bytesToHex(exponent, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "signature: " + ApduUtils.bytesToHex(signature, ""));

		// [RSA Algorithm]
		// Executes mod RSA computation on the input
		// Generate big integer equivalents
		oSignature = new BigInteger(1, signature);
		// The sign argument 1 reads each array as an unsigned big-endian number, so a leading byte
		// of 0x80 or above is not taken as negative.
		oModulus = new BigInteger(1, modulus);
		oExponent = new BigInteger(1, exponent);

		// Raising the signature to the public exponent modulo the modulus undoes the private-key
		// signing and yields the signed block. No padding is removed here; the callers parse the
		// raw block byte by byte.
		oRecoveredMessage = oSignature.modPow(oExponent, oModulus);

		// toByteArray gives the shortest two's-complement form: it drops leading zero bytes and
		// adds a 0x00 when the top bit is set. A block starting with 0x6A has neither, so its
		// length equals the modulus length and index 0 is the header. Any other first byte shifts
		// every offset the parsers use and fails their header check.
		bRecoveredMessage = oRecoveredMessage.toByteArray();

		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "bRecoveredMessage: " + ApduUtils.bytesToHex(bRecoveredMessage, ""));

		return bRecoveredMessage;
	}
	
	/**
	 * Verifies the SHA-1 hash for a given message or data.
	 * 
	 * @param data
	 * @param expectedHash
	 * 
	 * @return true if the computed hash equals the expected hash
	 */
	private static boolean verifyHashResult(byte[] data, byte[] expectedHash) throws TNRException
	{
		final String VALUE_FUNC_NAME = "verifyHashResult";
		
		boolean bIsValidHash = false;
		byte[] bComputedHash = null;
		MessageDigest oDigest = null;

		// Null or empty input is reported as an invalid parameter. That is a different outcome
		// from a mismatch, which only returns false.
		if (data == null || data.length == 0 || expectedHash == null || expectedHash.length == 0)
		{
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "Invalid Parameter!");
			throw new TNRException(TNRErrorCodes.ERROR_INVALID_PARAMETER.value);
		}

		try 
		{
			// SHA-1 yields a 20-byte digest, the size that every recovered checksum slice in this
			// class is cut to.
			oDigest = MessageDigest.getInstance("SHA-1");
			oDigest.update(data, 0, data.length);
			bComputedHash = oDigest.digest();
		} 
		catch (NoSuchAlgorithmException nsaExc) 
		{
			// If SHA-1 is unavailable the computed hash stays null and the method returns false.
			// Callers then report the verification as failed.
			ApduUtils.logException("MPPCDAVerification", VALUE_FUNC_NAME, "NoSuchAlgorithmException encountered!", nsaExc);
		}
		

		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "bComputedHash: " + ApduUtils.bytesToHex(bComputedHash, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "bExpectedHash: " + ApduUtils.bytesToHex(expectedHash, ""));
		
		// The bytes are compared through their hex strings, built by ApduUtils.bytesToHex with an
		// empty separator for both sides.
		if ((bComputedHash != null) && ApduUtils.bytesToHex(bComputedHash, "").equals(ApduUtils.bytesToHex(expectedHash, "")))
		{
			bIsValidHash = true;
		}
		
		return bIsValidHash;
	}
	
	/**
	 * Verifies the integrity of the received Issuer Public Key Certificate and
	 * retrieves the Issuer Public Key.
	 * 
	 * @param caModulusLength
	 * @param recoveredData
	 * @param issuerPubKeyRemainder
	 * @param issuerPubKeyExponent
	 * 
	 * @return Issuer Public Key
	 * 
	 * @throws TNRException
	 */
	private byte[] parseAndAuthenticateRecoveredIssuerPublicKey(int caModulusLength, final byte[] recoveredData, 
			final byte[] issuerPubKeyRemainder, final byte[] issuerPubKeyExponent) throws TNRException
	{
		final String VALUE_FUNC_NAME = "parseAndAuthenticateRecoveredIssuerPublicKey";
		
		PublicCertRecoveredData oIssuerPubCertData = null;
		int nPubKeyLen = 0;
		int nPadLen = 0;
		int nIndex = 0;
		byte[] bIssuerPubKey = null;
		
		// 36 is the size of the fixed fields alone, so a shorter block cannot hold even a
		// zero-length key.
		if (recoveredData == null || recoveredData.length == 0 
				|| recoveredData.length < 36)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		// From here the block is read at fixed offsets: 0 header, 1 format, 2–5, 6–7 and 8–10
		// copied fields, 11 and 12 algorithm bytes, 13 key length, 14 exponent length, and the key
		// from 15. The remainder and exponent come from outside the signature and are given to the
		// data object before parsing.
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "recoveredData: " + ApduUtils.bytesToHex(recoveredData, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "issuerPubKeyRemainder: " + ApduUtils.bytesToHex(issuerPubKeyRemainder, ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "issuerPubKeyExponent: " + ApduUtils.bytesToHex(issuerPubKeyExponent, ""));
		 
		// prepare the certificate data with remainder and exponent
		oIssuerPubCertData = new PublicCertRecoveredData(PublicCertRecoveredData.CertType.TYPE_ISSUER.value,
				issuerPubKeyRemainder, issuerPubKeyExponent, null);
		
		// check difference between recovered header and expected header,
		// then check the certificate format
		if (recoveredData[0] != 0x6A)
		{
			// A first byte other than 0x6A ends verification here, before any field is stored.
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		oIssuerPubCertData.setRecoveryHeader(recoveredData[0]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getDataHeader(): " + ApduUtils.byteToHex(oIssuerPubCertData.getRecoveryHeader()));


		// The issuer format byte must be 0x02, while the ICC parser expects 0x04 at the same
		// place. A certificate passed to the wrong step therefore fails here.
		if (recoveredData[1] != 0x02)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		oIssuerPubCertData.setFormat(recoveredData[1]);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getCertFormat(): " + ApduUtils.byteToHex(oIssuerPubCertData.getFormat()));

		// Offsets 2 to 10 all lie within the 36-byte minimum. Any exception from this block
		// becomes ERROR_LIB_INTERNAL rather than a verification failure.
		try
		{
			// set oIssuerPubCertData.IssuerIdNum (4)
			oIssuerPubCertData.setIssuerData(Arrays.copyOfRange(recoveredData, 2, 6));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getIssuerIdNum(): " + ApduUtils.bytesToHex(oIssuerPubCertData.getIssuerData(), ""));

			// set oIssuerPubCertData.CertExpiryDate (2)
			oIssuerPubCertData.setExtraData(Arrays.copyOfRange(recoveredData, 6, 8));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getCertExpiryDate(): " + ApduUtils.bytesToHex(oIssuerPubCertData.getExtraData(), ""));
			
			// set oIssuerPubCertData.CertSerial (3)
			oIssuerPubCertData.setRemainder(Arrays.copyOfRange(recoveredData, 8, 11));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getCertSerial(): " + ApduUtils.bytesToHex(oIssuerPubCertData.getRemainder(), ""));
		}
		catch (Exception exc)
		{
			ApduUtils.logException("MPPCDAVerification", VALUE_FUNC_NAME, 
					exc.getClass().toString() + " encountered!", exc);
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}

		// set oIssuerPubCertData.HashAlgo (1)
		if (recoveredData[11] != 0x01)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		// Bytes 11 and 12 must both equal 0x01. The setter names here differ from the neighbouring
		// comments, so read these fields by offset, not by setter.
		oIssuerPubCertData
				.setAlgorithmId(recoveredData[11]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getHashAlgo(): " + ApduUtils.byteToHex(oIssuerPubCertData.getAlgorithmId()));
		
		// set oIssuerPubCertData.IssuerPubKeyAlgo (1)
		if (recoveredData[12] != 0x01)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		oIssuerPubCertData
				.setHashAlgorithm(recoveredData[12]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getPubKeyAlgo(): " + ApduUtils.byteToHex(oIssuerPubCertData.getHashAlgorithm()));
		
		// set oIssuerPubCertData.IssuerPubKeyLen (1)
		oIssuerPubCertData
				.setPadding(recoveredData[13]);
		// Byte 13, kept with setPadding, is the key length used below. Byte 14, kept with
		// setKeyAlgorithm, is stored and logged but not read again in this method.
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getPubKeyLen(): " + ApduUtils.byteToHex(oIssuerPubCertData.getPadding()));
		
		// set oIssuerPubCertData.IssuerPubKeyExpoLen (1)
		oIssuerPubCertData
				.setKeyAlgorithm(recoveredData[14]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getPubKeyExponentLen(): " + ApduUtils.byteToHex(oIssuerPubCertData.getKeyAlgorithm()));

		try
		{
			// based on recovered data's Issuer Pub Key Len
			nPubKeyLen = recoveredData[13] & 0xFF;
			
			// if Issuer Pub Key Len is greater than CA Modulus' MSB, set to
			// CA Modulus MSB
			if (nPubKeyLen > caModulusLength)
			{
				// The clamp keeps the key slice inside the room the CA modulus leaves. With 92
				// bytes of room, a length byte of 0xB0 (176) reads as 92, and the rest of the key
				// must come from the remainder.
				nPubKeyLen = caModulusLength;
			}
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME,
					"bDataToParse[ISR_INDEX_ISSUER_PUB_KEY_LEN]: " + 
					ApduUtils.byteToHex(recoveredData[13]) + " | nPubKeyLen: " + 
					ApduUtils.intToHex(nPubKeyLen) + " [" + nPubKeyLen + "] | caModulusMSB: " + 
					ApduUtils.intToHex(caModulusLength));

			// set oIssuerPubCertData.DataBlock based from offset of nIndex
			// to (Offset + Iss Pub Key Modulus Len)
			nIndex = 15;
			// Key bytes start right after the 15 fixed bytes and run for the clamped length.
			oIssuerPubCertData.setDataBlock(Arrays.copyOfRange(recoveredData,
							nIndex, nIndex + nPubKeyLen));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, 
					"oIssuerPubCertData.getPubKey(): " + ApduUtils.bytesToHex(oIssuerPubCertData.getDataBlock(), ""));
			
			// nPadLen
			if (nPubKeyLen > caModulusLength)
			{
				nPadLen = 0;
			}
			else
			{
				// The padding fills whatever room the key does not use, so the digest always
				// starts at 15 plus the room. With room 92 and a key length of 80, there are 12
				// pad bytes: the key is at 15–94 and the pad at 95–106.
				nPadLen = caModulusLength - nPubKeyLen;
			}
			oIssuerPubCertData.setPaddingLength(nPadLen);
			
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, 
					"nPadLen: " + ApduUtils.intToHex(nPadLen) + " [" + nPadLen + "]");

			// set oIssuerPubCertData.ChecksumValue (20) based from offset of
			// nIndex to (Offset + Hash Len)
			nIndex = nIndex + nPubKeyLen + nPadLen;
			// The digest is the 20 bytes after key and padding, at 107–126 for a 128-byte CA key.
			oIssuerPubCertData.setChecksum( 
					Arrays.copyOfRange(recoveredData, nIndex, nIndex + 20));
			
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, 
					"oIssuerPubCertData.getHashResult(): " + ApduUtils.bytesToHex(oIssuerPubCertData.getChecksum(), ""));
		} 
		catch (Exception exc)
		{
			ApduUtils.logException("MPPCDAVerification", VALUE_FUNC_NAME, 
					exc.getClass().toString() + " encountered!", exc);
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}
		
		// 35 is 15 fixed bytes plus 20 digest bytes, so this index points at the byte right after
		// the digest. In the 128-byte example that is 127, the last byte of the block.
		nIndex = nPubKeyLen + 35 + nPadLen;

		// The trailer byte must be 0xBC.
		if (recoveredData[nIndex] != (byte) 0xBC)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		oIssuerPubCertData.setFlags(recoveredData[nIndex]);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getDataTrailer(): " + ApduUtils.byteToHex(oIssuerPubCertData.getFlags()));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getPubKeyRemainder(): " + ApduUtils.bytesToHex(oIssuerPubCertData.getRecoveredBlock(), ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIssuerPubCertData.getPubKeyExponent(): " + ApduUtils.bytesToHex(oIssuerPubCertData.getTrailer(), ""));
		
		// Compare Expected Result to Recovered Result
		if (!verifyHashResult(oIssuerPubCertData.getDataForHashVerification(),
				oIssuerPubCertData.getChecksum()))
		{
			throw new TNRException(TNRErrorCodes.ERROR_ISSUER_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		// public key is the recovered part followed by the remainder, if any
		if (issuerPubKeyRemainder != null && issuerPubKeyRemainder.length > 0)
		{
			bIssuerPubKey = ApduUtils.concat(oIssuerPubCertData.getDataBlock(), 
					issuerPubKeyRemainder);
		}
		else
		{
			bIssuerPubKey = oIssuerPubCertData.getDataBlock();
		}
		
		// The field is assigned only here, after the digest matched, so getIssuerPublicKey never
		// returns a key taken from a certificate that failed.
		issuerPublicKey = bIssuerPubKey;
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "bIssuerPubKey: " + ApduUtils.bytesToHex(bIssuerPubKey, ""));
		
		return bIssuerPubKey;
	}
	
	/**
	 * Verifies the integrity of the received ICC Public Key Certificate and
	 * retrieves the ICC Public Key.
	 * 
	 * @param issuerModulusLength
	 * @param recoveredData
	 * @param iccPubKeyRemainder
	 * @param iccPubKeyExponent
	 * @param sda
	 * 
	 * @return ICC Public Key
	 * 
	 * @throws TNRException
	 */
	private byte[] parseAndAuthenticateRecoveredICCPublicKey(final int issuerModulusLength, 
			final byte[] recoveredData, final byte[] iccPubKeyRemainder, 
			final byte[] iccPubKeyExponent, final byte[] sda) throws TNRException
	{
		final String VALUE_FUNC_NAME = "parseAndAuthenticateRecoveredICCPublicKey";
		
		PublicCertRecoveredData oIccPubCertData = null;
		int nPubKeyLen = 0;
		int nPadLen = 0;
		int nIndex = 0;
		byte[] bIccPubKey = null;
		
		// Offsets used below: 0 header, 1 format, 2–11 a 10-byte field, 12–13 and 14–16 copied
		// fields, 17 and 18 algorithm bytes that must be 0x01, 19 key length, 20 exponent length,
		// and the key from 21.
		if (recoveredData == null || recoveredData.length == 0 
				|| recoveredData.length < 42)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		// The static data to be authenticated joins the remainder and exponent in the data object
		// at creation. Neither it nor the remainder has been checked for null, so either may be
		// null here.
		oIccPubCertData = new PublicCertRecoveredData(PublicCertRecoveredData.CertType.TYPE_ICC.value,
				iccPubKeyRemainder, iccPubKeyExponent, sda);
		
		
		// check difference between recovered header and expected header
		if (recoveredData[0] != 0x6A)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		oIccPubCertData.setRecoveryHeader(recoveredData[0]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getDataHeader(): " + ApduUtils.byteToHex(oIccPubCertData.getRecoveryHeader()));


		// The ICC format byte must be 0x04.
		if (recoveredData[1] != 0x04)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		oIccPubCertData.setFormat(recoveredData[1]);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getCertFormat(): " + ApduUtils.byteToHex(oIccPubCertData.getFormat()));

		// Offsets 2 to 16 lie within the 42-byte minimum. Exceptions in this block become
		// ERROR_LIB_INTERNAL.
		try 
		{
			// set oIccPubCertData.ICCApplicationPAN (10)
			oIccPubCertData.setIccData(Arrays.copyOfRange(recoveredData, 2, 12));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getIccApplicationPan(): " + ApduUtils.bytesToHex(oIccPubCertData.getIccData(), ""));

			// set oIccPubCertData.CertExpiryDate (2)
			oIccPubCertData.setExtraData(Arrays.copyOfRange(recoveredData, 12, 14));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getCertExpiryDate(): " + ApduUtils.bytesToHex(oIccPubCertData.getExtraData(), ""));
			
			// set oIccPubCertData.CertSerial (3)
			oIccPubCertData.setRemainder(Arrays.copyOfRange(recoveredData, 14, 17));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getCertSerial(): " + ApduUtils.bytesToHex(oIccPubCertData.getRemainder(), ""));
		}
		catch (Exception exc) 
		{
			ApduUtils.logException("MPPCDAVerification", VALUE_FUNC_NAME, exc.getClass().toString() + " encountered!", exc);
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}

		// set oIccPubCertData.HashAlgo (1)
		if (recoveredData[17] != 0x01)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		oIccPubCertData
				.setAlgorithmId(recoveredData[17]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getHashAlgo(): " + ApduUtils.byteToHex(oIccPubCertData.getAlgorithmId()));
		
		// set oIccPubCertData.ICCPubKeyAlgo (1)
		if (recoveredData[18] != 0x01)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		oIccPubCertData
				.setHashAlgorithm(recoveredData[18]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getPubKeyAlgo(): " + ApduUtils.byteToHex(oIccPubCertData.getHashAlgorithm()));
		
		// set oIccPubCertData.ICCPubKeyLen (1)
		oIccPubCertData
				.setPadding(recoveredData[19]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getPubKeyLen(): " + ApduUtils.byteToHex(oIccPubCertData.getPadding()));
		
		// set oIccPubCertData.ICCPubKeyExponentLen (1)
		oIccPubCertData
				.setKeyAlgorithm(recoveredData[20]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getPubKeyExponentLen(): " + ApduUtils.byteToHex(oIccPubCertData.getKeyAlgorithm()));

		try 
		{
			// based on recovered data's ICC Pub Key Len
			nPubKeyLen = recoveredData[19] & 0xFF;
			if (nPubKeyLen > issuerModulusLength)
			{
				// The clamp limits the key slice to the room the issuer modulus leaves. A 176-byte
				// issuer key gives 134 bytes, so a length byte of 0x90 (144) reads as 134.
				nPubKeyLen = issuerModulusLength;
			}
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, 
					"bDataToParse[ICC_INDEX_ICC_PUB_KEY_LEN]: " + ApduUtils.byteToHex(recoveredData[19]) +  
					" | nPubKeyLen: " + ApduUtils.intToHex(nPubKeyLen) + " [" + nPubKeyLen + "] | isrModulusMSB: " + 
							ApduUtils.intToHex(issuerModulusLength));

			// set oIccPubCertData.DataBlock based from offset of the ICC Pub
			// Key to (Length of ICC Pub Key Modulus Len)
			nIndex = 21;
			// The key slice starts after the 21 fixed bytes.
			oIccPubCertData.setDataBlock(Arrays.copyOfRange(recoveredData, nIndex, (nIndex + nPubKeyLen)));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getPubKey(): " + ApduUtils.bytesToHex(oIccPubCertData.getDataBlock(), ""));
			
			// set oIccPubCertData.PadLen
			if (nPubKeyLen > issuerModulusLength)
			{
				nPadLen = 0;
			}
			else
			{
				// With room 134 and a key length of 128 there are 6 pad bytes: the key is at
				// 21–148, the pad at 149–154, and the digest at 155–174.
				nPadLen = issuerModulusLength - nPubKeyLen;
			}
			oIccPubCertData.setPaddingLength(nPadLen);
			
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "nPadLen: " + ApduUtils.intToHex(nPadLen) + " [" + nPadLen + "]");
			
			// set oIccPubCertData.ChecksumValue(20) based from offset of nIndex
			// (Length of ICC Pub Key Modulus Len + padding) to (Offset + Hash Len)
			nIndex = nIndex + nPubKeyLen + nPadLen;
			oIccPubCertData.setChecksum(Arrays.copyOfRange(recoveredData, nIndex, nIndex + 20));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getHashResult(): " + ApduUtils.bytesToHex(oIccPubCertData.getChecksum(), ""));
		}
		catch (Exception exc) 
		{
			ApduUtils.logException("MPPCDAVerification", VALUE_FUNC_NAME, exc.getClass().toString() + " encountered!", exc);
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}
		
		// 41 is 21 fixed bytes plus 20 digest bytes. The trailer is at 175 in the example, the
		// last byte of a 176-byte block.
		nIndex = nPubKeyLen + 41 + nPadLen;

		if (recoveredData[nIndex] != (byte) 0xBC)
		{
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		oIccPubCertData.setFlags(recoveredData[nIndex]);
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getDataTrailer(): " + ApduUtils.byteToHex(oIccPubCertData.getFlags()));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getPubKeyRemainder(): " + ApduUtils.bytesToHex(oIccPubCertData.getRecoveredBlock(), ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getPubKeyExponent(): " + ApduUtils.bytesToHex(oIccPubCertData.getTrailer(), ""));
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oIccPubCertData.getSda(): " + ApduUtils.bytesToHex(oIccPubCertData.getIccCertificate(), ""));
				
		// Compare Expected Result to Recovered Result
		if (!verifyHashResult(oIccPubCertData.getDataForHashVerification(),
				oIccPubCertData.getChecksum()))
		{
			// A digest mismatch is reported with the same ICC error code as a wrong header, format
			// or trailer byte.
			throw new TNRException(TNRErrorCodes.ERROR_ICC_PUBLIC_KEY_VERIFICATION_FAILED.value);
		}
		
		// public key is the recovered part followed by the remainder, if any
		if (iccPubKeyRemainder != null && iccPubKeyRemainder.length > 0)
		{
			// The returned key is the in-certificate part followed by the remainder, e.g. 128 + 16
			// bytes for a 144-byte ICC key under a 176-byte issuer key.
			bIccPubKey = ApduUtils.concat(oIccPubCertData.getDataBlock(), 
					iccPubKeyRemainder);
		}
		else
		{
			bIccPubKey = oIccPubCertData.getDataBlock();
		}
		
		// Assigned only after the digest matched, so getIccPublicKey never returns a key from a
		// failed certificate.
		iccPublicKey = bIccPubKey;
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "bIccPubKey: " + ApduUtils.bytesToHex(bIccPubKey, ""));
		
		return bIccPubKey;
	}
	
	/**
	 * Verifies the integrity of the Signed Dynamic Application Data (SDAD).
	 * 
	 * @param iccModulusLength
	 * @param recoveredData
	 * @param unpredictableNumber
	 * 
	 * @return Cryptogram data recovered from the SDAD
	 * 
	 * @throws TNRException
	 */
	private byte[] parseAndAuthenticateRecoveredSdadMessage(int iccModulusLength, final byte[] recoveredData,
			byte[] unpredictableNumber) throws TNRException
	{
		final String VALUE_FUNC_NAME = "parseAndAuthenticateRecoveredSdadMessage";
		
		SdadRecoveredData oSdadData = null;
		int nIccDynamicDataLen = 0;
		int nPadPatternLen = 0;
		int nIndex = 0;
		byte[] bTcArqc = null;
		
		// 25 is the 4 leading bytes plus the 20 digest bytes plus the trailer, the size of a block
		// with no dynamic data and no padding.
		if (recoveredData == null || recoveredData.length == 0
				|| recoveredData.length < 25)
		{
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}

		// The unpredictable number comes from outside the signature and is given to the data
		// object before parsing.
		oSdadData = new SdadRecoveredData(unpredictableNumber);

		// check difference between recovered header and expected header
		if (recoveredData[0] != 0x6A)
		{
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}
		oSdadData.setFormatCode(recoveredData[0]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oSdadData.getDataHeader(): " + ApduUtils.byteToHex(oSdadData.getFormatCode()));

		// Byte 1 must be 0x05 and byte 2 must be 0x01; the getter names in the logs differ from
		// these roles.
		if (recoveredData[1] != 0x05)
		{
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}
		oSdadData.setHashAlgorithmId(recoveredData[1]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oSdadData.getDataFormat(): " + ApduUtils.byteToHex(oSdadData.getHashAlgorithmId()));

		if (recoveredData[2] != 0x01)
		{
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}
		oSdadData.setPadAlgorithmId(recoveredData[2]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oSdadData.getHashAlgo(): " + ApduUtils.byteToHex(oSdadData.getPadAlgorithmId()));

		// set oSdadData.IccDynPubKeyLen
		oSdadData.setTrailerCode(recoveredData[3]);
		
		// Byte 3, kept through setTrailerCode, is the length of the dynamic data that follows. It
		// is read back as unsigned with & 0xFF.
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oSdadData.getICCDynamicDataLen(): " + ApduUtils.byteToHex(oSdadData.getTrailerCode()));
		
		try
		{
			// set oSdadData.IccDynamicData (nIccDynamicDataLen) starting right after the length byte
			nIccDynamicDataLen = oSdadData.getTrailerCode() & 0xFF;
			// The dynamic data starts right after the length byte. With length 9 it occupies 4–12.
			nIndex = 4;
			oSdadData.setIccDynamicData(Arrays.copyOfRange(recoveredData, nIndex, nIndex + nIccDynamicDataLen));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "nIccDynamicDataLen: " + ApduUtils.intToHex(nIccDynamicDataLen) + " | oSdadData.getICCDynamicData(): " + ApduUtils.bytesToHex(oSdadData.getIccDynamicData(), ""));

			// set oSdadData.PadPattern (nPadPatternLen) based from nIndex is already added with nIccDynamicDataLen
			// to nPadPattern
			nPadPatternLen = iccModulusLength - nIccDynamicDataLen;
			
			// Unlike the certificate parsers, the length is not clamped. A length above the room
			// makes nPadPatternLen negative, Arrays.copyOfRange then throws
			// IllegalArgumentException, and the catch below turns it into ERROR_LIB_INTERNAL.
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "iccModulusMSB: " + ApduUtils.intToHex(iccModulusLength));
			
			nIndex += nIccDynamicDataLen;
			// The padding runs from the end of the dynamic data to 4 plus the room. With room 103
			// and length 9 it is 94 bytes at 13–106.
			oSdadData.setDataBlock(Arrays.copyOfRange(recoveredData, nIndex, nIndex + nPadPatternLen));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "nPadPatternLen: " + ApduUtils.intToHex(nPadPatternLen) + " | oSdadData.getPadPattern(): " + ApduUtils.bytesToHex(oSdadData.getDataBlock(), ""));

			// set oSdadData.HashResult (20) based from nIndex is already
			// added with nPadPatternLen
			// to (Offset + 20)
			nIndex += nPadPatternLen;
			// The digest is the 20 bytes after the padding, at 107–126 in the example.
			oSdadData.setAuxBlock(Arrays.copyOfRange(recoveredData, nIndex, nIndex + 20));
			ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oSdadData.getHashResult(): " + ApduUtils.bytesToHex(oSdadData.getAuxBlock(), ""));
		}
		catch (Exception exc)
		{
			ApduUtils.logException("MPPCDAVerification", VALUE_FUNC_NAME, exc.getClass().toString() + " encountered!", exc);
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}

		// This sum is the same position where the digest slice ended: 4 + 9 + 20 + 94 = 127, the
		// last byte of a 128-byte block.
		nIndex = 4 + nIccDynamicDataLen + 20 + nPadPatternLen;
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "startOffset: " + ApduUtils.intToHex(nIndex) 
				+ " | bDataToParse.length: " + recoveredData.length);

		// The SDAD trailer must be 0xBC, as for both certificates.
		if (recoveredData[nIndex] != (byte) 0xBC)
		{
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}
		oSdadData.setStatus(recoveredData[nIndex]);
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "oSdadData.getDataTrailer(): " + ApduUtils.byteToHex(oSdadData.getStatus()));

		// CompareExpected Result to Recovered Result
		if (!verifyHashResult(oSdadData.getDataForHashVerification(),
				oSdadData.getAuxBlock()))
		{
			throw new TNRException(TNRErrorCodes.ERROR_SDAD_VERIFICATION_FAILED.value);
		}
		
		// The value from getIccTcArqc2 is returned only after the fixed bytes, the trailer and the
		// digest have all passed.
		bTcArqc = oSdadData.getIccTcArqc2();
		
		ApduUtils.logDebug("MPPCDAVerification", VALUE_FUNC_NAME, "bTcArqc: " + ApduUtils.bytesToHex(bTcArqc, ""));
		
		return bTcArqc;
	}
	
	/**
	 * Returns the ICC public key recovered by the last successful ICC
	 * certificate verification.
	 * 
	 * @return ICC Public Key, null if none was recovered yet
	 */
	public final byte[] getIccPublicKey()
	{
		// Returns the stored array itself, not a copy, so changes a caller makes to it show up in
		// the key this object keeps.
		return iccPublicKey;
	}
}
