/*
 * Declares continuation-based iteration: hasNext takes a continuation, and next returns the
 * element.
 */
package test.hcesdk.mpay.channels;

import kotlin.coroutines.Continuation;

public interface ChannelIterator {
    Object hasNext(Continuation continuation);

    Object next();
}
