package com.calnelio.shd.tnrsdk.apdu;

import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.internal.emv.ByteArrayReader;
import com.calnelio.shd.tnrsdk.internal.emv.GrowableByteBuffer;

import java.util.Locale;

/**
 * This class contains some utility methods.
 *
 */
public class ApduUtils {
    /** Log call counter, wraps around at 50 **/
    private static int logCounter = 0;

    /**
     *
     * readRecords : Looking for records we are focusing on within the data read from the card
     *
     * @param dataReader ByteArrayReader instance where we are looking for those
     * @param sfi File identifier (not used)
     * @param recordList List of records we want to read
     * @return An array of the bytes arrays containing what was in those records on the card
     */
    public static byte[][] readRecords(ByteArrayReader dataReader, int sfi, String[] recordList) {

        // Walks the TLV data as a path of one-byte tags such as "/70/57" and stores the value of
        // each path listed in recordList at that entry's index. Returns null when recordList is
        // empty or nothing matched. Entries that were not found stay null.
        String tmpRecordSpec = "";
        // One "/XX" step per nesting level, up to 50 levels.
        String[] recordSpec = new String[50];

        // Holds, per level, the offset of the last value byte of the open TLV. For example, a
        // length of 0x10 read up to offset 2 gives 2 + 16 - 1 = 17. Unused slots stay 0.
        int[] sfiNestedLvl = new int[50]; // Nested level according to sfi encountered
        int nestedLvl = 0;
        boolean error = false;

        byte[][] recoveredRecords = null;

        if (recordList.length > 0) {

            recoveredRecords = new byte[recordList.length][];

            // Initialize indexes
            dataReader.setPosition(0);

            int tag;
            int len;

            tag = dataReader.readUnsignedByte();
            recordSpec[0] = "/" + intToHex(tag);
            len = dataReader.readLength();
            sfiNestedLvl[0] = dataReader.getPosition() + len - 1;

            // A length of -1, or a value running past the end of the data, stops the walk. Records
            // found so far are still returned.
            error = (len == -1) || (dataReader.getPosition() + len > dataReader.getLength());

            int recordFoundCount = 0;
            byte[] recordContentToCapture;


            // Ends at a tag of -1, on a length error, or once as many captures as recordList
            // entries have been made.
            while ((tag != -1) && !error && (recordFoundCount != recordList.length)) {
                tmpRecordSpec = joinRecords(recordSpec, nestedLvl + 1);

                int index = indexOfRecord(recordList, tmpRecordSpec);
                // -2 means no entry equals or starts with this path. The whole value is skipped,
                // and the level becomes the first one whose TLV has already closed.
                if (index == -2) {
                    // Cas constructed
                    dataReader.skip(len);
                    nestedLvl = findFreeSlot(sfiNestedLvl, dataReader.getPosition());
                } else if (index >= 0) {
                    recordContentToCapture = dataReader.readBytes(len);
                    // A path repeated in the data is captured again over the earlier value and
                    // counted twice. This can end the walk before other entries are found.
                    recordFoundCount++;
                    recoveredRecords[index] = recordContentToCapture;
                    nestedLvl = findFreeSlot(sfiNestedLvl, dataReader.getPosition());
                } else {
                    // Nested level according to sfi is verified
                    if (dataReader.getPosition() <= sfiNestedLvl[nestedLvl]) {
                        nestedLvl++;
                    }
                }

                // Processing the record we suppose to be the next Tag
                tag = dataReader.readUnsignedByte();
                // Steps above the current level are ignored, because joinRecords joins only
                // nestedLvl + 1 of them.
                recordSpec[nestedLvl] = "/" + intToHex(tag);
                len = dataReader.readLength();
                sfiNestedLvl[nestedLvl] = dataReader.getPosition() + len - 1;

                error = (len == -1) || (dataReader.getPosition() + len > dataReader.getLength());

            } // end loop

            if (recordFoundCount == 0) {
                recoveredRecords = null;
            }

        } // end main if

        return recoveredRecords;
    }

