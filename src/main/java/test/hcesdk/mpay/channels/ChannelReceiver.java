/*
 * Declares the receiving side of a channel: it can be cancelled and iterated, it receives through
 * Kotlin continuations, and it can try a receive without one.
 */
package test.hcesdk.mpay.channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ChannelReceiver {
    void cancel(CancellationException cancellationException);

    ChannelIterator iterator();

    Object receive(Continuation continuation);

    Object receiveCatching_JP2dKIU(Continuation continuation);

    Object tryReceive_PtdJZtk();
}
