package com.calnelio.shd.tnrsdk.internal.emv;

/**
 * ByteArrayReader whose tag and length reads follow BER-TLV multi-byte rules; -1 marks a malformed
 * or truncated field.
 */
public final class BerTlvReader extends ByteArrayReader {

    public BerTlvReader(byte[] data) {
        super(data);
    }

    /**
     * Reads a BER-TLV tag of up to 4 bytes; returns -1 on error.
     */
    @Override
    public final int readUnsignedByte() {
        int tag = -1;

        if (this.position <= this.length-1) {
            tag = this.data[this.position++] & 0x000000FF;
        }

        // Low five bits set means more tag bytes follow. -1 from an empty read also passes this
        // test, but the bounds check below keeps it -1.
        if ((tag & 0x1F) == 0x1F && tag != 0xFF) {
            int subsequentTags = 1;
            boolean lastTag = false;

            while (!lastTag) {
                // check for out of bounds
                if (this.position > this.length-1) {
                    tag = -1;
                    break;
                }

                // get subsequent tag and append it to tag value
                byte subsequentTagByte = this.data[this.position];
                if ((subsequentTagByte & 0x80) == 0x00)
                    lastTag = true;  // last tag of the tag bytes

                // Example: 9F 02 gives 0x9F02; a set high bit on a subsequent byte means another
                // byte follows.
                tag = (tag << 8)
                        + (subsequentTagByte & 0x000000FF); // append just lower 8 bits

                // increase counters
                subsequentTags++;
                this.position++;

                // The count includes the first byte, so a fifth tag byte gives -1. Bytes already
                // consumed stay consumed.
                if (subsequentTags > 4) {  // we allow maximum 4 bytes for tag
                    tag = -1;
                    break;
                }
            }
        }

        return tag;
    }

    /**
     * Reads a BER-TLV length of up to 4 additional bytes; returns -1 on error.
     */
    @Override
    public final int readLength() {
        int len1 = this.length-1;
        int length = -1;

        if (this.position <= len1) {
            length = this.data[this.position++] & 0x000000FF;

            if ((length & 0x80) != 0) {  // more than one length byte
                // Rejects every first byte from 0x80 to 0xF0 whose low nibble is 0, not only 0x80.
                if ((length & 0x8F) == 0x80) { // indefinite length not allowed
                    length = -1;
                } else {
                    // count is the number of following length bytes, accepted from 1 to 4 when
                    // that many remain, e.g. 82 01 00 gives 256.
                    int count = (length & 0x000000FF) - 0x80;
                    return count < 5 && this.position <= this.length - count ?
                            getAdditionalLengthBytes(count) : -1;
                }
            }
        }

        return length;
    }

    /**
     * Big-endian accumulation; the caller has already checked that count bytes remain.
     */
    private int getAdditionalLengthBytes(int count) {
        int currentLength = 0;

        for (int k = 0; k < count; k++) {
            currentLength = (currentLength << 8);
            currentLength = currentLength + (this.data[this.position++] & 0x000000FF);
        }

        return currentLength;
    }

}