    /**
     *
     * indexOfRecord: Look for a tag among a tag list.
     *
     * @param recordsList the list of the Tags among which the one we are looking for
     * @param record the tag we are looking for
     * @return the tag index in the list
     */
    private static int indexOfRecord(String[] recordsList, String record) {
        // Returns the index of the first entry equal to record, -1 if the first matching entry
        // only starts with record, or -2 if none matches. Null entries, and entries holding record
        // elsewhere than at the start, are passed over. The first deciding entry wins: with "/70"
        // listed before "/70/57", the "/70" value is captured and not entered.
        int index = -2;
        int i = 0;
        while ((index == -2) && (i < recordsList.length)) {
            if (recordsList[i] != null) {
                int pos = recordsList[i].indexOf(record);
                if (pos != -1) {
                    if (recordsList[i].length() == record.length()) {
                        // cas primitif
                        index = i;
                    } else if (pos == 0) {
                        // cas constructed
                        index = -1;
                    }
                }
            }
            i++;
        }
        return index;
    }

    /**
     * joinRecords: concatenate a list of strings.
     *
     * @param data the strings we want to concatenate
     * @param count the number of strings concatenated
     * @return the string obtained through the concatenation
     */
    private static String joinRecords(String[] data, int count) {
        // For example, {"/70", "/57"} with count 2 gives "/70/57". A count above 50 gives an empty
        // string.
        String concatenatedData = "";
        if (count <= 50) {
            for (int i = 0; i < count; i++) {
                concatenatedData += data[i];
            }
        }
        return concatenatedData;
    }

    /**
     * findFreeSlot: Returns the index of sfiNestedLvl which value has expired
     *
     * @param sfiNestedLvl : list of integers in which we are looking for a free spot
     * @param position : the expired value we are looking for
     * @return the index we are looking for is found, 0 if everything failed (expected case should be sfiNestedLvl[0]= 0)
     */
    private static int findFreeSlot(int[] sfiNestedLvl, int position) {
        // Returns the first level whose TLV ended before position, which is where the next sibling
        // tag belongs, or 0 if none has ended. Example: the outer TLV ends at 17 and an inner one
        // at 10; at position 11, level 1 is reused.
        int index = 0;
        boolean indexFound = false;
        for (int i = 0; (i < 50) && !indexFound; i++) {
            if (sfiNestedLvl[i] < position) {
                index = i;
                indexFound = true;
            }
        }
        return index;
    }

    /**
     * readRecordStrings: This method is looking for records := pairs [TAG / LENGTH / [PRIMITIVE] ]
     *                    in the data provided by a card. It returns the content of those fields
     *                    as an array of strings.
     *
     * @param dataReader The buffer we are analysing
     * @param sfi Number of file we are data are looked from (not used)
     * @param recordList the list of those pairs in which we are looking for in the data
     * @return The content as string table
     */
    static String[] readRecordStrings(ByteArrayReader dataReader, int sfi, String[] recordList) {

        // Same walk as readRecords, but each value is returned as uppercase hex without
        // separators. A null recordList also returns null.
        String tmpRecordSpec = "";
        String[] recordSpec = new String[50];

        int[] sfiNestedLvl = new int[50]; // Nested level according to sfi encountered
        int nestedLvl = 0;
        boolean error = false;

        int tag;
        int len;

        byte[] nextRecord = null;
        String[] data = null;

        try {
            if (recordList != null) {
                if (recordList.length > 0) {

                    data = new String[recordList.length];

                    // Initialize indexes
                    dataReader.setPosition(0);

                    tag = dataReader.readUnsignedByte();
                    recordSpec[0] = "/" + intToHex(tag);
                    len = dataReader.readLength();
                    sfiNestedLvl[0] = dataReader.getPosition() + len - 1;

                    error = (len == -1) || (dataReader.getPosition() + len > dataReader.getLength());

                    int recordFoundCount = 0;
                    while ((tag != -1) && !error && (recordFoundCount != recordList.length)) {
                        tmpRecordSpec = joinRecords(recordSpec, nestedLvl + 1);

                        int index = indexOfRecord(recordList, tmpRecordSpec);
                        // Cas tag trouvé mais non cible(construit)
                        if (index == -2) {
                            dataReader.skip(len);
                            nestedLvl = findFreeSlot(sfiNestedLvl, dataReader.getPosition());
                        } else if (index >= 0) {
                            recordFoundCount++;
                            nextRecord = dataReader.readBytes(len);
                            data[index] = bytesToHex(nextRecord, "");
                            nestedLvl = findFreeSlot(sfiNestedLvl, dataReader.getPosition());
                        } else {
                            // Verification of the nested level according to sfi
                            if (dataReader.getPosition() <= sfiNestedLvl[nestedLvl]) {
                                nestedLvl++;
                            }
                        }
                        // Traitement de l'enregistrement que l'on suppose suivant le tag
                        tag = dataReader.readUnsignedByte();
                        recordSpec[nestedLvl] = "/" + intToHex(tag);
                        len = dataReader.readLength();
                        sfiNestedLvl[nestedLvl] = dataReader.getPosition() + len - 1;
                        error = (len == -1) || (dataReader.getPosition() + len > dataReader.getLength());
                    }
                    if (recordFoundCount == 0) {
                        data = null;
                    }
                } // end main if
            }
        } finally {
            // Only the last raw value is still referenced here, and it is zeroed even when the
            // walk throws.
            wipe(nextRecord);
        }

        return data;
    }

