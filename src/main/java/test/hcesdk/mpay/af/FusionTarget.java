/*
 * Combines the fusion-capable queue with a Reactive Streams Subscription in one type.
 */
package test.hcesdk.mpay.af;

import org.reactivestreams.Subscription;

public interface FusionTarget extends FusionRequester, Subscription {
}
