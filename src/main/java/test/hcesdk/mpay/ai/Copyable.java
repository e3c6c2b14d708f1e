/*
 * Contract for objects that produce a copy and reset from another instance.
 */
package test.hcesdk.mpay.ai;

public interface Copyable {
    Copyable copy();

    void reset(Copyable other);
}