        /**
     * Encode the provided tag and value into a TLV object
     *
     * @param tag The tag to be set; if null, the TLV will have no tag.
     * @param value Value to be encoded into the TLV
     * @return {@code byte[]} containing the encoded data.
     */
    public static byte[] encodeTlv(Byte tag, byte[] value) {
        // A null value encodes as an empty one, so a tag of 0x5A gives 5A 00.
        if (value == null) {
            value = new byte[] {};
        }
        // max 2 bytes for tag and 4 bytes for length, 1 byte minimum for data
        GrowableByteBuffer tlv = new GrowableByteBuffer(value.length + 7);
        // tag on 1 byte
        if (tag != null) {
            tlv.writeByte(tag);
        }
        // length on the fly
        int len = value.length;
        // Lengths below 128 use one byte. Longer ones use 0x80 plus the count of length bytes,
        // most significant first: 200 gives 81 C8, and 300 gives 82 01 2C.
        if (len < 128) {
            tlv.writeByte(len);
        } else if (len < 256) {
            tlv.writeByte((byte) (0x80 + 0x01));
            tlv.writeByte(len);
        } else if (len < 65536) {
            tlv.writeByte((byte) (0x80 + 0x02));
            tlv.writeByte((len >> 8) & 0xff);
            tlv.writeByte(len & 0xff);
        } else if (len < 16777216) {
            tlv.writeByte((byte) (0x80 + 0x03));
            tlv.writeByte((len >> 16) & 0xff);
            tlv.writeByte((len >> 8) & 0xff);
            tlv.writeByte(len & 0xff);
        } else {
            tlv.writeByte((byte) (0x80 + 0x04));
            tlv.writeByte(len >>> 24);
            tlv.writeByte((len >> 16) & 0xff);
            tlv.writeByte((len >> 8) & 0xff);
            tlv.writeByte(len & 0xff);
        }
        // data
        tlv.writeBytes(value);
        byte[] bytes = tlv.toByteArray();
        tlv.reset();
        return bytes;
    }

    /**
     * insertAt: Inserts the caller byte array in another byte array
     *
     * @param source source array within which we want to insert the caller array
     * @param offset the position in the source array at which the caller array will be inserted
     * @param caller the array we want to insert in source array
     * @return result a new array with caller byte array inserted into the source byte array
     */
    public static byte[] insertAt(byte[] source, int offset, byte[] caller) {
        // Puts caller before index offset, so {1,2,3}, 1, {9} gives {1,9,2,3}. Returns null if
        // either array is null. An offset outside 0..source.length makes System.arraycopy throw,
        // and the temporary copies are zeroed either way.
        byte[] sourceCopy = null;
        byte[] callerCopy = null;
        byte[] result = null;
        try {
            if ((source != null) && (caller != null)) {
                sourceCopy = new byte[source.length];
                System.arraycopy(source, 0, sourceCopy, 0, source.length);
                callerCopy = new byte[caller.length];
                System.arraycopy(caller, 0, callerCopy, 0, caller.length);
                result = new byte[source.length + caller.length];
                System.arraycopy(sourceCopy, 0, result, 0, offset);
                System.arraycopy(caller, 0, result, offset, caller.length);
                System.arraycopy(sourceCopy, offset, result, offset + caller.length, (sourceCopy.length - offset));
            }
        } finally {
            ApduUtils.wipe(sourceCopy);
            ApduUtils.wipe(callerCopy);
        }
        // Return result
        return result;
    }

