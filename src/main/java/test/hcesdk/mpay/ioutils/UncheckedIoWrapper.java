/*
 * Wraps an IOException in an UncheckedIOException and returns it without throwing it.
 */
package test.hcesdk.mpay.ioutils;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class UncheckedIoWrapper {
    public static UncheckedIOException wrapUnchecked(IOException cause) {
        return new UncheckedIOException(cause);
    }
}
