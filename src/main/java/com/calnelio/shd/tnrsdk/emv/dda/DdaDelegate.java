/*
 * Starts an EMV payment exchange with a card over ISO-DEP. It selects an application by its AID,
 * reads a contract number and the PDOL from the SELECT response, then answers the PDOL in a GET
 * PROCESSING OPTIONS (GPO) command. The constructor fixes the unpredictable number and the
 * transaction date once per instance. initialize() then runs SELECT, response parsing, PDOL data
 * building and GPO in that order, because the PDOL data depends on the pdol field set during
 * parsing. Fixed terminal values come from the static arrays, and each APDU buffer is wiped after
 * its exchange.
 */
package com.calnelio.shd.tnrsdk.emv.dda;

import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.apdu.ApduUtils;
import com.calnelio.shd.tnrsdk.apdu.IsoDepServiceManager;
import com.calnelio.shd.tnrsdk.internal.emv.BerTlvReader;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants;
import com.calnelio.shd.tnrsdk.internal.emv.GrowableByteBuffer;
import com.calnelio.shd.tnrsdk.internal.emv.PaymentAppletUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds the state for one select-and-GPO run. initialize() is synchronized, so concurrent calls on
 * one instance run one after another.
 */
public final class DdaDelegate {

    // Transaction Values
    private static final byte[] TRANSACTION_TYPE = {0x00};
    private static final byte[] TRANSACTION_CURRENCY_CODE = {0x09, 0x78};
    /**
     * Six zero bytes, so the amount sent is zero; a PDOL entry for 9F02 must ask for exactly 6
     * bytes or generatePdolData throws.
     */
    private static final byte[] AMOUNT_AUTHORIZED = new byte[6];
    private static final byte[] AMOUNT_OTHER = new byte[6];
    private static final byte[] TERMINAL_COUNTRY_CODE = {0x02, 0x50};
    /**
     * Five zero bytes sent for tag 95; the PDOL must request length 5.
     */
    private static final byte[] TVR = new byte[5];
    private static final byte[] TTQ = {0x29, 0x00, 0x00, 0x00};

    private IsoDepServiceManager isoDepManager;
    /**
     * Cleared at the start of initialize() and set only after the GPO succeeds, so it stays false
     * after any failure.
     */
    private boolean ready;
    // General Info
    private String aid;

    // Selection Info
    private byte[] s2pContract;
    /**
     * Raw PDOL taken from the 9F38 entry of the SELECT response. It is only overwritten when that
     * entry is present, so a later initialize() without 9F38 keeps the earlier value; it is null
     * until first set.
     */
    private byte[] pdol;

    // Transaction Info
    private byte[] transactionDate;
    /**
     * Four random bytes made once per instance, so repeated initialize() calls send the same value
     * for tag 9F37.
     */
    private byte[] unpredictableNumber;


