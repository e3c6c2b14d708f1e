/*
 * Reads a byte array sequentially through one shared cursor, returning -1 from single-byte reads
 * once the cursor passes the end instead of throwing. BerTlvReader overrides readUnsignedByte and
 * readLength to decode multi-byte BER-TLV tags and lengths.
 */
package com.calnelio.shd.tnrsdk.internal.emv;

public class ByteArrayReader {

    protected byte[] data;
    protected int position;
    /**
     * Left at 0 when data is null, so single-byte reads then return -1.
     */
    protected int length;

    public ByteArrayReader(byte[] data) {
        this.data = data;
        this.position = 0;
        if(this.data != null)
            this.length = this.data.length;
    }

    public final void setPosition(int position){
        this.position = position;
    }

    public int readLength() {
        int length = -1;
        if (this.position <= this.length - 1) {
            length = this.data[this.position++] & 0x000000FF;
        }
        return length;
    }

    public final int getPosition(){
        return this.position;
    }

    public int readUnsignedByte() {
        int i = -1;

        if (this.position <= this.length-1) {
            i = this.data[this.position++] & 0x000000FF;
        }

        return i;
    }

    public final byte[] readBytes(int bytes) {
        byte[] returnBytes = null;

        // Returns null when too few bytes remain, yet the position still advances: with length 5
        // and position 3, readBytes(4) gives null and leaves position at 7.
        if (this.position + bytes <= this.length) {
            returnBytes = new byte[bytes];
            System.arraycopy(this.data, this.position, returnBytes, 0, bytes);
        }

        this.position += bytes;
        return returnBytes;
    }

    public final void skip(int bytes) {
        this.position += bytes;
    }

    public final int getLength(){
        return this.length;
    }

}
