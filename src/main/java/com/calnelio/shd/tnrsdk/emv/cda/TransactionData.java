package com.calnelio.shd.tnrsdk.emv.cda;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.apdu.ApduUtils;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Transaction-related data used to build the CDOL1 data.
 */
public final class TransactionData implements EmvConstants
{
	/* private data */

	/** The cvm results. */
	private byte[] cvmResults;

	/** The txCurrencyCode. */
	private byte[] txCurrencyCode = { 0x09, 0x78 };

	/** The zeroTvr. */
	private byte[] zeroTvr = { 0x00, 0x00, 0x00, 0x00, 0x00 };

	/** The terminalCountryCode. */
	private byte[] terminalCountryCode = { 0x02, 0x50 };

	/** The terminalTypeDefault. */
	private byte[] terminalTypeDefault = { 0x22 };

	/** The transactionTypeDefault. */
	private byte[] transactionTypeDefault = { 0x00 };

	/** The merchantNameLocation. */
	private byte[] merchantNameLocation = new byte[20];

	/** The defaultValues map. */
	private Map<String, byte[]> defaultValues;

	/** The cdolValues map. */
	private Map<String, byte[]> cdolValues;

	/** The dataFormat. */
	private byte dataFormat;

	/** The pdol. */
	private byte[] pdol;

	/** The dsdol. */
	private byte[] dsdol;

	/** The scriptResult. */
	private byte[] scriptResult;

	/** The authResponse. */
	private byte[] authResponse;

	/** The iccCertData. */
	private byte[] iccCertData;

	/** The authData. */
	private byte[] authData;

	/** The cryptogramData. */
	private byte[] cryptogramData;

	/** The terminalData. */
	private byte[] terminalData;

	/** The cdolData. */
	private byte[] cdolData;

	/** The iccData. */
	private byte[] iccData;

	/** The unpredictableData. */
	private byte[] unpredictableData;

	/** The terminalVerification. */
	private byte[] terminalVerification;

	/** The transactionType. */
	private byte[] transactionType;

	/** The amountAuthorized. */
	private byte[] amountAuthorized;

	/** The amountOther. */
	private byte[] amountOther;

	/** The responseMessage. */
	private byte[] responseMessage;

	/** The terminalType. */
	private byte terminalType;

	/** The arpcData. */
	private byte[] arpcData;

	/** The accumulatedData. */
	private byte[] accumulatedData;

	/* GENERATE AC response data: CID, issuer application data, SDAD and offline counters */
	private byte[] cidValue;
	private byte[] iad;
	private byte[] sdad;
	private byte[] offlineCounters;

	/** The dateString. */
	private String dateString;

	/* TTA1 Tag Constants */

	/** AipTag */
	public static final byte[] aipTag =
	{ (byte) 0x82 };
	/**
	 * Raw tag bytes, one or two per tag, as they appear in card TLV data.
	 */
	public static final byte[] afl =
	{ (byte) 0x94 };
	public static final byte[] effectiveDate =
	{ (byte) 0x5F, (byte) 0x25 };
	public static final byte[] expiryDate =
	{ (byte) 0x5F, (byte) 0x24 };
	public static final byte[] appUsageControl =
	{ (byte) 0x9F, (byte) 0x07 };
	public static final byte[] pan =
	{ (byte) 0x5A };
	public static final byte[] panSequence =
	{ (byte) 0x5F, (byte) 0x34 };
	public static final byte[] cvmList =
	{ (byte) 0x8E };
	public static final byte[] iacDefault =
	{ (byte) 0x9F, (byte) 0x0D };
	public static final byte[] iacDenial =
	{ (byte) 0x9F, (byte) 0x0E };
	public static final byte[] iacOnline =
	{ (byte) 0x9F, (byte) 0x0F };

	public static final byte[] signedStaticData =
	{ (byte) 0x93 };

	public static final byte[] ddol =
	{ (byte) 0x9F, (byte) 0x49 };
	public static final byte[] exponent =
	{ (byte) 0x9F, (byte) 0x47 };
	public static final byte[] remainder =
	{ (byte) 0x9F, (byte) 0x48 };

	public static final byte[] iccPkCertificate =
	{ (byte) 0x9F, (byte) 0x46 };

	public static final byte[] cdol1 =
	{ (byte) 0x8C };
	public static final byte[] cdol2 =
	{ (byte) 0x8D };

	/** CA PK Index TAG **/
	public static final byte[] caPkIndex =
	{ (byte) 0x8F };

