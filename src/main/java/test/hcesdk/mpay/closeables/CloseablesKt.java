package test.hcesdk.mpay.closeables;

import java.io.Closeable;

/**
 * Closes a {@link Closeable}, adding any close failure to the given exception as suppressed.
 */
public abstract class CloseablesKt {
    public static final void closeWithSuppressed(Closeable closeable, Throwable exception) {
        try {
            if (closeable != null) {
                // Without a pending exception a close failure propagates; otherwise it is attached
                // as suppressed and the method returns normally, leaving the caller to rethrow.
                if (exception == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        kotlin.ExceptionsKt.addSuppressed(exception, closeException);
                    }
                }
            }
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast erases T, so checked exceptions pass through unwrapped.
        throw (T) thrown;
    }
}
