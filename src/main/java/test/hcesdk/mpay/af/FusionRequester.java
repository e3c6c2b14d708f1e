/*
 * Adds a fusion request that takes an int mode and returns an int to the queue contract.
 */
package test.hcesdk.mpay.af;

public interface FusionRequester extends FusionQueue {
    int requestFusion(int i);
}