    public DdaDelegate(IsoDepServiceManager isoDepManager,
                       String aid) {
        this.aid = aid;
        this.isoDepManager = isoDepManager;

        // Must be 4 bytes because generatePdolData compares its length with the length the card
        // asks for under 9F37.
        unpredictableNumber = PaymentAppletUtils.generateRandomBytes(4);

        Calendar now = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd",
                Locale.getDefault());
        final String dateString = sdf.format(now.getTime());
        try {
            // The six date digits are read as hex, giving three bytes of two digits each, the
            // length checked for tag 9A.
            transactionDate = ApduUtils.hexToBytes(dateString);
        } catch (NumberFormatException e) {
            ApduUtils.logException("fDDADelegate", "ctor",
                    "Unable to generate Transaction Date!", e);
            // A date string that cannot be parsed falls back to three zero bytes, keeping the
            // length that tag 9A expects.
            transactionDate = new byte[3];
        }
    }

    /**
     * Joins the arrays in argument order, skipping null ones. The buffer starts at 128 bytes and
     * grows as needed, so no size check is required.
     */
    private static byte[] concatAll(byte[]... arrays) {
        byte[] result;
        final GrowableByteBuffer bb = new GrowableByteBuffer(128);

        int length = arrays.length;
        for (int i = 0; i < length; ++i) {
            byte[] array = arrays[i];
            if (array != null) {
                bb.writeBytes(array);
            }
        }

        result = bb.toByteArray();
        // The result is taken before the reset, so clearing the buffer does not affect the
        // returned copy.
        bb.reset();

        return result;
    }

    /**
     * Builds the data requested by the PDOL, or returns {@code null} when there is no PDOL.
     *
     * @throws TNRException if the PDOL is malformed or requests an entry with an unexpected length
     */
    private byte[] generatePdolData()
            throws TNRException {
        byte[] data;
        final byte[] pdolBytes = pdol;
        int pdolLength;

        ApduUtils.logDebug("fDDADelegate", "generatePdolData", "PDOL: " + pdol);

        if (pdolBytes == null) {
            return null;
        }

        final GrowableByteBuffer bb = new GrowableByteBuffer(64);

        try {
            // The PDOL holds tag and length pairs with no values. For bytes 9F 66 04 95 05, the
            // loop writes TTQ (4 bytes) then TVR (5 bytes), giving 9 bytes in PDOL order.
            for (int i = 0; i < pdolBytes.length; i++) {
                byte[] values;

                // A first byte whose low 5 bits are all set means a two-byte tag
                final byte firstTagByte = pdolBytes[i];
                short tag;
                if ((firstTagByte & 0x1F) == 0x1F) {
                    // Moves onto the second tag byte, so the length is read at i + 1 for either
                    // tag form.
                    ++i;
                    tag = (short) (((firstTagByte << 8) & 0xFF00) | (pdolBytes[i] & 0xFF));
                } else {
                    // The first byte of 95 is 0x95, and 0x95 & 0x1F is 0x15, so 95 is read as a
                    // one-byte tag.
                    tag = (short) (firstTagByte & 0xFF);
                }

                final byte length = pdolBytes[i + 1];

                // Two-byte tags such as 9F02 are negative as a short, so each case label is cast
                // to short to match the tag built above.
                switch (tag) {
                    case (short) 0x9F02: // Amount, Authorised
                        if (length != AMOUNT_AUTHORIZED.length) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid Amnt, Auth length!");
                        }
                        values = AMOUNT_AUTHORIZED;
                        break;
                    case (short) 0x9F03: // Amount, Other
                        if (length != AMOUNT_OTHER.length) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid Amnt, Other length!");
                        }
                        values = AMOUNT_OTHER;
                        break;
                    case (short) 0x9F1A: // Terminal Country Code
                        if (length != TERMINAL_COUNTRY_CODE.length) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid Terminal Country Code length!");
                        }
                        values = TERMINAL_COUNTRY_CODE;
                        break;
                    case (short) 0x95: // TVR
                        if (length != TVR.length) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid TVR length!");
                        }
                        values = TVR;
                        break;
                    case (short) 0x5F2A: // Transaction Currency Code
                        if (length != TRANSACTION_CURRENCY_CODE.length) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid Transaction Currency Code length!");
                        }
                        values = TRANSACTION_CURRENCY_CODE;
                        break;
                    case (short) 0x9A: // Transaction Date
                        pdolLength = transactionDate.length;
                        if (length != pdolLength) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid Transaction Date length!");
                        }
                        values = transactionDate;
                        break;
                    case (short) 0x9C: // Transaction Type
                        if (length != TRANSACTION_TYPE.length) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid Transaction Type length!");
                        }
                        values = TRANSACTION_TYPE;
                        break;
                    case (short) 0x9F37: // Unpredictable Number
                        pdolLength = unpredictableNumber.length;
                        if (length != pdolLength) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid Unpredictable Number length!");
                        }
                        values = unpredictableNumber;
                        break;
                    case (short) 0x9F66: // TTQ
                        if (length != TTQ.length) {
                            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value,
                                    "Invalid TTQ length!");
                        }
                        values = TTQ;
                        break;
                    default:
                        ApduUtils.logInfo("fDDADelegate", "generatePdolData",
                                "Unexpected PDOL: " + formatTag(tag));
                        // An unknown tag gets zeros of the requested length, so the card still
                        // receives the total number of bytes its PDOL asks for.
                        values = new byte[length];
                }

                ApduUtils.logInfo("fDDADelegate", "generatePdolData",
                        "data [T: " + formatTag(tag) +
                                " | L: " + ApduUtils.byteToHex(length) +
                                " | V: " + ApduUtils.bytesToHex(values, ""));

                bb.writeBytes(values);

                // Together with the loop's own increment, this moves i past the length byte to the
                // next tag.
                ++i; // to skip the length byte

            }

            data = bb.toByteArray();
        } catch (ArrayIndexOutOfBoundsException e) {
            ApduUtils.logException("fDDADelegate", "generatePdolData", "Malformed PDOL!", e);
            throw new TNRException(TNRErrorCodes.ERROR_ISODEP_GPO_INVALID_DATA.value, e);
        } finally {
            bb.reset();
        }

        return data;

    }

    public final synchronized void release() {
    }

    /**
     * Converts the tag into a human-readable format.
     *
     * @param tag the tag to convert
     * @return the human-readable format of the tag
     */
    private static String formatTag(short tag) {
        // The formatter prints a negative short as unsigned, so (short) 0x9F02 prints as 9F02
        // rather than with a minus sign.
        final String s = String.format("%1$X", tag);
        // Pads to an even number of digits so the tag reads as whole bytes; for example, tag 0x0C
        // prints C and becomes 0C.
        return (s.length() % 2 == 0 ? "" : "0") + s;
    }

    /**
     * Initializes the DDA: selects the application and performs the GPO.
     *
     * @throws TNRException may occur
     */
    public final synchronized void initialize()
            throws TNRException {
        this.ready = false;

        if (aid == null) {
            throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value, "Null AID");
        } else if (aid.length() < 7) {
            throw new TNRException(TNRErrorCodes.ERROR_INVALID_PARAMETER.value,
                    "Invalid AID length");
        }

        byte[] selectResponse = null, selectApdu = null;

        // SELECT APDU: 4-byte header, Lc, then the AID
        try {
            final byte[] expectedSW = EmvConstants.SW_OK;

            final byte[] aidBytes = ApduUtils.hexToBytes(aid);
            // Five bytes ahead of the AID: the 4-byte header from SELECT_APDU_HEADER and the Lc
            // byte set below.
            selectApdu = new byte[aidBytes.length + 5];

            System.arraycopy(EmvConstants.SELECT_APDU_HEADER, 0,
                    selectApdu, 0, 4);
            selectApdu[4] = (byte) aidBytes.length;
            System.arraycopy(aidBytes, 0, selectApdu,
                    5, aidBytes.length);
            // The AID bytes are wiped as soon as they are copied into the APDU.
            ApduUtils.wipe(aidBytes);

            selectResponse = isoDepManager.transceive(selectApdu, expectedSW);

            // Read the BF0C/5F54, BF0C/C1, BF0C/C0, BF0C/01 and 9F38 entries to extract the Contract # and PDOL
            final String[] dataTags = {
                "/6F/A5/BF0C/5F54", // BIC
                "/6F/A5/BF0C/C1",
                "/6F/A5/BF0C/C0",
                "/6F/A5/BF0C/01", // S2P Contract #
                "/6F/A5/9F38" // PDOL
            };
            for (int i = 0; i < dataTags.length; i++) {
                ApduUtils.logDebug("fDDADelegate", "performSelect", "dataTags[" + i + "]: " + dataTags[i]);
            }

            final BerTlvReader reader = new BerTlvReader(selectResponse);
            // Each entry of records lines up with the path at the same index in dataTags, so
            // records[4] is the PDOL.
            byte[][] records = ApduUtils.readRecords(reader, 0, dataTags);

            if (records != null) {
                // Reset so a contract from an earlier run is not kept when neither source below is
                // present.
                s2pContract = null;
                ApduUtils.logDebug("fDDADelegate", "performSelect",
                        "BIC: " + ApduUtils.bytesToHex(records[0], ""));
                if ((records[0] != null) && Arrays.equals(records[0], EmvConstants.PROTOCOL_TAG)) {
                    // With the protocol tag, C1 must be 1 byte and C0 must be 7 bytes. These fill
                    // a 10-byte contract behind the two prefix bytes: 2 + 1 + 7.
                    if ((records[1] == null) || (records[1].length != 1) || (records[2] == null) ||
                            (records[2].length != 7)) {
                        throw new TNRException(TNRErrorCodes.ERROR_ISODEP_BF0C_INVALID_DATA.value);
                    }
                    final byte[] tmpS2PContract = new byte[3 + 7];
                    tmpS2PContract[0] = (byte) 0xF1;
                    tmpS2PContract[1] = 0x03;
                    tmpS2PContract[2] = records[1][0];
                    System.arraycopy(records[2], 0, tmpS2PContract, 3, 7);
                    s2pContract = tmpS2PContract;
                } else if (records[3] != null) {
                    s2pContract = records[3];
                }
                ApduUtils.logDebug("fDDADelegate", "performSelect",
                        "S2P Contract #: " + ApduUtils.bytesToHex(s2pContract, ""));

                if (records[4] != null) {
                    pdol = records[4];
                }
                ApduUtils.logDebug("fDDADelegate", "performSelect",
                        "PDOL: " + ApduUtils.bytesToHex(pdol, ""));
            }

        } catch (NumberFormatException e) {
            ApduUtils.logException("fDDADelegate", "performSelect",
                    "HexaUtils FormatException occurred!", e);
            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, e);
        } catch (TNRException e) {
            ApduUtils.logException("fDDADelegate", "performSelect",
                    "TNRException occurred! Error Code: " + e.getErrorCode(), e);
            // Invalid BF0C data keeps its own code. Any other TNRException from the exchange or
            // the parsing is reported as a SELECT failure.
            if (e.getErrorCode() == TNRErrorCodes.ERROR_ISODEP_BF0C_INVALID_DATA.value) {
                throw e;
            } else {
                throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_SELECT.value, e);
            }
        } finally {
            ApduUtils.wipe(selectApdu);
            ApduUtils.wipe(selectResponse);
        }

        // Called outside the SELECT try block, so a bad PDOL surfaces with its own GPO
        // invalid-data code, not as a SELECT error.
        byte[] pdolData = generatePdolData();

        // GPO APDU: header, PDOL data wrapped in tag 83, then Le
        final byte[] gpoApdu = concatAll(EmvConstants.GPO_HEADER,
                ApduUtils.encodeTlv(null,
                        ApduUtils.encodeTlv((byte) 0x83, pdolData)),
                new byte[]{0});

        try {
            isoDepManager.transceive(gpoApdu, EmvConstants.SW_OK);
        } catch (TNRException e) {
            ApduUtils.logException("fDDADelegate", "performGpo",
                    "TNRException occurred! Error Code: " + e.getErrorCode(), e);
            // Any error from the GPO exchange is wrapped with the GPO error code, and ready stays
            // false.
            throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_GPO.value, e);
        } finally {
            ApduUtils.wipe(gpoApdu);
        }

        // Reached only when the SELECT, the PDOL data and the GPO have all succeeded.
        this.ready = true;

    }
}