    /** Converts the int parameter into its hex representation **/
    public static String intToHex(int valInt) {
        // Pads to an even number of digits so each byte shows as two: 5 gives "05" and 0x123 gives
        // "0123". Negative values give eight digits.
        String s = Integer.toHexString(valInt).toUpperCase(Locale.getDefault());
        if ((s.length() % 2) != 0){
            s = "0" + s;
        }
        return s;
    }

    /**
     * This instance method converts the hexString parameter into a {@code byte[]} array.
     * @param hexaString the hexadecimal string that must be converted into {@code byte[]} array.
     * @return A {@code byte[]} array or null depending on the length of hexaString.
     * @throws NumberFormatException when the parameter hexaString is not in the expected format.
     */
    public static byte[] hexToBytes(String hexaString) throws NumberFormatException {
        // Null or empty input returns null. Each digit pair becomes one byte, so "7F80" gives
        // {0x7F, (byte) 0x80}. An odd trailing digit is dropped, and a non-hex digit throws
        // NumberFormatException from Integer.parseInt.
        byte[] result = null;
        if ((hexaString != null) && (hexaString.length() > 0)) {
            result = new byte[hexaString.length()/2];
            try {
                for (int i = 0; i < (hexaString.length() - 1) ; i = i + 2) {
                    int h = (Integer.parseInt(hexaString.substring(i, i + 1), 16) << 4) & 0xF0;
                    h |= Integer.parseInt(hexaString.substring(i + 1, i + 2), 16) & 0x0F;
                    if (h < 128) {
                        //Treatment for positive numbers parsed to bytes.
                        result[i>>1] = (byte) h;
                    } else {
                        //Treatment for negative numbers parsed to bytes.
                        h=h-256;
                        result[i>>1]= (byte) h;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                throw new NumberFormatException("Check the format of the hexaString, error while converting an hexadecimal string into a byte array");
            }
        }
        return result;
    }

    /**
     * This method converts a byte[] into these hex value such as 0xF0 -> F0 etc ...
     * @param bytes Bytes buffer to convert.
     * @param separator Separator string to insert between each byte representation.
     * @return Returns a string containing each byte in these hex value separated by the separator.
     */
    public static String bytesToHex(byte[] bytes, String separator) {
        // Null gives an empty string. The separator goes only between bytes, so {0x0A, 0xFF} with
        // ":" gives "0A:FF".
        String ret = "";
        // If the bytes[] in argument is not null.
        if (bytes != null) {
            // For each value of the bytes[] get it's value in a string representation.
            for (int i = 0; i < bytes.length; i++) {
                // Masking before shifting keeps both nibbles in 0..15 even for negative bytes.
                ret = ret + ApduUtils.toHexDigit((bytes[i] & 0xf0) >> 4) + ApduUtils.toHexDigit(bytes[i] & 0x0f);
                if ( i != bytes.length-1) {
                    ret = ret + separator;
                }
            }
        }
        return ret;
    }

    public static String byteToHex(byte b) {
        return toHexDigit((b & 0xf0) >> 4) + toHexDigit(b & 0x0f);
    }

    /**
     * Returns a hexadecimal value of an int between 0 and 15.
     * @param val Int to hexaDecimal digit to convert.
     * @return a String
     */
    public static String toHexDigit(int val) {
        // Out-of-range values give "X" instead of throwing.
        if ((val < 0) || (val >= 16)) {
            return "X";
        }
        if (val < 10) {
            return "" + val;
        }
        String res;
        switch (val) {
            case 0xA:
                res = "A";
                break;
            case 0xB:
                res = "B";
                break;
            case 0xC:
                res = "C";
                break;
            case 0xD:
                res = "D";
                break;
            case 0xE:
                res = "E";
                break;
            case 0xF:
                res = "F";
                break;
            default:
                res = "X";
                break;
        }
        return res;
    }

    private byte[] mPayload;
    private byte[] mSignature;
    private int mCounter;


    public ApduUtils(final String icc, final byte populatedFields, final byte[] payload, final byte[] signature,
                     final byte[] sessionKey, final int counter) throws TNRException {
        // Payload and signature are kept by reference, so later changes by the caller show through
        // the getters.
        mPayload = payload;
        mSignature = signature;
        mCounter = counter;
    }

    /**
     * Getter for the mPayload attribute.
     * @return the mPayload byte array value
     */
    public final byte[] getPayload() {
        return mPayload;
    }

    /**
     * Getter for the mSignature byte array attribute.
     * @return  the mSignature byte array
     */
    public final byte[] getSignature() {
        return mSignature;
    }

    /**
     * Getter for the counter attribute
     * @return the counter attribute
     */
    public final int getCounter() {
        return mCounter;
    }

    /** As a CA public key: the modulus, its length and the exponent. */
    public final byte[] getModulus() {
        return mPayload;
    }

    public final int getKeyLength() {
        return mCounter;
    }

    public final byte[] getExponent() {
        return mSignature;
    }

    /**
     * Clear the byte array in argument
     *
     * @param byteArray: the byte array that has to be cleared
     */
    public static void wipe(byte[] byteArray) {
        // Zeroes the array in place. Null is ignored.
        if (byteArray == null) {
                return;
            }

        for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = 0;
            }
    }

    /**
     * Concatenate two byte arrays and return the concatenated byte array.
     *
     * @param first the preceding byte array
     * @param last the following byte array
     * @return the concatenated byte array
     */
    public static byte[] concat(byte[] first, byte[] last) {
        // Returns null if either array is null. For example, {1,2} and {3} give {1,2,3}.
        byte[] firstCopy = null;
        byte[] lastCopy = null;
        byte[] result = null;
        try {
            if (first != null && last != null) {
                firstCopy= new byte[first.length];
                System.arraycopy(first, 0, firstCopy, 0, first.length);
                lastCopy = new byte[last.length];
                System.arraycopy(last, 0, lastCopy, 0, last.length);
                result = new byte[first.length + last.length];
                System.arraycopy(firstCopy, 0, result, 0, firstCopy.length);
                System.arraycopy(last, 0, result, firstCopy.length, last.length);
            }
        } finally {
            ApduUtils.wipe(firstCopy);
            ApduUtils.wipe(lastCopy);
        }
        return result;
    }

    /**
     * Counts the call and builds the log message; nothing is printed.
     *
     * @param data The log message.
     */
    public static void logInfo(String clazz, String func, String data) {
        incrementLogCounter();
        StringBuilder msgBuild = new StringBuilder();
        msgBuild.append(clazz).append("->").append(func).append(": ").append(data);
    }

    /**
     * Counts the call and builds the log message; nothing is printed.
     *
     * @param data The log message.
     */
    public static void logDebug(String clazz, String func, String data) {
        incrementLogCounter();
        StringBuilder msgBuild = new StringBuilder();
        msgBuild.append(clazz).append("->").append(func).append(": ").append(data);
    }

    /**
     * Counts the call and builds the log message; nothing is printed.
     *
     * @param data The log message.
     */
    public static void logWarning(String clazz, String func, String data) {
        incrementLogCounter();
        StringBuilder msgBuild = new StringBuilder();
        msgBuild.append(clazz).append("->").append(func).append(": ").append(data);
    }

    /**
     * Counts the call and builds the log message; nothing is printed.
     *
     * @param data The log message.
     */
    public static void logError(String clazz, String func, String data) {
        incrementLogCounter();
        StringBuilder msgBuild = new StringBuilder();
        msgBuild.append(clazz).append("->").append(func).append(": ").append(data);
    }

    /**
     * Counts the call and builds the log message; nothing is printed.
     *
     * @param data The log message.
     */
    public static void logException(String clazz, String func, String data, Throwable e) {
        incrementLogCounter();
        StringBuilder msgBuild = new StringBuilder();
        msgBuild.append(clazz).append("->").append(func).append(": ").append(data);
    }

    /** Advances the log counter, wrapping around at 50. **/
    private static void incrementLogCounter() {
        // The counter cycles through 1 to 49, then 0.
        logCounter = ++logCounter % 50;
    }
}
