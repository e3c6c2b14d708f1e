/*
 * Declares an abstract class with no members, so it holds nothing.
 */
package test.hcesdk.mpay.ioutils;

public abstract class ChannelHolder {
}
