/*
 * Holds the fields of recovered signed dynamic application data and builds the byte string used to
 * verify its hash. getDataForHashVerification joins, in order, the hash algorithm, pad algorithm
 * and trailer bytes, the ICC dynamic data, the data block and the constructor's extra data. It
 * joins them as hex and decodes the result back to bytes. setIccDynamicData also splits the
 * dynamic data into a length-prefixed number, a CID byte, an 8-byte iccTcArqc field and a 20-byte
 * iccTxnHash field.
 */
package com.calnelio.shd.tnrsdk.emv.cda;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.apdu.ApduUtils;

import java.util.Arrays;

final class SdadRecoveredData
{

	private byte formatCode;
	private byte hashAlgorithmId;
	private byte padAlgorithmId;
	private byte trailerCode;
	private byte status;
	private byte[] dataBlock;
	private byte[] auxBlock;
	private byte iccNumLength;
	private byte[] iccNumber;
	private byte iccCid;

	private byte[] iccTcArqc;
	private byte[] iccTxnHash;

	private byte[] extraData;
	private byte[] iccDynamicData;

	/**
	 * Constructor.
	 * 
	 * @param extraData
	 *            - extra data appended to the hash verification data
	 */
	public SdadRecoveredData(final byte[] extraData)
	{
		this.extraData = extraData;
	}

	public final byte getFormatCode()
	{
		return formatCode;
	}

	public final byte getHashAlgorithmId()
	{
		return hashAlgorithmId;
	}

	public final byte getPadAlgorithmId()
	{
		return padAlgorithmId;
	}

	public final byte getTrailerCode()
	{
		return trailerCode;
	}

	public final void setStatus(final byte status)
	{
		this.status = status;
	}

	public final byte[] getDataForHashVerification() throws TNRException
	{
		StringBuffer sbTemp = new StringBuffer();
		// formatCode, status and auxBlock are not part of the hash input.
		sbTemp.append(ApduUtils.byteToHex(hashAlgorithmId));
		sbTemp.append(ApduUtils.byteToHex(padAlgorithmId));
		sbTemp.append(ApduUtils.byteToHex(trailerCode));

		sbTemp.append(ApduUtils.bytesToHex(iccDynamicData, ""));

		sbTemp.append(ApduUtils.bytesToHex(dataBlock, ""));
		sbTemp.append(ApduUtils.bytesToHex(extraData, ""));

		ApduUtils.logDebug("MPPSDADRecoveredData", "getDataForHashVerification", "tempBuffer: " + sbTemp.toString());
		byte[] bHashData;
		try
		{
			bHashData = ApduUtils.hexToBytes(sbTemp.toString());
		}
		catch (NumberFormatException e)
		{
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
		}

		ApduUtils.logDebug("MPPSDADRecoveredData", "getDataForHashVerification", "bHashData: " + ApduUtils.bytesToHex(bHashData, ""));
		return bHashData;
	}

	public final void setFormatCode(final byte formatCode)
	{
		this.formatCode = formatCode;
	}

	public final void setHashAlgorithmId(final byte hashAlgorithmId)
	{
		this.hashAlgorithmId = hashAlgorithmId;
	}

	public final void setPadAlgorithmId(final byte padAlgorithmId)
	{
		this.padAlgorithmId = padAlgorithmId;
	}

	public final void setTrailerCode(final byte trailerCode)
	{
		this.trailerCode = trailerCode;
	}

	public final byte[] getIccDynamicData()
	{
		return iccDynamicData;
	}

	public final void setIccDynamicData(final byte[] iccDynamicData)
	{
		this.iccDynamicData = iccDynamicData;

		// The raw array is stored before any length check, so short input is kept but not split,
		// and the parsed fields keep whatever values they held before.
		if (iccDynamicData == null || iccDynamicData.length < 32)
		{
			return;
		}
		this.iccNumLength = iccDynamicData[0];
		ApduUtils.logDebug("MPPSDADRecoveredData", "setICCDynamicData", "getIccDynamicNumLen(): " + ApduUtils.byteToHex(iccNumLength));

		// Masking turns the signed byte into a value from 0 to 255; for example, 0x90 gives 144
		// rather than -112.
		final int numLength = iccNumLength & 0xff;
		// The layout needs numLength + 30 bytes: one length byte, the number, one CID byte, 8
		// bytes starting at numLength+2 and 20 bytes starting at numLength+10. With numLength 8
		// the array must hold at least 38 bytes. In that case the number is bytes 1 to 8, the CID
		// is byte 9, the 8-byte field is bytes 10 to 17 and the 20-byte field is bytes 18 to 37.
		if (numLength + 30 > iccDynamicData.length)
		{
			return;
		}

		iccNumber = Arrays.copyOfRange(iccDynamicData, 1, numLength + 1);
		ApduUtils.logDebug("MPPSDADRecoveredData", "setICCDynamicData", "getIccDynamicNumber(): " + ApduUtils.bytesToHex(iccNumber, ""));

		iccCid = iccDynamicData[numLength + 1];
		ApduUtils.logDebug("MPPSDADRecoveredData", "setICCDynamicData", "getIccCID(): " + ApduUtils.byteToHex(iccCid));

		iccTcArqc = Arrays.copyOfRange(iccDynamicData, numLength + 2, numLength + 10);
		ApduUtils.logDebug("MPPSDADRecoveredData", "setICCDynamicData", "getIccTcArqc(): " + ApduUtils.bytesToHex(iccTcArqc, ""));

		iccTxnHash = Arrays.copyOfRange(iccDynamicData, numLength + 10, numLength + 30);
		ApduUtils.logDebug("MPPSDADRecoveredData", "setICCDynamicData", "getIccTxnHash(): " + ApduUtils.bytesToHex(iccTxnHash, ""));

	}

	public final void setDataBlock(final byte[] dataBlock)
	{
		this.dataBlock = dataBlock;
	}

	public final void setAuxBlock(final byte[] auxBlock)
	{
		this.auxBlock = auxBlock;
	}

	public final byte[] getIccTcArqc2()
	{
		return iccTcArqc;
	}

	public final byte[] getDataBlock()
	{
		return dataBlock;
	}

	public final byte[] getAuxBlock()
	{
		return auxBlock;
	}

	public final byte getStatus()
	{
		return status;
	}
}
