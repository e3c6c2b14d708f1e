/*
 * Combines a coroutine scope with a send channel and exposes the channel itself.
 */
package test.hcesdk.mpay.channels;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface ChannelHolder extends CoroutineScope, SendChannel {
    SendChannel getChannel();
}
