package test.hcesdk.mpay.channels;

import test.hcesdk.mpay.coroutines.Scope;

/**
 * Extends Scope and the channel type that getChannel also returns.
 */
public interface ChannelHolder extends Scope, kotlinx.coroutines.channels.b {
    kotlinx.coroutines.channels.b getChannel();
}
