package com.calnelio.shd.tnrsdk.internal.emv;

import android.text.TextUtils;

import com.calnelio.shd.tnrsdk.SdkSettings;
import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.apdu.ApduUtils;
import com.calnelio.shd.tnrsdk.apdu.IsoDepServiceManager;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Helpers for reading EMV payment applet records over IsoDep.
 */
public final class PaymentAppletUtils implements EmvConstants {

    /**
     * Header (CLA, INS) of the READ RECORD command.
     */
    private static final byte[] READ_RECORD_HEADER = { 0x00, (byte) 0xB2 };

    /**
     * <p>
     *     Read all the data from every record in every SFI in AFL (Application File Locator)
     *     found in GPO (Get Processing Options) of Payment Applet.
     * </p>
     *
     * @param afl - The AFL byte[]. If it's shorter than four bytes, an empty list is returned.
     * @param isoDep - Isodep.
     *
     * @return <p>
     *              read-record-response-message TLVs (tag, length and value) in BER encoding.
     *          </p>
     */
    public static List<byte[]> readRecordsFromAfl(IsoDepServiceManager isoDep, byte[] afl) throws TNRException {

        int sfi, firstRecord, lastRecord;
        byte odaFlag;
        List<byte[]> records = new Vector<>();

        ApduUtils.logDebug("PaymentAppletUtils", "readRecordFromAFL", "afl: " + ApduUtils.bytesToHex(afl, ""));

        // The AFL's structure is a collection of 4-byte elements (which in turn are
        // structured in SFI byte, first record byte, last record byte and ODA flag byte).
        // At least one 4-byte element must be present.

        if (afl.length < 4) {
            // A short AFL only logs; no command is sent and the returned list is empty.
            ApduUtils.logInfo("PaymentAppletUtils", "readRecordFromAFL", "Invalid AFL length!");

        } else {
            // Traverse the AFL and read the records of the respective SFI

            int i = 0;
            // Each pass consumes one 4-byte entry; up to three trailing bytes are ignored, e.g. a
            // 10-byte AFL yields two entries.
            do {
                sfi = afl[i++] & 0xFF;
                firstRecord = afl[i++] & 0xFF;
                lastRecord = afl[i++] & 0xFF;
                odaFlag = afl[i++];

                ApduUtils.logDebug("PaymentAppletUtils", "readRecordFromAFL",
                        "SFI: " + sfi + " | 1st record: " + firstRecord +
                                " | last record: " + lastRecord +
                                " | ODA flag: " + odaFlag);

                // Read records of specific SFI
                readRecordsForSfi(isoDep, firstRecord, lastRecord, sfi, odaFlag, records);

            } while (i + 4 <= afl.length);
        }

        return records;
    }

