/*
 * Holds the fields recovered from an issuer or ICC public-key certificate and rebuilds from them
 * the byte string whose hash is checked against the certificate. Callers fill the fields through
 * setters and then call getDataForHashVerification. That method joins the fields as hex in a fixed
 * order, adds optional filler and trailing blocks, and decodes the result back to bytes. certType
 * decides whether issuer or ICC data is included and whether the ICC certificate bytes are
 * appended. The recovery header, checksum and flags are stored for callers but never enter the
 * hash data.
 */
package com.calnelio.shd.tnrsdk.emv.cda;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.apdu.ApduUtils;

import java.util.Arrays;

final class PublicCertRecoveredData
{
	/**
	 * Compared against CertType.value, so it is expected to hold 1001 or 1002; any other number
	 * leaves out both issuer and ICC data.
	 */
	private int certType;
	private byte[] recoveredBlock;
	private byte[] trailer;
	private byte[] iccCertificate;
	private byte recoveryHeader;
	private byte format;
	private byte[] issuerData;
	private byte[] iccData;
	private byte[] extraData;
	private byte[] remainder;
	private byte algorithmId;
	private byte hashAlgorithm;
	private byte padding;
	private byte keyAlgorithm;
	private byte[] dataBlock;
	private byte[] checksum;
	private byte flags;
	// Extra bytes added to form totalKeyModulusLen. Set If needed in getDataForHashVerification
	private int paddingLength = 0;

	/**
	 * Cert Type enumeration.
	 */
	public enum CertType
	{
		/**
		 * The constructor's type argument is matched against these numeric values, not against the
		 * ordinals.
		 */
		TYPE_ISSUER(1001), TYPE_ICC(1002);

		public final int value;

		CertType(final int value)
		{
			this.value = value;
		}
	}

	public PublicCertRecoveredData(final int type, final byte[] recoveredDataBlock,
			final byte[] certTrailer, final byte[] iccCertConcated)
	{
		this.certType = type;
		this.recoveredBlock = recoveredDataBlock;
		this.trailer = certTrailer;
		this.iccCertificate = iccCertConcated;
	}

	public final void setRecoveryHeader(final byte recoveryHeader)
	{
		this.recoveryHeader = recoveryHeader;
	}

	public final void setFormat(final byte format)
	{
		this.format = format;
	}

	public final void setAlgorithmId(final byte algorithmId)
	{
		this.algorithmId = algorithmId;
	}

	public final byte getRecoveryHeader()
	{
		return recoveryHeader;
	}

	public final byte getFormat()
	{
		return format;
	}

	public final void setKeyAlgorithm(final byte keyAlgorithm)
	{
		this.keyAlgorithm = keyAlgorithm;
	}

	public final void setFlags(final byte flags)
	{
		this.flags = flags;
	}

