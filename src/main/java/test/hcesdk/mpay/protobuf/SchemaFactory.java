package test.hcesdk.mpay.protobuf;

/** Factory for creating protobuf schemas from message classes. */
public interface SchemaFactory {

    /** Creates the schema (protobuf's package-private Schema) for the given {@code messageType}. */
    <T> Object createSchema(Class<T> messageType);
}