    /**
     * Sends one READ RECORD for each number from firstRecord to lastRecord inclusive and appends
     * each non-empty result to records. A failure aborts the rest, but entries already added stay
     * in the list.
     */
    private static void readRecordsForSfi(IsoDepServiceManager isoDep, int firstRecord, int lastRecord,
                                          int sfi, byte odaFlag, List<byte[]> records) throws TNRException {
        byte[] recordResponse = new byte[0];  // APDU response
        byte[] recordData;  // Raw payload
        byte[] nRecord = null;  // Record number (hex)
        byte[] apduBody = new byte[0];  // P2 (SFI)
        byte[] header = READ_RECORD_HEADER;
        String aux;
        byte odaRecordCount = odaFlag;

        // firstRecord greater than lastRecord sends nothing.
        for (int n = firstRecord; n <= lastRecord; n++) {
            // The AFL SFI byte already holds the SFI in its top five bits, so e.g. 0x10 gives P2
            // 0x14.
            try {
                // P2: SFI bits with the low three bits set to 100 (P1 is a record number)
                apduBody = ApduUtils.hexToBytes(ApduUtils.intToHex(sfi & ~0x07 | 0x04));

                // If the referenced record is an ODA record, the ODA flag will be >= 1, if the referenced
                // record is a static data record, the value will be 0. After each record has been read,
                // the value is decreased by one.
                header = READ_RECORD_HEADER;

                // Record number
                aux = Integer.toHexString(n).toUpperCase(Locale.getDefault());
                // The record number becomes two hex digits, e.g. 5 gives "05"; only the last two
                // digits are kept above 0xFF.
                if (aux.length() % 2 != 0)
                    aux = "0" + aux;

                while (aux.length() > 2)
                    aux = aux.substring(1);

                nRecord = ApduUtils.hexToBytes(aux);
                header = ApduUtils.insertAt(header, 2, nRecord);

                // Fill APDU
                header = ApduUtils.insertAt(header, nRecord.length+2, apduBody);

                // Appends a single 00 byte as the last byte of the command.
                header = ApduUtils.insertAt(header, header.length, new byte[]{0});

                // Finally execute the read record command
                recordResponse = isoDep.transceive(header, SW_OK);

                BerTlvReader berReader = new BerTlvReader(recordResponse);
                String[] parseTags = new String[] {"/70"};
                byte[][] records_ = ApduUtils.readRecords(berReader, 0, parseTags);

                if (records_ != null && records_.length > 0) {
                    recordData = records_[0];

                    if (recordData != null && recordData.length > 0) {
                        byte[] data;

                        // SFIs 1 to 10 store the content of the first 70 template. Higher SFIs
                        // store the whole response minus its last two bytes. Either way byte 0 is
                        // left free for the ODA flag.
                        if ((sfi >>> 3) <= 10) {
                            data = new byte[recordData.length+1];
                            System.arraycopy(recordData, 0, data, 1, recordData.length);
                        } else {
                            data = new byte[recordResponse.length - 1];
                            System.arraycopy(recordResponse, 0, data, 1, recordResponse.length - 2);
                        }

                        // Prepend the ODA flag (1 when the record is to be used for the ODA algorithm, else 0)
                        data[0] = (byte) (odaRecordCount > 0 ? 1 : 0);

                        if (SdkSettings.sdkLogAllowed) {
                            ApduUtils.logDebug("PaymentAppletUtils", "readRecordForSFI", "record data: "
                                    + ApduUtils.bytesToHex(data, ""));
                        }

                        // Store the record data in the list that will be returned later
                        records.add(data);
                    }
                }

            } catch (NumberFormatException ne) {
                // A NumberFormatException from the hex conversions becomes ERROR_LIB_INTERNAL with
                // the cause chained.
                throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, ne);
            } catch (TNRException te) {
                ApduUtils.logException("PaymentAppletUtils", "readRecordForSFI",
                        "TNRException occurred! [IsoDep.transceive() > Error Code: ]"
                                + te.getErrorCode(), te);
                // Any TNRException from this record, including the transceive status check,
                // becomes ERROR_EXECAPDU_READRECORD.
                throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_READRECORD.value, te);
            } finally {
                ApduUtils.wipe(header);
                ApduUtils.wipe(nRecord);
                ApduUtils.wipe(recordResponse);
                ApduUtils.wipe(apduBody);
            }

            // Counts down per record number, even when a record yields no data. With range 1..3
            // and flag 2, records 1 and 2 get 1 and record 3 gets 0.
            odaRecordCount--;
        }
    }

    public static byte[] generateRandomBytes(int size) {
        byte[] nonce = new byte[size];
        SecureRandom random = new SecureRandom();
        random.nextBytes(nonce);

        return nonce;
    }

    /**
     * Null or empty input counts as "". Pads with '0' up to n characters, e.g. ("A3", 4) gives
     * "00A3"; longer strings are returned unchanged.
     */
    public static String leftPad(String s, int n) {
        if (TextUtils.isEmpty(s))
            s = "";

        StringBuilder padded = new StringBuilder();
        int lpad = n - s.length();

        while (lpad-- > 0)
            padded.append('0');

        padded.append(s);

        return padded.toString();
    }

    /**
     * Only the last two hex characters are tested, e.g. "5A" gives true and "9F" false. Fewer than
     * two characters or non-hex input throws.
     */
    public static boolean isSingleByteTag(String tag) {
        String lsb = tag.substring(tag.length()-2, tag.length());
        return (Integer.valueOf(lsb, 16) & 0x1F) != 0x1F;
    }

}