	public final byte[] getDataForHashVerification() throws TNRException
	{
		StringBuffer sbTemp = new StringBuffer();
		// The order of the appends below fixes the byte layout of the hash input, so reordering
		// any of them changes every computed hash.
		sbTemp.append(ApduUtils.byteToHex(format));

		// For an unknown type neither branch runs, and the hash input goes straight from the
		// format byte to extraData.
		if (certType == CertType.TYPE_ISSUER.value)
		{
			sbTemp.append(ApduUtils.bytesToHex(issuerData, ""));
		}
		else if (certType == CertType.TYPE_ICC.value)
		{
			sbTemp.append(ApduUtils.bytesToHex(iccData, ""));
		}

		sbTemp.append(ApduUtils.bytesToHex(extraData, ""));
		sbTemp.append(ApduUtils.bytesToHex(remainder, ""));
		sbTemp.append(ApduUtils.byteToHex(algorithmId));
		sbTemp.append(ApduUtils.byteToHex(hashAlgorithm)); // Hash Algo
															// Indicator
		sbTemp.append(ApduUtils.byteToHex(padding)); // Pad Algorithm
		sbTemp.append(ApduUtils.byteToHex(keyAlgorithm)); // Key Algorithm
															// Indicator
		sbTemp.append(ApduUtils.bytesToHex(dataBlock, ""));

		// If extra bytes are added
		if (paddingLength > 0)
		{
			// Adds paddingLength filler bytes set to 0xBB; for example, paddingLength 3 appends
			// BBBBBB between dataBlock and the recovered block.
			byte[] temp = new byte[paddingLength];
			Arrays.fill(temp, (byte) 0xBB);
			sbTemp.append(ApduUtils.bytesToHex(temp, ""));

		}

		// The recovered block is optional: a null or empty array adds nothing.
		if (recoveredBlock != null && recoveredBlock.length > 0)
		{
			sbTemp.append(ApduUtils.bytesToHex(recoveredBlock, ""));
		}

		sbTemp.append(ApduUtils.bytesToHex(trailer, ""));

		// The ICC certificate bytes are appended last and only for the ICC type; issuer
		// certificate data ends at the trailer.
		if (certType == CertType.TYPE_ICC.value && iccCertificate != null)
		{
			sbTemp.append(ApduUtils.bytesToHex(iccCertificate, ""));
		}

		ApduUtils.logDebug("MPPPublicCertRecoveredData", "getDataForHashVerification", "tempBuffer: " + sbTemp.toString());
		byte[] bHashData;
		try
		{
			// Decoding the joined hex string gives the final hash input; a NumberFormatException
			// is reported as the library's internal error code.
			bHashData = ApduUtils.hexToBytes(sbTemp.toString());
		}
		catch (NumberFormatException e)
		{
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}

		ApduUtils.logDebug("MPPPublicCertRecoveredData", "getDataForHashVerification", "bHashData: " + ApduUtils.bytesToHex(bHashData, ""));
		return bHashData;
	}

	/**
	 * A value of zero or below adds no filler bytes.
	 */
	public final void setPaddingLength(final int paddingLength)
	{
		this.paddingLength = paddingLength;
	}

	public final void setIccData(final byte[] iccData)
	{
		this.iccData = iccData;
	}

	public final void setExtraData(final byte[] extraData)
	{
		this.extraData = extraData;
	}

	public final void setHashAlgorithm(final byte hashAlgorithm)
	{
		this.hashAlgorithm = hashAlgorithm;
	}

	public final void setPadding(final byte padding)
	{
		this.padding = padding;
	}

	public final void setChecksum(final byte[] checksum)
	{
		this.checksum = checksum;
	}

	public final byte[] getIccData()
	{
		return iccData;
	}

	public final void setIssuerData(final byte[] issuerData)
	{
		this.issuerData = issuerData;
	}

	public final byte[] getTrailer()
	{
		return trailer;
	}

	public final byte[] getIccCertificate()
	{
		return iccCertificate;
	}

	public final void setRemainder(final byte[] remainder)
	{
		this.remainder = remainder;
	}

	public final void setDataBlock(final byte[] dataBlock)
	{
		this.dataBlock = dataBlock;
	}

	public final byte[] getIssuerData()
	{
		return issuerData;
	}

	public final byte[] getRecoveredBlock()
	{
		return recoveredBlock;
	}

	public final byte[] getExtraData()
	{
		return extraData;
	}

	public final byte[] getRemainder()
	{
		return remainder;
	}

	public final byte getAlgorithmId()
	{
		return algorithmId;
	}

	public final byte getHashAlgorithm()
	{
		return hashAlgorithm;
	}

	public final byte getPadding()
	{
		return padding;
	}

	public final byte getKeyAlgorithm()
	{
		return keyAlgorithm;
	}

	public final byte[] getDataBlock()
	{
		return dataBlock;
	}

	public final byte[] getChecksum()
	{
		return checksum;
	}

	public final byte getFlags()
	{
		return flags;
	}

}
