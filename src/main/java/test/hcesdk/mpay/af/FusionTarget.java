package test.hcesdk.mpay.af;

import test.hcesdk.mpay.streams.StreamHandle;

/**
 * Combines fusion negotiation, the queue operations and StreamHandle, so one object serves all
 * three roles.
 */
public interface FusionTarget extends FusionRequester, StreamHandle {
}
