package com.calnelio.shd.tnrsdk.internal.emv;

import java.util.Arrays;

/**
 * <p>
 *     Growable byte buffer (in fact a byte array).
 *     (only bytes are supported at this time, short, int, long, double, etc. are missing).
 *
 *     Basically it can just grow when data is added. Old buffers are zeroed when replaced.
 * </p>
 */
public final class GrowableByteBuffer {

    /**
     * Only the first count bytes are content. The rest of buffer is always zero, since reset and
     * growth zero what they leave behind.
     */
    private int count;
    private byte[] buffer;

    /**
     * <p>
     *     Create a buffer with the given size.
     * </p>
     */
    public GrowableByteBuffer(int size) throws IllegalArgumentException {
        // Size 0 is allowed; doubling 0 stays 0, so the first write grows to exactly the needed
        // size.
        if (size >= 0) {
            this.buffer = new byte[size];
        } else {
            throw new IllegalArgumentException("Negative initial size: "
                    + size);
        }
    }

    /**
     * <p>
     *     Add a byte to the buffer.
     * </p>
     */
    public final synchronized void writeByte(int b) {
        ensureCapacity(this.count + 1);
        this.buffer[this.count] = (byte) b;
        this.count += 1;
    }

    /**
     * <p>
     *     Reset the internal buffer.
     * </p>
     */
    public final synchronized void reset() {
        // Keeps the current capacity; only the contents are zeroed.
        Arrays.fill(this.buffer, (byte) 0);
        this.count = 0;
    }

    /**
     * <p>
     *     Grow the array buffer when needed.
     * </p>
     * @param minCapacity - The minimum capacity.
     */
    private void ensureCapacity(int minCapacity) {
        // Growth doubles unless that is too little, e.g. capacity 8 needing 9 gives 16, needing 20
        // gives 20.
        if (minCapacity - this.buffer.length > 0) {
            // overflow-conscious code
            int oldCapacity = this.buffer.length;
            int newCapacity = oldCapacity << 1;
            if (newCapacity - minCapacity < 0)
                newCapacity = minCapacity;
            // A doubled size that overflows is capped at Integer.MAX_VALUE. An overflowed
            // minCapacity means the request cannot be met.
            if (newCapacity < 0) {
                if (minCapacity < 0) // overflow
                    throw new OutOfMemoryError();
                newCapacity = Integer.MAX_VALUE;
            }
            byte[] old = this.buffer;
            this.buffer = new byte[newCapacity];
            System.arraycopy(old, 0, this.buffer, 0, Math.min(oldCapacity,
                    newCapacity));
            // The replaced array is zeroed after copying so its contents are not left in memory.
            Arrays.fill(old, (byte) 0);
        }
    }

    /**
     * <p>
     *     Add several bytes to the buffer.
     * </p>
     * @param b - The array of bytes to add.
     *
     * @throws IndexOutOfBoundsException
     */
    public final synchronized void writeBytes(byte[] b) {
        writeRange(b, 0, b.length);
    }

    /**
     * @param b - The buffer
     * @param off - Offset
     * @param len - Length
     *
     * @throws IndexOutOfBoundsException
     */
    private synchronized void writeRange(byte b[], int off, int len) throws IndexOutOfBoundsException {
        // The end check is written as a subtraction so that an overflowing off + len is still
        // rejected.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) - b.length > 0)) {
            throw new IndexOutOfBoundsException();
        }
        ensureCapacity(this.count + len);
        System.arraycopy(b, off, this.buffer, this.count, len);
        this.count += len;
    }

    /**
     * <p>
     *     Convert this buffer into actual byte[] data.
     * </p>
     * @return - The converted byte[] data.
     */
    public final synchronized byte[] toByteArray() {
        // Returns a copy of exactly count bytes; later writes or reset do not change it.
        return Arrays.copyOf(this.buffer, this.count);
    }

}
