/*
 * Runs one contactless EMV payment session against a single card application over an ISO-DEP link
 * and collects the results into a CardSessionData. The whole exchange happens inside close(). It
 * selects the AID, sends GET PROCESSING OPTIONS with data built from the card's PDOL, reads the
 * AFL records, checks the issuer and ICC public key certificates, sends a first GENERATE AC and
 * checks the signed dynamic data before filling the session. Fields carry state from step to step:
 * the PDOL and contract number come from the SELECT response, transData from the records and the
 * GEN AC response, and cvr from the issuer application data. getSession() hands out the same
 * CardSessionData object, so it holds transaction values only after close() has finished.
 */
package com.calnelio.shd.tnrsdk.apdu;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.emv.cda.MppCdaVerifier;
import com.calnelio.shd.tnrsdk.emv.cda.TransactionData;
import com.calnelio.shd.tnrsdk.internal.emv.BerTlvReader;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants;
import com.calnelio.shd.tnrsdk.internal.emv.PaymentAppletUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single-use session object. The constructor fixes the AID, the link and a 4-byte unpredictable
 * number, and close() then drives every card command in a fixed order. Only one transaction is run
 * per instance, because the PDOL value map is replaced after the first build and the unpredictable
 * number never changes.
 */
public final class MppCardDetails implements SessionHandle, EmvConstants {
    /**
     * Complete GET PROCESSING OPTIONS command used when no PDOL data is sent: header 80 A8 00 00,
     * Lc 02, and template 83 with zero length. sendGpo still appends the Le byte.
     */
    private static final byte[] GPO_EMPTY_COMMAND = {(byte) 0x80, (byte) 0xA8, (byte) 0x00, (byte) 0x00, (byte) 0x02, (byte) 0x83, (byte) 0x00};
    /**
     * GENERATE AC header. P1 0x90 asks for an ARQC with a CDA signature, which is why close()
     * later checks the response with verifySdad.
     */
    private static final byte[] GEN_AC_HEADER = {(byte) 0x80, (byte) 0xAE, (byte) 0x90, (byte) 0x00};
    /**
     * Source values for PDOL entries, keyed by tag as upper-case hex. buildPdolData reads it and
     * then replaces it with the values it actually produced.
     */
    private Map<String, byte[]> tagValues;
    private String aid;
    /**
     * Positions in the 26-path array built in readAflRecords. Each index must match the order of
     * that array, so adding or removing a path means renumbering every index after it.
     */
    private int idxEffectDate = 0, idxExpiryDate = 1, idxUc = 2, idxPan = 3, idxPsn = 4, idxCvmList = 5, idxIacDefault = 6, idxIacDenial = 7,
            idxIacOnline = 8, idxSsad = 9, idxDdol = 10, idxIccPkExponent = 11, idxIccPkRemainder = 12, idxIccPkCertificate = 13,
            idxCdol1 = 14, idxCdol2 = 15, idxCaPkIndex = 16, idxIsrPkExponent = 17, idxSdaTagList = 18, idxIsrPbr = 19,
            idxIsrPkCertificate = 20, idxAppCurrency = 21, idxAppVersion = 22, idxCardholderName = 23, idxIsrCountryCode = 24, idxTrack2 = 25;
    /**
     * unpredictableNumber is generated once per instance and reused for the TransactionData and
     * for the SDAD check. pdol and s2pContractNumber are taken from the SELECT response and stay
     * null when the card does not return them.
     */
    private byte[] unpredictableNumber, pdol, s2pContractNumber;
    private IsoDepServiceManager isoDepManager;
    /**
     * The first five fields index the GEN AC tag array in close(). The rest are byte offsets into
     * the issuer application data. Worked value: offlineCountersOffset = 2 + (6 + 2) = 10, so the
     * counters occupy bytes 10 to 17 and an IAD needs at least 18 bytes.
     */
    private int idxAc = 0, idxCid = 1, idxIad = 2, idxAtc = 3, idxSdad = 4, cvrLength = 6, gpoOffset = 2, offlineCountersLength = 8, firstTagIndex = 0,
            cvnOffset = 1, cvrOffset = 2, offlineCountersOffset = cvrOffset + (cvrLength + gpoOffset);
    private TransactionData transData;
    /**
     * Stays null unless the GEN AC response carried an IAD long enough to pass the length check.
     * populateCardSession copies it only when it is set.
     */
    private CardVerificationResults cvr;
    private CardSessionData cardData = null;

    /**
     * Only records the link and the AID and prepares the session object; no card command is sent
     * until close(). The AID is expected as a hex string and is validated in close(), not here.
     */
    public MppCardDetails(IsoDepServiceManager isoDepServiceManager, String strAid) {
        cvr = null;
        pdol = null;
        s2pContractNumber = null;
        isoDepManager = isoDepServiceManager;
        aid = strAid;
        cardData = new CardSessionData();
        cardData.setAid(aid);
        cardData.setScheme(EmvConstants.CardBrand.MPP.toString());
        // The same 4 bytes are handed to TransactionData in readAflRecords and to verifySdad in
        // close(), so the value must not change between those two steps.
        unpredictableNumber = PaymentAppletUtils.generateRandomBytes(4);
        ApduUtils.logDebug("MPPCardDetails", "MPPCardDetails", "mbUnpredictableNbr: " + ApduUtils.bytesToHex(unpredictableNumber, ""));
        tagValues = new HashMap<>();
        // 9F40 is present as a key but mapped to null, so buildPdolData zero-fills it like any tag
        // it has no value for. Because the key exists, it is not logged as unrecognised.
        tagValues.put("9F40", null);
    }