	/** IssuerPkExponent */
	public static final byte[] issuerPkExponent =
	{ (byte) 0x9F, (byte) 0x32 };

	/** SDA TAG LIST */
	public static final byte[] sdaTagList =
	{ (byte) 0x9F, (byte) 0x4A };

	/** ISSUER PK REMAINDER */
	public static final byte[] issuerPkRemainder =
	{ (byte) 0x92 };

	/** ISSUER PK CERTIFICATE */
	public static final byte[] issuerPkCertificate =
	{ (byte) 0x90 };

	/** APP CURRENCY CODE */
	public static final byte[] appCurrencyCode =
	{ (byte) 0x9F, (byte) 0x42 };

	/** APP VERSION */
	public static final byte[] appVersion =
	{ (byte) 0x9F, (byte) 0x08 };

	/** CARDHOLDER NAME */
	public static final byte[] cardholderName =
	{ (byte) 0x5F, (byte) 0x20 };

	/** ISSUER CTRY */
	public static final byte[] issuerCountry =
	{ (byte) 0x5F, (byte) 0x28 };

	/** TRACK2 */
	public static final byte[] track2 =
	{ (byte) 0x57 };

	/** ARQC */
	public static final byte[] arqc =
	{ (byte) 0x9F, 0x26 };

	public static final byte[] cid =
	{ (byte) 0x9F, 0x27 };

	public static final byte[] issuerAppData =
	{ (byte) 0x9F, 0x10 };

	public static final byte[] atc =
	{ (byte) 0x9F, 0x36 };

	// 9F4B Tag - Signed Dynamic Data
	public static final byte[] signedDynamicData =
	{ (byte) 0x9F, 0x4B };

	/**
	 * Constructor.
	 * 
	 * @param unpredictableNum
	 *            the terminal unpredictable number
	 */
	public TransactionData(final byte[] unpredictableNum) throws TNRException
	{
		// The caller's array is copied so later changes to it do not alter 9F37. A null or empty
		// input leaves 9F37 null, and CDOL1 then fills it with zeros.
		byte[] bTerminalUnPredictableNum = null;
		if (unpredictableNum != null && unpredictableNum.length > 0)
		{
			bTerminalUnPredictableNum = new byte[unpredictableNum.length];
			System.arraycopy(unpredictableNum, 0, bTerminalUnPredictableNum, 0, unpredictableNum.length);

		}

		// Keys are uppercase hex tags without a length. A key with a null value marks a known tag
		// that buildCdol1Data fills with zeros.
		defaultValues = new HashMap<String, byte[]>();

		// 5F - DF values
		defaultValues.put("5F2A", txCurrencyCode);
		defaultValues.put("9F02", null);
		defaultValues.put("9F03", null);
		// 9F - DF values
		defaultValues.put("9F45", null);
		defaultValues.put("9F4C", null);
		// 9F - Tag Values
		defaultValues.put("9F34", null);
		defaultValues.put("9F37", bTerminalUnPredictableNum);
		defaultValues.put("9F1A", terminalCountryCode);

		// 9X - Tag Values
		defaultValues.put(Integer.toHexString(0x95), zeroTvr); // 95 - Terminal
																// Verification
																// Results
		defaultValues.put("9C", transactionTypeDefault);
		defaultValues.put("9F35", terminalTypeDefault);
		defaultValues.put("9F4E", merchantNameLocation);

		// The six date digits are parsed as hex, so every two decimal digits become one byte.
		DateFormat dateFormat = new SimpleDateFormat("yyMMdd", Locale.getDefault());
		Calendar cal = Calendar.getInstance();
		ApduUtils.logDebug("MPPTransactionData", "MPPTransactionData", "calendar: " + cal);

		String strDate = dateFormat.format(cal.getTime());
		byte[] bDate;
		try
		{
			bDate = ApduUtils.hexToBytes(strDate);
			ApduUtils.logDebug("MPPTransactionData", "MPPTransactionData", "transactionDate: " + ApduUtils.bytesToHex(bDate, ""));
		}
		catch (NumberFormatException e1)
		{
			// A date string that is not valid hex stops construction with an internal error, and
			// 9A is never stored.
			ApduUtils.logException("MPPTransactionData", "MPPTransactionData", "Unable to format transaction date: ", e1);
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, e1);
		}
		
