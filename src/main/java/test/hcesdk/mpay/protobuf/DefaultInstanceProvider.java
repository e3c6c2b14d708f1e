package test.hcesdk.mpay.protobuf;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

/**
 * Provides the default instance of a message type.
 */
public interface DefaultInstanceProvider {

    /**
     * Returns the default instance for this type.
     */
    MessageLite getDefaultInstanceForType();
}