    /**
     * Produces the PDOL-related data as one hex string by walking the tag/length pairs of the
     * card's PDOL and emitting exactly length bytes per entry, in PDOL order. It returns null for
     * a null or empty PDOL. A non-hex length pair raises NumberFormatException, which is rethrown
     * as ERROR_LIB_INTERNAL.
     */
    private String buildPdolData(byte[] pdol) throws TNRException {
        String pdolData = null;
        StringBuffer pdolBuffer = null;

        ApduUtils.logWarning("MPPCardDetails", "constructStrPDOLTransData", "Construct PDOL Transaction-Related Data");

        if (pdol == null || pdol.length <= 0) {
            return pdolData;
        }

        // sampleValues aliases the current tagValues map. The loop writes into the separate
        // pdolVals map, so lookups stay stable until the swap at the end.
        Map sampleValues = tagValues;
        String strPdolData = ApduUtils.bytesToHex(pdol, "");
        int i = 0, iLengthIncrement = 2, parsedLength = 0;
        String sTag, strLength, strValue;
        for (String iter : tagValues.keySet()) {
            ApduUtils.logDebug("MPPCardDetails", "constructStrPDOLTransData", "key: " + iter);
        }

        ApduUtils.logDebug("MPPCardDetails", "constructStrPDOLTransData", "pdol: " + strPdolData);
        Map pdolVals = new HashMap();
        pdolBuffer = new StringBuffer();
        try {
            // i marks the start of a tag, iLengthIncrement its end; each tag is followed by one length byte
            while (iLengthIncrement < strPdolData.length()) {
                // The tag grows two hex characters at a time until
                // PaymentAppletUtils.isSingleByteTag accepts it. Example: for PDOL hex
                // 9F66049F0206, the first attempt is 9F; if it is rejected, the second is 9F66.
                sTag = strPdolData.substring(i, iLengthIncrement);
                while (!PaymentAppletUtils.isSingleByteTag(sTag)) {
                    iLengthIncrement += 2;
                    sTag = strPdolData.substring(i, iLengthIncrement);
                }

                ApduUtils.logDebug("MPPCardDetails", "constructStrPDOLTransData", "sTag: " + sTag);
                // i jumps past the one-byte length that follows the tag, so it also becomes the
                // start of the next tag. In the example, the tag ends at 4, the length is
                // substring(4,6) = 04, and i becomes 6.
                i = iLengthIncrement + 2;

                strLength = strPdolData.substring(iLengthIncrement, i);
                // The length comes from a single byte, so it ranges from 0 to 255. A length of 0
                // yields an empty value and adds nothing to the output.
                parsedLength = Integer.parseInt(strLength, 16);

                // Only a non-null stored array is used. With the map as the constructor leaves it,
                // every entry, 9F40 included, takes the zero-fill branch.
                if (sampleValues.get(sTag) != null){
                    byte[] byInput = (byte[]) sampleValues.get(sTag);
                    strValue = ApduUtils.bytesToHex(byInput, "");
                    // Pads the stored value on the left to twice the declared length in hex
                    // characters. For example, a stored 01 for a two-byte entry becomes 0001.
                    strValue = PaymentAppletUtils.leftPad(strValue, parsedLength << 1);
                }else{
                    byte[] data = new byte[parsedLength];
                    strValue = ApduUtils.bytesToHex(data, "");
                }
                byte[] byteValue = ApduUtils.hexToBytes(strValue);
                pdolVals.put(sTag, byteValue);
                pdolBuffer.append(strValue);

                // Logging only. The value has already been emitted, and a tag that is missing from
                // the map is zero-filled rather than rejected.
                if (!sampleValues.containsKey(sTag)) {
                    ApduUtils.logDebug("MPPCardDetails", "constructStrPDOLTransData", "Unrecognized CDOL tag: " + sTag);
                }

                ApduUtils.logDebug("MPPCardDetails", "constructStrPDOLTransData", "CDOL tag=" + sTag + " . length =" + parsedLength + ". value =" + ApduUtils.bytesToHex((byte[]) pdolVals.get(sTag), ""));
                // Adding 4 moves the end marker to i + 2, so the next pass starts reading at i. In
                // the example it moves from 4 to 8, and the next tag attempt is substring(6,8) =
                // 9F.
                iLengthIncrement += 4;
            }
            // From here on, tagValues holds only the tags of this PDOL with the bytes just sent. A
            // second call would reuse these values instead of the constructor's map.
            tagValues = pdolVals;
        } catch (NumberFormatException ne) {
            ApduUtils.logException("MPPCardDetails", "constructStrPDOLTransData", "CDOL1 proccessing data problem(Number format)", ne);
            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, ne);
        }

        ApduUtils.logDebug("MPPCardDetails", "constructStrPDOLTransData", "PDOL values " + pdolBuffer.toString());

