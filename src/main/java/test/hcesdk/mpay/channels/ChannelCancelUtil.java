/*
 * Cancels a channel receiver once its consumer has finished, and turns any failure cause into a
 * CancellationException.
 */
package test.hcesdk.mpay.channels;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

public abstract class ChannelCancelUtil {
    public static final void cancelConsumed(ChannelReceiver channelReceiver, Throwable cause) {
        CancellationException cancellationException = null;
        if (cause != null) {
            // A cause that already is a CancellationException is passed through as it is.
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            // Any other cause is wrapped with a fixed message, and the original cause is kept
            // inside it.
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
            }
        }
        // With a null cause the exception stays null, so cancel is called with null.
        channelReceiver.cancel(cancellationException);
    }
}
