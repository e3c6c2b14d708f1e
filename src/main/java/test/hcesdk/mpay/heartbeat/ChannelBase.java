/*
 * Declares an abstract class with no fields or methods to inherit.
 */
package test.hcesdk.mpay.heartbeat;

public abstract class ChannelBase {
}
