package test.hcesdk.mpay.channels;

import test.hcesdk.mpay.continuation.SuspendContinuation;

/**
 * hasNext takes a continuation and next takes none. Both return Object.
 */
public interface ChannelIterator {
    Object hasNext(SuspendContinuation continuation);

    Object next();
}
