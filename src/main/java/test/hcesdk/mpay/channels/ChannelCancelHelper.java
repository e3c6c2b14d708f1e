/*
 * Forwards a consumed channel's cancellation to ChannelCancelUtil, passing the receiver and cause
 * unchanged.
 */
package test.hcesdk.mpay.channels;

public abstract class ChannelCancelHelper {
    public static final void cancelConsumed(ChannelReceiver channelReceiver, Throwable cause) {
        ChannelCancelUtil.cancelConsumed(channelReceiver, cause);
    }
}
