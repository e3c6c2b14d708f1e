package test.hcesdk.mpay.channels;

import java.util.concurrent.CancellationException;

import test.hcesdk.mpay.continuation.SuspendContinuation;

/**
 * tryReceive_PtdJZtk is the only receive method that takes no continuation.
 */
public interface ChannelReceiver {
    void cancel(CancellationException cancellationException);

    ChannelIterator iterator();

    Object receive(SuspendContinuation continuation);

    Object receiveCatching_JP2dKIU(SuspendContinuation continuation);

    Object tryReceive_PtdJZtk();
}
