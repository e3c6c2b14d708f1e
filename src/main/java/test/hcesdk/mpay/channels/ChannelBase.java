/*
 * Declares an empty abstract class that has no fields or methods.
 */
package test.hcesdk.mpay.channels;

public abstract class ChannelBase {
}
