package test.hcesdk.mpay.protobuf;

import com.google.crypto.tink.shaded.protobuf.k;

/** Factory for creating protobuf schemas from message classes. */
public interface SchemaFactory {

    /** Creates the {@link k} for the given {@code messageType}. */
    <T> k createSchema(Class<T> messageType);
}
