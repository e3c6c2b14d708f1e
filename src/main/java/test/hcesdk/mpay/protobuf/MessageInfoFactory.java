package test.hcesdk.mpay.protobuf;

/** Factory interface for message metadata. */
public interface MessageInfoFactory {

    /**
     * Returns whether the factory has an implementation available for the given {@code message} type.
     */
    boolean isSupported(Class<?> clazz);

    /**
     * Returns a MessageInfo for the given type.
     */
    MessageInfo messageInfoFor(Class<?> clazz);
}