		defaultValues.put("9A", bDate);

	}

	/**
	 * Sets the terminal type.
	 * 
	 * @param terminalType
	 *            the new terminal type
	 */
	public final void setTerminalType(final byte terminalType)
	{
		this.terminalType = terminalType;
	}

	/**
	 * Gets the date string.
	 * 
	 * @return the date string
	 */
	public final String getDateString()
	{
		// Set only through setDateString. It is independent of the 9A value built in the
		// constructor.
		return dateString;
	}

	/**
	 * Sets the cryptogram data.
	 * 
	 * @param cryptogramData
	 *            the new cryptogram data
	 */
	public final void setCryptogramData(final byte[] cryptogramData)
	{
		this.cryptogramData = cryptogramData;
	}

	/**
	 * Sets the terminal data.
	 * 
	 * @param terminalData
	 *            the new terminal data
	 */
	public final void setTerminalData(final byte[] terminalData)
	{
		this.terminalData = terminalData;
	}

	/**
	 * Sets the icc data.
	 * 
	 * @param iccData
	 *            the new icc data
	 */
	public final void setIccData(final byte[] iccData)
	{
		this.iccData = iccData;
	}

	/**
	 * Sets the cdol data.
	 * 
	 * @param cdolData
	 *            the new cdol data
	 */
	public final void setCdolData(final byte[] cdolData)
	{
		this.cdolData = cdolData;
	}

	/**
	 * Gets the cdol values.
	 * 
	 * @return the cdol values
	 */
	public final Map<String, byte[]> getCdolValues()
	{
		// Null until buildCdol1Data has completed at least once for this object.
		return cdolValues;
	}

	/**
	 * Sets the terminal verification.
	 * 
	 * @param terminalVerification
	 *            the new terminal verification
	 */
	public final void setTerminalVerification(final byte[] terminalVerification)
	{
		this.terminalVerification = terminalVerification;
	}

	/**
	 * Sets the transaction type.
	 * 
	 * @param transactionType
	 *            the new transaction type
	 */
	public final void setTransactionType(final byte[] transactionType)
	{
		this.transactionType = transactionType;
	}

	/**
	 * Sets the amount authorized.
	 * 
	 * @param amountAuthorized
	 *            the new amount authorized
	 */
	public final void setAmountAuthorized(final byte[] amountAuthorized)
	{
		this.amountAuthorized = amountAuthorized;
	}

	/**
	 * Sets the amount other.
	 * 
	 * @param amountOther
	 *            the new amount other
	 */
	public final void setAmountOther(final byte[] amountOther)
	{
		this.amountOther = amountOther;
	}

	/**
	 * Sets the cvm results.
	 * 
	 * @param cvmResults
	 *            the new cvm results
	 */
	public final void setCvmResults(final byte[] cvmResults)
	{
		this.cvmResults = cvmResults;
	}

	/**
	 * Gets the terminal type.
	 * 
	 * @return the terminal type
	 */
	public final byte getTerminalType()
	{
		return terminalType;
	}

	/**
	 * Sets the pdol.
	 * 
	 * @param pdol
	 *            the new pdol
	 */
	public final void setPdol(final byte[] pdol)
	{
		this.pdol = pdol;
	}

	/**
	 * Gets the data format.
	 * 
	 * @return the data format
	 */
	public final byte getDataFormat()
	{
		return dataFormat;
	}

	/**
	 * Sets the dsdol.
	 * 
	 * @param dsdol
	 *            the new dsdol
	 */
	public final void setDsdol(final byte[] dsdol)
	{
		this.dsdol = dsdol;
	}

	/**
	 * Gets the cvm results.
	 * 
	 * @return the cvm results
	 */
	public final byte[] getCvmResults()
	{
		return cvmResults;
	}

	/**
	 * Sets the script result.
	 * 
	 * @param scriptResult
	 *            the new script result
	 */
	public final void setScriptResult(final byte[] scriptResult)
	{
		this.scriptResult = scriptResult;
	}

	/**
	 * Gets the pdol.
	 * 
	 * @return the pdol
	 */
	public final byte[] getPdol()
	{
		return pdol;
	}

	/**
	 * Sets the auth response.
	 * 
	 * @param authResponse
	 *            the new auth response
	 */
	public final void setAuthResponse(final byte[] authResponse)
	{
		this.authResponse = authResponse;
	}

	/**
	 * Gets the dsdol.
	 * 
	 * @return the dsdol
	 */
	public final byte[] getDsdol()
	{
		return dsdol;
	}

	/**
	 * Sets the arpc data.
	 * 
	 * @param arpcData
	 *            the new arpc data
	 */
	public final void setArpcData(final byte[] arpcData)
	{
		this.arpcData = arpcData;
	}

	/**
	 * Gets the script result.
	 * 
	 * @return the script result
	 */
	public final byte[] getScriptResult()
	{
		return scriptResult;
	}

	/**
	 * Sets the icc cert data.
	 * 
	 * @param iccCertData
	 *            the new icc cert data
	 */
	public final void setIccCertData(final byte[] iccCertData)
	{
		this.iccCertData = iccCertData;
	}

	/**
	 * Sets the date string.
	 * 
	 * @param dateString
	 *            the new date string
	 */
	public final void setDateString(final String dateString)
	{
		this.dateString = dateString;
	}

	/**
	 * Sets the data format.
	 * 
	 * @param dataFormat
	 *            the new data format
	 */
	public final void setDataFormat(final byte dataFormat)
	{
		this.dataFormat = dataFormat;
	}

	/**
	 * Sets the auth data.
	 * 
	 * @param authData
	 *            the new auth data
	 */
	public final void setAuthData(final byte[] authData)
	{
		this.authData = authData;
	}

	/**
	 * Gets the icc cert data.
	 * 
	 * @return the icc cert data
	 */
	public final byte[] getIccCertData()
	{
		return iccCertData;
	}

	/**
	 * Gets the arpc data.
	 * 
	 * @return the arpc data
	 */
	public final byte[] getArpcData()
	{
		return arpcData;
	}

	/**
	 * Gets the accumulated data.
	 * 
	 * @return the accumulated data
	 */
	public final byte[] getAccumulatedData()
	{
		// Null until appendAccumulatedData has been given non-empty data.
		return accumulatedData;
	}

	/**
	 * Gets the auth response.
	 * 
	 * @return the auth response
	 */
	public final byte[] getAuthResponse()
	{
		return authResponse;
	}

	/**
	 * Gets the auth data.
	 * 
	 * @return the auth data
	 */
	public final byte[] getAuthData()
	{
		return authData;
	}

	/**
	 * Gets the cryptogram data.
	 * 
	 * @return the cryptogram data
	 */
	public final byte[] getCryptogramData()
	{
		return cryptogramData;
	}

	/**
	 * Gets the terminal data.
	 * 
	 * @return the terminal data
	 */
	public final byte[] getTerminalData()
	{
		return terminalData;
	}

	/**
	 * Gets the icc data.
	 * 
	 * @return the icc data
	 */
	public final byte[] getIccData()
	{
		return iccData;
	}

	/**
	 * Sets the unpredictable data.
	 * 
	 * @param unpredictableData
	 *            the new unpredictable data
	 */
	public final void setUnpredictableData(final byte[] unpredictableData)
	{
		this.unpredictableData = unpredictableData;
	}

	/**
	 * Gets the unpredictable data.
	 * 
	 * @return the unpredictable data
	 */
	public final byte[] getUnpredictableData()
	{
		return unpredictableData;
	}

	/**
	 * Gets the terminal verification.
	 * 
	 * @return the terminal verification
	 */
	public final byte[] getTerminalVerification()
	{
		return terminalVerification;
	}

	/**
	 * Gets the transaction type.
	 * 
	 * @return the transaction type
	 */
	public final byte[] getTransactionType()
	{
		return transactionType;
	}

	/**
	 * Gets the amount authorized.
	 * 
	 * @return the amount authorized
	 */
	public final byte[] getAmountAuthorized()
	{
		return amountAuthorized;
	}

	/**
	 * Gets the amount other.
	 * 
	 * @return the amount other
	 */
	public final byte[] getAmountOther()
	{
		return amountOther;
	}

	/**
	 * Sets the response message.
	 * 
	 * @param responseMessage
	 *            the new response message
	 */
	public final void setResponseMessage(final byte[] responseMessage)
	{
		this.responseMessage = responseMessage;
	}

	/**
	 * Gets the response message.
	 * 
	 * @return the response message
	 */
	public final byte[] getResponseMessage()
	{
		return responseMessage;
	}

	/**
	 * Construct CDOL1 data.
	 * 
	 * @param context
	 *            the transaction data holding the CDOL1
	 * @return the CDOL1 data as hex string
	 */
	public static String buildCdol1Data(final TransactionData context) throws TNRException
	{
		// The CDOL holds tag and length pairs without values. Each tag gets a value of exactly its
		// length, either its default left-padded or zeros. For example, "9F0206" yields 9F02 as
		// twelve zero hex characters because its default is null, and "9C01" yields "00".
		ApduUtils.logWarning("MPPTransactionData", "constructStrCDOL1TransData", "Construct CDOL1 Transaction-Related Data");
		Map<String, byte[]> defaultMap = context.defaultValues;

		String cdol = ApduUtils.bytesToHex(context.cdolData, "");
		ApduUtils.logDebug("MPPTransactionData", "constructStrCDOL1TransData", "cdol: " + cdol);

		int start = 0;
		int end = 2;
		int nParsedLength = 0;

		Map<String, byte[]> tagValues = new HashMap<String, byte[]>();

		StringBuffer cdol1Data = new StringBuffer();

		try
		{
			// Each pass consumes one tag and its one-byte length. Text left after the last full
			// pair, shorter than a tag plus length, is not read.
			while (end < cdol.length())
			{
				String strTag = cdol.substring(start, end);
				// The tag grows by two hex characters at a time until isSingleByteTag accepts it.
				while (!com.calnelio.shd.tnrsdk.internal.emv.PaymentAppletUtils.isSingleByteTag(strTag))
				{
					end = end + 2;
					strTag = cdol.substring(start, end);
				}
				// The two hex characters after the tag are its length, and start and end are moved
				// to cover them.
				nParsedLength = end + 2;
				start = end;
				end = nParsedLength;

				// The length is one byte, so 0..255 bytes. It is doubled below to get hex
				// characters.
				int nTagMaxLen = Integer.parseInt(cdol.substring(start, end), 16);

				String strTagValue = "";

				if (defaultMap.get(strTag) != null)
				{
					strTagValue = com.calnelio.shd.tnrsdk.internal.emv.PaymentAppletUtils.leftPad(ApduUtils.bytesToHex((byte[]) defaultMap.get(strTag), ""), nTagMaxLen << 1);
				}
				else
				{
					// Tags with no default, or a null default, get zeros of the requested length,
					// so each value matches its CDOL length.
					byte[] dBuffer = new byte[nTagMaxLen];
					strTagValue = ApduUtils.bytesToHex(dBuffer, "");
				}

				// A tag repeated in the CDOL is appended to the output each time, but tagValues
				// keeps only the last value.
				tagValues.put(strTag, ApduUtils.hexToBytes(strTagValue));
				cdol1Data.append(strTagValue);

				if (!defaultMap.containsKey(strTag))
				{
					ApduUtils.logDebug("MPPTransactionData", "constructStrCDOL1TransData", "Unrecognized CDOL tag: " + strTag);
				}

				ApduUtils.logDebug("MPPTransactionData", "constructStrCDOL1TransData", "CDOL tag=" + strTag + " . length =" + nTagMaxLen + ". value =" + ApduUtils.bytesToHex((byte[]) tagValues.get(strTag), ""));

				start = nParsedLength;
				end = start + 2;
			}

			// Replaced only after the whole CDOL parsed. On a NumberFormatException the previous
			// map remains.
			context.cdolValues = tagValues;

		}
		catch (NumberFormatException e)
		{
			ApduUtils.logException("MPPTransactionData", "constructStrCDOL1TransData", "CDOL1 proccessing data problem(Number format)", e);
			// Bad hex in a length or a value stops the build as an internal error, and no partial
			// data is returned.
			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, e);
		}

		ApduUtils.logDebug("MPPTransactionData", "constructStrCDOL1TransData", "CDOL values " + cdol1Data.toString());
		return cdol1Data.toString();
	}

	/**
	 * Append accumulated data.
	 * 
	 * @param context
	 *            the transaction data
	 * @param param
	 *            the param
	 */
	public static void appendAccumulatedData(final TransactionData context, final byte[] param)
	{
		// Null or empty input leaves the accumulated data unchanged.
		if (param != null && param.length > 0)
		{
			if (context.accumulatedData == null)
			{
				// The first chunk is copied so later edits to the caller's array do not alter it.
				// Later chunks are joined through concat.
				byte[] accumulatedDataCandidate = new byte[param.length];
				System.arraycopy(param, 0, accumulatedDataCandidate, 0, param.length);
				context.accumulatedData = accumulatedDataCandidate;
			}
			else
			{
				context.accumulatedData = ApduUtils.concat(context.accumulatedData, param);
			}
		}
	}

	public final void setCid(final byte[] cid) { this.cidValue = cid; }

	public final byte[] getCid() { return cidValue; }

	public final void setIad(final byte[] iad) { this.iad = iad; }

	public final byte[] getIad() { return iad; }

	public final void setSdad(final byte[] sdad) { this.sdad = sdad; }

	public final byte[] getSdad() { return sdad; }

	public final void setOfflineCounters(final byte[] offlineCounters) { this.offlineCounters = offlineCounters; }

	public final byte[] getOfflineCounters() { return offlineCounters; }
}
