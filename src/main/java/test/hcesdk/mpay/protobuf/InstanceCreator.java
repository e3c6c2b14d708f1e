package test.hcesdk.mpay.protobuf;

/**
 * Creates new instances from a given object.
 */
public interface InstanceCreator {
    /**
     * Returns a new instance for the given {@code prototype} object.
     *
     * @param prototype the object to create the instance from.
     */
    Object newInstance(Object prototype);
}