        // close() decodes this string back into bytes before passing it to sendGpo.
        return pdolBuffer.toString();
    }


    /**
     * Turns the GPO response into a TransactionData. It takes the AFL and AIP from template 77,
     * reads every record the AFL names, and builds the accumulated data for offline authentication
     * from records whose flag byte is 1. It also copies the certificate, key and card fields into
     * TransactionData slots whose setter names differ from their content. A missing AFL or an
     * empty record list ends in a TNRException, so a returned value is never null.
     */
    private TransactionData readAflRecords(byte[] gpoData) throws TNRException {
        TransactionData result = null;
        byte[] baAfl = null, tempGpo = null, data = null, dataValue = null;
        List records;
        int offset = 0;
        boolean requiredParsed = false;

        try {
            if (gpoData != null) {
                // The copy is what gets parsed and wiped in the finally block. The caller's array
                // is left for close() to wipe. A null response leaves tempGpo null.
                tempGpo = new byte[gpoData.length];
                System.arraycopy(gpoData, 0, tempGpo, 0, gpoData.length);
            }

            // Both paths sit under template 77 only. A response in any other layout gives no AFL,
            // which leads to ERROR_ISODEP_GPO_INVALID_DATA below.
            String dataTags[] = {"/77/" + ApduUtils.bytesToHex(TransactionData.afl, ""), "/77/" + ApduUtils.bytesToHex(TransactionData.aipTag, "")};
            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "dataTags[0]: " + dataTags[0]);
            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "dataTags[1]: " + dataTags[1]);
            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "gpoResponseData: " + ApduUtils.bytesToHex(gpoData, ""));
            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "tempGpo: " + ApduUtils.bytesToHex(tempGpo, ""));

            // The returned array follows the order of dataTags: [0] is the AFL and [1] the AIP.
            // Either entry may be null when its tag is absent.
            byte[][] dataTagValues = ApduUtils.readRecords(new BerTlvReader(tempGpo), offset, dataTags);

            if (dataTagValues != null) {
                ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "[AFL] dataTagValues[0]: " + ApduUtils.bytesToHex(dataTagValues[0], ""));
                ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "[AIP] dataTagValues[1]: " + ApduUtils.bytesToHex(dataTagValues[1], ""));
            }

            baAfl = dataTagValues != null ? dataTagValues[0] : null;

            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "baAFL: " + ApduUtils.bytesToHex(baAfl, ""));

            // PaymentAppletUtils.readRecordsFromAfl sends the record reads over the same link.
            // Each entry it returns is a byte array whose first byte is the SDA flag tested below.
            if (baAfl != null) {
                records = PaymentAppletUtils.readRecordsFromAfl(isoDepManager, baAfl);

                // An AFL that yields no records is treated as invalid record data, not as an empty
                // success.
                if (records.size() > 0) {

                    result = new TransactionData(unpredictableNumber);

                    ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "transData: " + result);

                    // The AIP is kept in the iccCertData slot. populateCardSession publishes it as
                    // the AIP, and it may be appended to the accumulated data after the loop.
                    result.setIccCertData(dataTagValues[1]); //set AIP

                    ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "transData.getAip(): " + ApduUtils.bytesToHex(result.getIccCertData(), ""));

                    for (int i = 0; i < records.size(); i++) {
                        data = (byte[]) records.get(i);
                        ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "data: " + ApduUtils.bytesToHex(data, ""));
                        // Record body without its leading flag byte. Both the accumulation and the
                        // tag parsing work on this copy.
                        dataValue = new byte[data.length - 1]; //list of record data
                        System.arraycopy(data, 1, dataValue, 0, (data.length - 1));

                        if (data[0] == 0x1) { //marked as included in SDA
                            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "INCLUDED");
                            TransactionData.appendAccumulatedData(result, dataValue);
                        } else { // marked as excluded in SDA
                            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "EXCLUDED");
                        }

                        // Once all twelve required fields are set, later records still add to the
                        // accumulated data above but are no longer parsed for tags.
                        if (requiredParsed) {
                            continue;
                        }

                        // Top-level paths into the record body, in the exact order of the idx
                        // fields. The trailing comments name the index each entry must match.
                        dataTags = new String[]{"/" + ApduUtils.bytesToHex(TransactionData.effectiveDate, ""), //[idxEffectDate]
                                "/" + ApduUtils.bytesToHex(TransactionData.expiryDate, ""), //[idxExpiryDate]
                                "/" + ApduUtils.bytesToHex(TransactionData.appUsageControl, ""), //[idxUc]
                                "/" + ApduUtils.bytesToHex(TransactionData.pan, ""), //[idxPan]
                                "/" + ApduUtils.bytesToHex(TransactionData.panSequence, ""), //[idxPsn]
                                "/" + ApduUtils.bytesToHex(TransactionData.cvmList, ""), //[idxCvmList]
                                "/" + ApduUtils.bytesToHex(TransactionData.iacDefault, ""), //[idxIacDefault]
                                "/" + ApduUtils.bytesToHex(TransactionData.iacDenial, ""), //[idxIacDenial]
                                "/" + ApduUtils.bytesToHex(TransactionData.iacOnline, ""), //[idxIacOnline]
                                "/" + ApduUtils.bytesToHex(TransactionData.signedStaticData, ""), //[idxSsad]
                                "/" + ApduUtils.bytesToHex(TransactionData.ddol, ""), //[idxDdol]
                                "/" + ApduUtils.bytesToHex(TransactionData.exponent, ""), //[idxIccPkExponent]
                                "/" + ApduUtils.bytesToHex(TransactionData.remainder, ""), //[idxIccPkRemainder]
                                "/" + ApduUtils.bytesToHex(TransactionData.iccPkCertificate, ""), //[idxIccPkCertificate]
                                "/" + ApduUtils.bytesToHex(TransactionData.cdol1, ""), //[idxCdol1]
                                "/" + ApduUtils.bytesToHex(TransactionData.cdol2, ""), //[idxCdol2]
                                "/" + ApduUtils.bytesToHex(TransactionData.caPkIndex, ""), //[idxCaPkIndex]
                                "/" + ApduUtils.bytesToHex(TransactionData.issuerPkExponent, ""), //[idxIsrPkExponent]
                                "/" + ApduUtils.bytesToHex(TransactionData.sdaTagList, ""), //[idxSdaTagList]
                                "/" + ApduUtils.bytesToHex(TransactionData.issuerPkRemainder, ""), //[idxIsrPbr]
                                "/" + ApduUtils.bytesToHex(TransactionData.issuerPkCertificate, ""), //[idxIsrPkCertificate]
                                "/" + ApduUtils.bytesToHex(TransactionData.appCurrencyCode, ""), //[idxAppCurrency]
                                "/" + ApduUtils.bytesToHex(TransactionData.appVersion, ""), //[idxAppVersion]
                                "/" + ApduUtils.bytesToHex(TransactionData.cardholderName, ""), //[idxCardholderName]
                                "/" + ApduUtils.bytesToHex(TransactionData.issuerCountry, ""), //[idxIsrCountryCode]
                                "/" + ApduUtils.bytesToHex(TransactionData.track2, ""), //[idxTrack2]
                        };

                        byte[] tmpData = null;
                        try {
                            // A separate copy is parsed and then wiped in the finally block, so
                            // parsing never touches the bytes already appended to the accumulated
                            // data.
                            tmpData = new byte[dataValue.length];
                            System.arraycopy(dataValue, 0, tmpData, 0, dataValue.length);
                            // Returns hex strings aligned with dataTags, with null where a path is
                            // absent from this record. When the same field appears in several
                            // records, the last one parsed wins.
                            String[] dataTagValues2 = MppCardDetails.parseDataTags(tmpData, dataTags);
                            if (dataTagValues2 != null) {
                                ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "dataTagValues: " + dataTagValues2);
                                if (dataTagValues2[idxEffectDate] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "EFFECT_DATE=" + dataTagValues2[idxEffectDate]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxEffectDate]);
                                }
                                if (dataTagValues2[idxExpiryDate] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "EXPDATE=" + dataTagValues2[idxExpiryDate]);
                                    byte[] baExpDate = ApduUtils.hexToBytes(dataTagValues2[idxExpiryDate]);
                                    // The expiry value needs at least two bytes; anything shorter
                                    // aborts with ERROR_ISODEP_READRECORD_INVALID_DATA.
                                    if (baExpDate == null || baExpDate.length < 2) {
                                        throw new TNRException(TNRErrorCodes.ERROR_ISODEP_READRECORD_INVALID_DATA.value);
                                    }
                                    // Keeps only the first two bytes, in swapped order, in the
                                    // responseMessage slot. For example, bytes 25 12 31 become 12
                                    // 25, which populateCardSession renders as 1225.
                                    result.setResponseMessage(new byte[] {baExpDate[0x1], baExpDate[0x0]});
                                }
                                if (dataTagValues2[idxUc] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "UC=" + dataTagValues2[idxUc]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxUc]);
                                }
                                if (dataTagValues2[idxPan] != null) {
                                    String sPan = dataTagValues2[idxPan];
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "PAN=" + sPan);
                                    // Drops one trailing F from a 20-character value. For example,
                                    // 1234567890123456789F becomes the 19-character
                                    // 1234567890123456789, while a 16-character value is kept as
                                    // it is.
                                    if (sPan.length() == 0x14 && sPan.toUpperCase().endsWith("F")) {
                                        sPan = sPan.substring(0, 0x13);
                                        ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "UPDATED PAN=" + sPan);
                                    }
                                    // The PAN is kept in the dateString slot, which
                                    // populateCardSession copies to the contactless PAN.
                                    result.setDateString(sPan);
                                }
                                if (dataTagValues2[idxPsn] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "PSN=" + dataTagValues2[idxPsn]);
                                    byte[] baPsn = ApduUtils.hexToBytes(dataTagValues2[idxPsn]);
                                    // The PAN sequence number goes into authData and is published
                                    // as the PSN.
                                    result.setAuthData(baPsn);
                                }
                                if (dataTagValues2[idxCvmList] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "CVM_LIST=" + dataTagValues2[idxCvmList]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxCvmList]);
                                }
                                if (dataTagValues2[idxIacDefault] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "IAC_DEFAULT=" + dataTagValues2[idxIacDefault]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxIacDefault]);
                                }
                                if (dataTagValues2[idxIacDenial] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "IAC_DENIAL=" + dataTagValues2[idxIacDenial]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxIacDenial]);
                                }
                                if (dataTagValues2[idxIacOnline] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "IAC_ONLINE=" + dataTagValues2[idxIacOnline]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxIacOnline]);
                                }
                                if (dataTagValues2[idxSsad] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "SSAD=" + dataTagValues2[idxSsad]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxSsad]);
                                }
                                if (dataTagValues2[idxDdol] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "DDOL=" + dataTagValues2[idxDdol]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxDdol]);
                                }
                                // The ICC public key parts are spread over three slots: the
                                // exponent in cryptogramData, the remainder in terminalData and
                                // the certificate in iccData. close() reads them back from these
                                // slots for the certificate and SDAD checks.
                                if (dataTagValues2[idxIccPkExponent] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "ICC_PKE=" + dataTagValues2[idxIccPkExponent]);
                                    byte[] baIccPke = ApduUtils.hexToBytes(dataTagValues2[idxIccPkExponent]);
                                    result.setCryptogramData(baIccPke);
                                }

                                if (dataTagValues2[idxIccPkRemainder] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "ICC_PKR=" + dataTagValues2[idxIccPkRemainder]);
                                    byte[] baIccPkr = ApduUtils.hexToBytes(dataTagValues2[idxIccPkRemainder]);
                                    result.setTerminalData(baIccPkr);
                                }

                                if (dataTagValues2[idxIccPkCertificate] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "ICC_PKC=" + dataTagValues2[idxIccPkCertificate]);
                                    byte[] baIccPkc = ApduUtils.hexToBytes(dataTagValues2[idxIccPkCertificate]);
                                    result.setIccData(baIccPkc);
                                }

                                // CDOL1 is stored with setCdolData; TransactionData.buildCdol1Data
                                // later works from this object to build the GEN AC data.
                                if (dataTagValues2[idxCdol1] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "CDOL1=" + dataTagValues2[idxCdol1]);
                                    byte[] baCdol1 = ApduUtils.hexToBytes(dataTagValues2[idxCdol1]);
                                    result.setCdolData(baCdol1);
                                }

                                if (dataTagValues2[idxCdol2] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "CDOL2=" + dataTagValues2[idxCdol2]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxCdol2]);
                                }

                                // The CA public key index sits in the unpredictableData slot.
                                // close() passes only its first byte to the issuer certificate
                                // check.
                                if (dataTagValues2[idxCaPkIndex] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "CA_PKI=" + dataTagValues2[idxCaPkIndex]);
                                    byte[] baCaPkIndex = ApduUtils.hexToBytes(dataTagValues2[idxCaPkIndex]);
                                    result.setUnpredictableData(baCaPkIndex);
                                }

                                // The issuer public key exponent, remainder and certificate land
                                // in terminalVerification, amountAuthorized and amountOther
                                // respectively. The required-field check below tests all three.
                                if (dataTagValues2[idxIsrPkExponent] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "ISR_PKE=" + dataTagValues2[idxIsrPkExponent]);
                                    byte[] baIsrPke = ApduUtils.hexToBytes(dataTagValues2[idxIsrPkExponent]);
                                    result.setTerminalVerification(baIsrPke);
                                }
                                // The SDA tag list is kept in transactionType and compared with
                                // the AIP tag after the loop.
                                if (dataTagValues2[idxSdaTagList] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "SDA_TAG_LIST=" + dataTagValues2[idxSdaTagList]);
                                    byte[] baSdaTagList = ApduUtils.hexToBytes(dataTagValues2[idxSdaTagList]);
                                    result.setTransactionType(baSdaTagList);
                                }
                                if (dataTagValues2[idxIsrPbr] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "ISR_PBR=" + dataTagValues2[idxIsrPbr]);
                                    byte[] baIsrPbr = ApduUtils.hexToBytes(dataTagValues2[idxIsrPbr]);
                                    result.setAmountAuthorized(baIsrPbr);
                                }
                                if (dataTagValues2[idxIsrPkCertificate] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "ISR_PKC=" + dataTagValues2[idxIsrPkCertificate]);
                                    byte[] baIsrPkc = ApduUtils.hexToBytes(dataTagValues2[idxIsrPkCertificate]);
                                    result.setAmountOther(baIsrPkc);
                                }
                                if (dataTagValues2[idxAppCurrency] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "APP_CURRENCY=" + dataTagValues2[idxAppCurrency]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxAppCurrency]);
                                }
                                if (dataTagValues2[idxAppVersion] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "APP_VERSION=" + dataTagValues2[idxAppVersion]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxAppVersion]);
                                }
                                if (dataTagValues2[idxCardholderName] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "CARDHOLDER_NAME=" + dataTagValues2[idxCardholderName]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxCardholderName]);
                                }
                                if (dataTagValues2[idxIsrCountryCode] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "ISR_COUNTRY_CODE=" + dataTagValues2[idxIsrCountryCode]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxIsrCountryCode]);
                                }
                                if (dataTagValues2[idxTrack2] != null) {
                                    ApduUtils.logDebug("MPPCardDetails", "translateDataElements", "TRACK2=" + dataTagValues2[idxTrack2]);
                                    ApduUtils.hexToBytes(dataTagValues2[idxTrack2]);
                                }
                            }
                        } catch (NumberFormatException nfe) {
                            // Hex decoding failures while translating record fields surface as
                            // ERROR_LIB_INTERNAL.
                            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, nfe);
                        } finally {
                            // Wipes the parse copy on every path, including the error paths.
                            ApduUtils.wipe(tmpData);
                        }

                        // Stops parsing records once all twelve fields used by the certificate
                        // checks and the session are set. Records after that point are not
                        // parsed, but flagged ones are still passed to populateFromRecord.
                        if( // check if required elements are parsed
                                result.getDateString() != null && //pan
                                        result.getResponseMessage() != null && //expirydate
                                        result.getAuthData() != null && // response psn
                                        result.getCdolValues() != null && //cdol1
                                        result.getUnpredictableData() != null && //appcapkidx
                                        result.getAmountAuthorized() != null && // isrpbr
                                        result.getTerminalVerification() != null && //isrpke
                                        result.getAmountOther() != null && //idxisrpkcert
                                        result.getCryptogramData() != null && // respIccPkExp
                                        result.getTerminalData() != null && // respIccPkRem
                                        result.getIccData() != null && // respIccCert
                                        result.getTransactionType() != null // sdataglist
                                ) {
                            ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "Required data from AFL are updated");
                            // stop parsing
                            requiredParsed = true;
                        }
                    }

                    // When the SDA tag list is exactly the AIP tag, the AIP is appended after all
                    // flagged record data, so the accumulated data ends with it. For any other
                    // list value, or no list, nothing is appended.
                    if (result.getTransactionType() != null) {
                        if (ApduUtils.bytesToHex(result.getTransactionType(), "").equals(ApduUtils.bytesToHex(TransactionData.aipTag, ""))) {
                            TransactionData.appendAccumulatedData(result, result.getIccCertData());
                        }
                    }

                    ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "SDA=" + ApduUtils.bytesToHex(result.getAccumulatedData(), ""));
                } else {
                    // The AFL was present but the record reads returned nothing.
                    throw new TNRException(TNRErrorCodes.ERROR_ISODEP_READRECORD_INVALID_DATA.value);
                }
            } else {
                ApduUtils.logDebug("MPPCardDetails", "readRecordAndPopulate", "AFL is null");
                // No AFL under template 77 means the GPO response cannot be used.
                throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value);
            }
        } finally {
            // Clears the GPO copy and the buffers of the last record handled. The returned
            // TransactionData keeps its own values.
            ApduUtils.wipe(tempGpo);
            ApduUtils.wipe(data);
            ApduUtils.wipe(dataValue);
        }
        return result;
    }

    /**
     * Sends the first GENERATE AC. The command is the fixed header, then cdol1Data passed through
     * ApduUtils.encodeTlv with no tag, then Le 00, and the card must answer with SW_OK. A null
     * cdol1Data fails before anything is sent.
     */
    private byte[] sendFirstGenAc(byte[] cdol1Data) throws TNRException {
        byte[] genAcCmdData = null, genAcCmdDataTag8c = null, response = null;

        if (cdol1Data == null) {
            ApduUtils.logDebug("MPPCardDetails", "sendFirstGenAC", "cdol1Data is null");
            throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_1STGENAC.value);
        }

        try {
            // Passing null as the tag wraps only the data. The result follows the four header
            // bytes directly.
            genAcCmdDataTag8c = ApduUtils.encodeTlv(null, cdol1Data);
            genAcCmdData = ApduUtils.concat(MppCardDetails.GEN_AC_HEADER, genAcCmdDataTag8c);
            genAcCmdData = ApduUtils.concat(genAcCmdData, new byte[]{0x0});

            response = isoDepManager.transceive(genAcCmdData, EmvConstants.SW_OK);
        } catch (TNRException te) {
            // A transceive error is rethrown with its own code so that close() can still take its
            // reduced-data path. Every other TNRException is wrapped under
            // ERROR_EXECAPDU_1STGENAC.
            if (te.getErrorCode() == TNRErrorCodes.ERROR_ISODEP_TRANSCEIVE_ERROR.value) {
                ApduUtils.logException("MPPCardDetails", "sendFirstGenAC", "TagLostException occurred! [IsoDep.transceive()]", te);
                throw te;
            } else {
                ApduUtils.logException("MPPCardDetails", "sendFirstGenAC", "IOException occurred! [IsoDep.transceive()]", te);
                throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_1STGENAC.value, te);
            }
        } finally {
            // Only the command buffers are wiped. The response is returned, and close() wipes it.
            ApduUtils.wipe(genAcCmdData);
            ApduUtils.wipe(genAcCmdDataTag8c);
        }
        return response;
    }

    /**
     * Returns the object that close() fills. Before close() it holds only the AID and scheme set
     * in the constructor.
     */
    @Override
    public final CardSessionData getSession() {
        return cardData;
    }

    /**
     * Sends GET PROCESSING OPTIONS. With null input it uses the fixed empty command. Otherwise it
     * wraps the PDOL data in tag 83, wraps that TLV once more with no tag, and places it after
     * EmvConstants.GPO_HEADER. Le 00 is appended in both cases, and the card must answer with
     * SW_OK.
     */
    private byte[] sendGpo(byte[] s) throws TNRException {
        byte[] gpoData = null, gpoDataTag83 = null, response = null;

        try {
            if (s == null) {
                // Null means the card returned no PDOL, or its SELECT response had none of the
                // expected tags. With Le added, the bytes sent are 80 A8 00 00 02 83 00 00.
                gpoData = MppCardDetails.GPO_EMPTY_COMMAND;
            } else {
                byte[] value83 = ApduUtils.hexToBytes("83");
                gpoDataTag83 = ApduUtils.encodeTlv(value83[0], s);
                gpoDataTag83 = ApduUtils.encodeTlv(null, gpoDataTag83);
                gpoData = ApduUtils.concat(EmvConstants.GPO_HEADER, gpoDataTag83);
            }

            // The single Le byte 00 goes on every GPO form.
            byte[] aiNle = ApduUtils.hexToBytes("00");
            gpoData = ApduUtils.concat(gpoData, aiNle);

            response = isoDepManager.transceive(gpoData, EmvConstants.SW_OK);
        } catch (NumberFormatException nfe) {
            ApduUtils.logException("MPPCardDetails", "sendGpo", "Exception occurred!", nfe);
            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, nfe);
        } catch (TNRException te) {
            // Every TNRException here, a transceive error included, is rewrapped under
            // ERROR_EXECAPDU_GPO. close() therefore rethrows a lost link during GPO instead of
            // falling back to card data only.
            ApduUtils.logException("MPPCardDetails", "sendGpo", "TNRException occurred! [IsoDep.transceive() > Error Code: ]" + te.getErrorCode(), te);
            throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_GPO.value, te);
        } finally {
            ApduUtils.wipe(gpoData);
            ApduUtils.wipe(gpoDataTag83);
        }
        return response;
    }

    /**
     * Reads each path in dataTags from the start of the buffer and returns hex strings in the same
     * order, or whatever ApduUtils.readRecordStrings yields when the structure does not match.
     */
    private static String[] parseDataTags(byte[] gpoResponse, String[] dataTags) {
        BerTlvReader reader = new BerTlvReader(gpoResponse);
        int recordOffset = 0;
        return ApduUtils.readRecordStrings(reader, recordOffset, dataTags);
    }

    /**
     * Copies the collected values into cardData. With bCardDataOnly set, only the PAN, expiry date
     * and contract number are copied; this is used when the link was lost. Otherwise the
     * cryptogram, IAD parts, CDOL1 values, AIP, ATC, CVR and offline counters follow. It reads
     * transData unconditionally, so transData must already be set.
     */
    private void populateCardSession(boolean bCardDataOnly) {
        String logClass = "MPPCardDetails", logFxn = "populateCardSession";

        ApduUtils.logDebug(logClass, logFxn, "bCardDataOnly: " + bCardDataOnly);

        // dateString holds the PAN, and responseMessage the two swapped expiry bytes, as stored by
        // readAflRecords.
        cardData.setContactlessPan(transData.getDateString());
        cardData.setExpiryDate(ApduUtils.bytesToHex(transData.getResponseMessage(), ""));

        ApduUtils.logDebug(logClass, logFxn, "PAN: " + cardData.getContactlessPan());
        ApduUtils.logDebug(logClass, logFxn, "Expiry Date: " + cardData.getExpiryDate());
        // s2pContractNumber may still be null when the SELECT response had neither the protocol
        // BIC fields nor tag 01.
        cardData.setContractNumber(ApduUtils.bytesToHex(s2pContractNumber, ""));
        ApduUtils.logDebug(logClass, logFxn, "Contract Number: " + cardData.getS2PContractNumber());

        if(!bCardDataOnly){
            // By this point the pdol slot holds the value returned by verifySdad, which replaced
            // the raw AC read from the GEN AC response.
            cardData.setArqc(ApduUtils.bytesToHex(transData.getPdol(), ""));
            ApduUtils.logDebug(logClass, logFxn, "ARQC: " + cardData.getArqc());
            // The CVN and KDI come from IAD bytes 1 and 0, stored through the dataFormat and
            // terminalType setters.
            cardData.setCvn(ApduUtils.byteToHex(transData.getDataFormat()));
            cardData.setKdi(ApduUtils.byteToHex(transData.getTerminalType()));
            cardData.setPsn(ApduUtils.bytesToHex(transData.getAuthData(), ""));
            cardData.setSdad(ApduUtils.bytesToHex(transData.getSdad(), ""));
            ApduUtils.logDebug(logClass, logFxn, "CVN: " + cardData.getCvn());
            ApduUtils.logDebug(logClass, logFxn, "KDI: " + cardData.getKdi());
            ApduUtils.logDebug(logClass, logFxn, "PSN: " + cardData.getPsn());
            ApduUtils.logDebug(logClass, logFxn, "SDAD: " + cardData.getSdad());

            // The CDOL1 values are looked up by tag as upper-case hex. A tag missing from the map
            // gives a null entry for that field only.
            Map cdolValues = transData.getCdolValues();
            if(cdolValues != null){
                cardData.setAmountAuthorized(ApduUtils.bytesToHex((byte[])cdolValues.get("9F02"), ""));
                cardData.setAmountOther(ApduUtils.bytesToHex((byte[])cdolValues.get("9F03"), ""));
                cardData.setTerminalCountryCode(ApduUtils.bytesToHex((byte[])cdolValues.get("9F1A"), ""));
                cardData.setTvr(ApduUtils.bytesToHex((byte[])cdolValues.get("95"), ""));
                cardData.setTxCurrencyCode(ApduUtils.bytesToHex((byte[])cdolValues.get("5F2A"), ""));
                cardData.setTxDate(ApduUtils.bytesToHex((byte[])cdolValues.get("9A"), ""));
                cardData.setTxType(ApduUtils.bytesToHex((byte[])cdolValues.get("9C"), ""));
                cardData.setUn(ApduUtils.bytesToHex((byte[])cdolValues.get("9F37"), ""));
            }

            cardData.setAip(ApduUtils.bytesToHex(transData.getIccCertData(), ""));
            // The ATC was stored in the scriptResult slot when the GEN AC response was parsed.
            cardData.setAtc(ApduUtils.bytesToHex(transData.getScriptResult(), ""));
            // cvr is set only when the IAD passed the length check, so the CVR field is left
            // untouched otherwise.
            if(cvr != null){
                cardData.setCvr(ApduUtils.bytesToHex(cvr.getCvrBytes(), ""));
            }
            ApduUtils.logDebug(logClass, logFxn, "Amount Auth: " + cardData.getAmountAuthorized());
            ApduUtils.logDebug(logClass, logFxn, "Amount Others: " + cardData.getAmountOther());
            ApduUtils.logDebug(logClass, logFxn, "Country Code: " + cardData.getTerminalCountryCode());
            ApduUtils.logDebug(logClass, logFxn, "TVR: " + cardData.getTvr());
            ApduUtils.logDebug(logClass, logFxn, "Currency Code: " + cardData.getTxCurrencyCode());
            ApduUtils.logDebug(logClass, logFxn, "Txn Date: " + cardData.getTxDate());
            ApduUtils.logDebug(logClass, logFxn, "Txn Type: " + cardData.getTxType());
            ApduUtils.logDebug(logClass, logFxn, "UN: " + cardData.getUn());
            ApduUtils.logDebug(logClass, logFxn, "AIP: " + cardData.getAip());
            ApduUtils.logDebug(logClass, logFxn, "ATC: " + cardData.getAtc());
            ApduUtils.logDebug(logClass, logFxn, "CVR: " + cardData.getCvr());

            // The 8 counter bytes were taken from IAD offsets 10 to 17.
            cardData.setOfflineCounter(ApduUtils.bytesToHex(transData.getOfflineCounters(), ""));
            ApduUtils.logDebug(logClass, logFxn, "Offline Counters: " + cardData.getOfflineCounter());
        }
    }

    /**
     * Runs the whole payment transaction rather than releasing anything: SELECT, GPO, record
     * reads, certificate checks, first GEN AC and SDAD check, in that order, each step relying on
     * state from the one before. On success it sets the ODA status to SUCCESS and fills the full
     * session. A TNRException that reaches the outer catch with the transceive error code sets
     * NOT_PERFORMED and fills card data only, without throwing; any other failure is thrown to the
     * caller.
     */
    @Override
    public final void close() throws TNRException {
        byte[] cdol1Data = null, gpoResponseData = null, genAcResponse = null;
        String logClass = "MPPCardDetails", logFxn = "generateTransactionData";

        try {
            // The AID must be a hex string of at least 7 characters; a null or shorter value fails
            // before any command is sent.
            if (aid == null) {
                throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value, "Null AID");
            }
            if (aid.length() < 7) {
                throw new TNRException(TNRErrorCodes.ERROR_INVALID_PARAMETER.value, "Invalid AID length");
            }

            byte[] apdu = null, selectApdu = null, response = null;
            try {
                // Prepare select command
                String strLength = String.format("%02X", (aid.length() / 2));
                // Builds Lc, AID and Le as hex. Example: the AID A1A2A3A4A5 gives 05A1A2A3A4A500.
                // The length is aid.length() / 2, so an odd-length string yields an Lc one byte
                // short of the decoded data.
                String strcommand = strLength + aid + "00";
                apdu = ApduUtils.hexToBytes(strcommand);

                // Create full select apdu
                selectApdu = new byte[apdu.length + 4];
                // The four header bytes come first, and the Lc, AID and Le bytes follow from
                // offset 4.
                System.arraycopy(EmvConstants.SELECT_APDU_HEADER, 0, selectApdu, 0, 4);
                System.arraycopy(apdu, 0, selectApdu, 4, apdu.length);

                // Send select command to card & process response
                response = isoDepManager.transceive(selectApdu, EmvConstants.SW_OK);
                // BF0C Tags
                String[] dataTags = new String[]{"/6F/A5/BF0C/5F54", //[BIC][0]
                        "/6F/A5/BF0C/C1", //[CONTRACT SERIAL NUMBER PARAM][1]
                        "/6F/A5/BF0C/C0", //[SERIAL NUMBER][2]
                        "/6F/A5/BF0C/01", //[CONTRACT NUMBER][3]
                        "/6F/A5/9F38"}; //[PDOL][4]
                ApduUtils.logDebug(logClass, "selectAid", "dataTags[0]: " + dataTags[0]);
                ApduUtils.logDebug(logClass, "selectAid", "dataTags[1]: " + dataTags[1]);
                ApduUtils.logDebug(logClass, "selectAid", "dataTags[2]: " + dataTags[2]);
                ApduUtils.logDebug(logClass, "selectAid", "dataTags[3]: " + dataTags[3]);
                ApduUtils.logDebug(logClass, "selectAid", "dataTags[4]: " + dataTags[4]);
                int recordOffset = 0;
                // Entries follow the path order: [0] BIC, [1] contract serial number parameter,
                // [2] serial number, [3] contract number, [4] PDOL. If nothing could be read, pdol
                // and the contract number keep their earlier values.
                byte[][] dataTagValuesInByteFormat = ApduUtils.readRecords(new BerTlvReader(response), recordOffset, dataTags);
                if (dataTagValuesInByteFormat != null) {
                    s2pContractNumber = null;

                    ApduUtils.logDebug(logClass, "selectAid", "BIC: " + ApduUtils.bytesToHex(dataTagValuesInByteFormat[0], ""));
                    byte[] bicBytes = dataTagValuesInByteFormat[0];
                    // When the BIC matches EmvConstants.PROTOCOL_TAG, the contract number is
                    // assembled from tags C1 and C0. Otherwise tag 01 is used as it stands.
                    if (bicBytes != null && Arrays.equals(bicBytes, EmvConstants.PROTOCOL_TAG)) {
                        byte[] ContractNbrSer = dataTagValuesInByteFormat[1];
                        byte[] serialNbr;
                        // This branch needs exactly one byte in C1 and seven in C0. Anything else
                        // raises ERROR_ISODEP_BF0C_INVALID_DATA, which the catch below rethrows
                        // unchanged.
                        if (ContractNbrSer == null || ContractNbrSer.length != 1 || (serialNbr = dataTagValuesInByteFormat[2]) == null || serialNbr.length != 7) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_BF0C_INVALID_DATA.value);
                        }

                        // Ten bytes: F1 03, the one-byte parameter, then the seven serial bytes.
                        // For example, parameter 2A and serial 11 22 33 44 55 66 77 give F1 03 2A
                        // 11 22 33 44 55 66 77.
                        s2pContractNumber = new byte[10];
                        s2pContractNumber[0] = ((byte) 0xf1);
                        s2pContractNumber[1] = ((byte) 0x03);
                        s2pContractNumber[2] = ContractNbrSer[0];
                        System.arraycopy(serialNbr, 0, s2pContractNumber, 3, 7);
                    } else { // For other BIC
                        // For other BIC values, or no BIC at all, tag 01 is taken when present;
                        // otherwise the number stays null.
                        byte[] contrNumber = dataTagValuesInByteFormat[3];
                        if (contrNumber != null) {
                            s2pContractNumber = contrNumber;
                        }
                    }
                    ApduUtils.logDebug(logClass, "selectAid", "S2P Contract Number: " + ApduUtils.bytesToHex(s2pContractNumber, ""));

                    // A missing PDOL leaves pdol null, which later leads to the empty GPO command.
                    byte[] pdolData2 = dataTagValuesInByteFormat[4];
                    if (pdolData2 != null) {
                        pdol = pdolData2;
                    }
                    ApduUtils.logDebug(logClass, "selectAid", "PDOL: " + ApduUtils.bytesToHex(pdol, ""));
                }
            } catch (NumberFormatException nfe) {
                ApduUtils.logException(logClass, "selectAid", "HexaUtils FormatException occurred!", nfe);
                throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, nfe);
            } catch (TNRException te) {
                ApduUtils.logException(logClass, "selectAid", "TNRException occurred! [IsoDep.transceive() > Error Code: ]" + te.getErrorCode(), te);
                // The BF0C data error keeps its own code. Every other TNRException, a transceive
                // error included, is rewrapped as ERROR_EXECAPDU_SELECT.
                if (te.getErrorCode() == TNRErrorCodes.ERROR_ISODEP_BF0C_INVALID_DATA.value) {
                    throw te;
                }
                // Because of this rewrap, a lost link during SELECT does not match the transceive
                // error code in the outer catch and is thrown to the caller.
                throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_SELECT.value, te);
            } finally {
                ApduUtils.wipe(apdu);
                ApduUtils.wipe(selectApdu);
                ApduUtils.wipe(response);
            }

            // pdolData stays null without a PDOL, so sendGpo uses its fixed empty command.
            byte[] currentPdol = pdol;
            byte[] pdolData = null;
            if (currentPdol != null) {
                // buildPdolData returns hex text, which is decoded here; it also replaces
                // tagValues with the values it sent.
                pdolData = ApduUtils.hexToBytes(buildPdolData(currentPdol));
            }
            ApduUtils.logDebug(logClass, logFxn, "mbPdol: " + ApduUtils.bytesToHex(pdol, "") + " | pdolData: " + ApduUtils.bytesToHex(pdolData, ""));

            // The GPO response is wiped in the final block after readAflRecords has worked on its
            // own copy.
            gpoResponseData = sendGpo(pdolData);
            ApduUtils.logDebug(logClass, logFxn, "gpoResponse: " + ApduUtils.bytesToHex(gpoResponseData, ""));
            // OFFLINE DATA AUTHENTICATION
            transData = readAflRecords(gpoResponseData);
            // The accumulated data holds the records flagged for SDA, plus the AIP when the SDA
            // tag list asks for it. verifyIccPublicKeyCertificate receives it as its last
            // argument.
            byte[] sdaData = transData.getAccumulatedData();
            if (transData == null) {
                throw new TNRException(TNRErrorCodes.ERROR_CANNOT_VERIFY_CARD.value);
            }
            // VERIFY ISSUER & ICC CERTIFICATE
            MppCdaVerifier cdaVerifier = new MppCdaVerifier();
            // The arguments come from renamed slots: the first byte of the CA key index, then the
            // issuer certificate, remainder and exponent.
            cdaVerifier.verifyIssuerPublicKeyCertificate(transData.getUnpredictableData()[0x0], transData.getAmountOther(), transData.getAmountAuthorized(), transData.getTerminalVerification());
            ApduUtils.logDebug(logClass, "verifyIssuerAndIccCertificates", "issuerPublicKey: " + ApduUtils.bytesToHex(cdaVerifier.getIssuerPublicKey(), ""));
            // This call uses the issuer key recovered by the previous call, so the two checks must
            // run in this order. Its arguments are the issuer exponent and the ICC certificate,
            // remainder and exponent.
            cdaVerifier.verifyIccPublicKeyCertificate(cdaVerifier.getIssuerPublicKey(), transData.getTerminalVerification(),
                    transData.getIccData(), transData.getTerminalData(), transData.getCryptogramData(), sdaData);
            ApduUtils.logDebug(logClass, "verifyIssuerAndIccCertificates", "iccPublicKey: " + ApduUtils.bytesToHex(cdaVerifier.getIccPublicKey(), ""));
            // GENERATE AC
            cdol1Data = ApduUtils.hexToBytes(TransactionData.buildCdol1Data(transData));
            genAcResponse = sendFirstGenAc(cdol1Data);

            if (genAcResponse == null) {
                ApduUtils.logDebug(logClass, "parse1stGenACResponse", "firstGenACResp is null");
                throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_1STGENAC.value);
            }

            // All five values are read from template 77, in the order set by idxAc to idxSdad.
            String[] genAcTags = new String[]{"/77/" + ApduUtils.bytesToHex(TransactionData.arqc, ""),
                    "/77/" + ApduUtils.bytesToHex(TransactionData.cid, ""),
                    "/77/" + ApduUtils.bytesToHex(TransactionData.issuerAppData, ""),
                    "/77/" + ApduUtils.bytesToHex(TransactionData.atc, ""),
                    "/77/" + ApduUtils.bytesToHex(TransactionData.signedDynamicData, "")};
            byte[] iad = null, cvrBytes = null;
            try {
                String[] dataTagValues = parseDataTags(genAcResponse, genAcTags);
                if (dataTagValues == null) {
                    ApduUtils.logDebug(logClass, "parse1stGenACResponse", "dataTagValues == null");
                } else {
                    // 0xFF stands in until the CID tag is read. Without a CID in the response, the
                    // decline check below cannot trigger.
                    byte[] cid = new byte[]{(byte) 0xFF};
                    if (dataTagValues[idxAc] != null) {
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "DATA_TAG_AC=" + dataTagValues[idxAc]);
                        // The raw AC goes into the pdol slot. It is replaced later by the value
                        // returned from verifySdad.
                        transData.setPdol(ApduUtils.hexToBytes(dataTagValues[idxAc]));
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "mTransData AC=" + ApduUtils.bytesToHex(transData.getPdol(), ""));
                    }
                    if (dataTagValues[idxCid] != null) {
                        cid = ApduUtils.hexToBytes(dataTagValues[idxCid]);
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "DATA_TAG_CID=" + dataTagValues[idxCid]);
                        transData.setCid(ApduUtils.hexToBytes(dataTagValues[idxCid]));
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "mTransData CID=" + ApduUtils.bytesToHex(transData.getCid(), ""));
                    }
                    if (dataTagValues[idxIad] != null) {
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "DATA_TAG_IAD=" + dataTagValues[idxIad]);
                        transData.setIad(ApduUtils.hexToBytes(dataTagValues[idxIad]));
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "mTransData IAD=" + ApduUtils.bytesToHex(transData.getIad(), ""));
                    }
                    if (dataTagValues[idxAtc] != null) {
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "DATA_TAG_ATC=" + dataTagValues[idxAtc]);
                        // The ATC is stored in the scriptResult slot, which populateCardSession
                        // publishes as the ATC.
                        transData.setScriptResult(ApduUtils.hexToBytes(dataTagValues[idxAtc]));
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "mTransData ATC=" + ApduUtils.bytesToHex(transData.getScriptResult(), ""));
                    }
                    if (dataTagValues[idxSdad] != null) {
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "DATA_TAG_SDAD=" + dataTagValues[idxSdad]);
                        transData.setSdad(ApduUtils.hexToBytes(dataTagValues[idxSdad]));
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "mTransData SDAD=" + ApduUtils.bytesToHex(transData.getSdad(), ""));
                    }
                    // The IAD is split by fixed offsets: byte 0, byte 1, CVR bytes 2 to 7 and
                    // counters at bytes 10 to 17.
                    if (dataTagValues[idxIad] != null) {
                        int iadLength = dataTagValues[idxIad].length() / 2;
                        // An IAD shorter than 10 + 8 = 18 bytes is rejected. For example, 32 hex
                        // characters give 16 bytes and raise ERROR_EXECAPDU_1STGENAC.
                        if (iadLength < offlineCountersOffset + offlineCountersLength) {
                            ApduUtils.logDebug(logClass, "parse1stGenACResponse", "IAD too short: " + iadLength);
                            throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_1STGENAC.value);
                        }
                        iad = new byte[iadLength];
                        System.arraycopy(ApduUtils.hexToBytes(dataTagValues[idxIad]), 0, iad, 0, iadLength);
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "Extracted IAD: " + ApduUtils.bytesToHex(iad, "") + " | IAD len: " + iadLength);
                        // Byte 0 is kept through setTerminalType and logged and published as the
                        // KDI. Byte 1, at cvnOffset, is kept through setDataFormat as the CVN.
                        transData.setTerminalType(iad[0]);
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "KDI: " + ApduUtils.byteToHex(transData.getTerminalType()));
                        transData.setDataFormat(iad[cvnOffset]);
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "CVN: " + ApduUtils.byteToHex(transData.getDataFormat()));
                        cvrBytes = new byte[cvrLength];
                        // Six CVR bytes are copied from offset 2 and wrapped in
                        // CardVerificationResults. The cvr field keeps this object for
                        // populateCardSession.
                        System.arraycopy(ApduUtils.hexToBytes(dataTagValues[idxIad]), cvrOffset, cvrBytes, 0, cvrLength);
                        cvr = new CardVerificationResults(cvrBytes);
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "CVR=" + ApduUtils.bytesToHex(cvr.getCvrBytes(), ""));
                        // The argument "11mc11" is passed to
                        // CardVerificationResults.getCryptogramType as it stands.
                        CardVerificationResults.CryptogramType acType = cvr.getCryptogramType("11mc11");
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "AC TYPE=" + acType);
                        // a declined (AAC) response with CID 00 is checked for the reason
                        if (cid[0] == 0 && acType == CardVerificationResults.CryptogramType.AC_AAC) {
                            // This branch runs only when the CID is 00 and the CVR reports AC_AAC.
                            // The issuer authentication flag is tested first and yields
                            // ERROR_VERIFICATION_FAILED_PTL_EXCEEDED. The CDA flag yields
                            // ERROR_VERIFICATION_FAILED_GO_ONLINE. With neither flag set,
                            // processing continues.
                            if (cvr.isIssuerAuthFlag()) {
                                ApduUtils.logException(logClass, "parse1stGenACResponse", "PIN of card is blocked!", null);
                                throw new TNRException(TNRErrorCodes.ERROR_VERIFICATION_FAILED_PTL_EXCEEDED.value, "PIN of card is blocked!");
                            }
                            if (cvr.isCdaFlag()) {
                                ApduUtils.logException(logClass, "parse1stGenACResponse", "Payment or ATM withdrawal is required!", null);
                                throw new TNRException(TNRErrorCodes.ERROR_VERIFICATION_FAILED_GO_ONLINE.value, "Payment or ATM withdrawal is required!");
                            }
                        }
                        // Eight counter bytes are copied from offset 10, skipping IAD bytes 8 and
                        // 9.
                        byte[] offlineCounters = new byte[offlineCountersLength];
                        System.arraycopy(ApduUtils.hexToBytes(dataTagValues[idxIad]), offlineCountersOffset, offlineCounters, 0, offlineCountersLength);
                        transData.setOfflineCounters(offlineCounters);
                        ApduUtils.logDebug(logClass, "parse1stGenACResponse", "OFFLINE COUNTERS: " + ApduUtils.bytesToHex(transData.getOfflineCounters(), ""));
                    }
                }
            } catch (NumberFormatException nfe) {
                ApduUtils.logException(logClass, "parse1stGenACResponse", "Processing chip request data issue=" + nfe.toString(), nfe);
                throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, nfe);
            } finally {
                ApduUtils.wipe(iad);
                ApduUtils.wipe(cvrBytes);
            }

            // The SDAD is checked with the recovered ICC key, the ICC exponent and the same
            // unpredictable number generated in the constructor. The returned value overwrites the
            // raw AC in the pdol slot.
            byte[] cryptogram = cdaVerifier.verifySdad(cdaVerifier.getIccPublicKey(), transData.getCryptogramData(), transData.getSdad(), unpredictableNumber);
            transData.setPdol(cryptogram);
            cdaVerifier.clear();
            // SUCCESS is recorded only after every certificate, GEN AC and SDAD step has returned
            // without throwing.
            cardData.setCardVerificationStatus(EmvConstants.OdaResult.SUCCESS.code);
            // Full session data is written, including the CVR if the IAD supplied one.
            populateCardSession(false);
        } catch (NumberFormatException nfe) {
            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, nfe);
        } catch (TNRException te) {
            // Only an exception still carrying the transceive error code gets the reduced-data
            // path. SELECT and GPO rewrap theirs, while sendFirstGenAc passes it through
            // unchanged.
            if (te.getErrorCode() != TNRErrorCodes.ERROR_ISODEP_TRANSCEIVE_ERROR.value) {
                ApduUtils.logException(logClass, logFxn, "TNRException occurred! [IsoDep.transceive()]", te);
                throw te;
            }
            // The fallback returns normally with ODA marked NOT_PERFORMED.
            // populateCardSession(true) reads transData, so this path relies on readAflRecords
            // having already set it.
            cardData.setCardVerificationStatus(EmvConstants.OdaResult.NOT_PERFORMED.code);
            ApduUtils.logException(logClass, logFxn, "TagLostException occurred! Returning minimal data", te);
            populateCardSession(true);
        } finally {
            // These buffers are wiped on every exit, whether close() succeeds, falls back or
            // throws.
            ApduUtils.wipe(gpoResponseData);
            ApduUtils.wipe(cdol1Data);
            ApduUtils.wipe(genAcResponse);
        }
    }
}
