package test.hcesdk.mpay.protobuf;

import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

/** Provides message metadata for a schema to use. */
public interface MessageInfo {

    /** Returns the syntax (i.e. proto2 or proto3) of the message. */
    ProtoSyntax getSyntax();

    /**
     * Returns whether the descriptor is for a {@code message_set_wire_format}.
     */
    boolean isMessageSetWireFormat();

    /**
     * Returns a default message instance.
     */
    MessageLite getDefaultInstance();
}
