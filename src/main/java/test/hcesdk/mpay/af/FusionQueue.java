/*
 * Minimal queue contract with offer, poll, an emptiness check and clear, but no size.
 */
package test.hcesdk.mpay.af;

public interface FusionQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
