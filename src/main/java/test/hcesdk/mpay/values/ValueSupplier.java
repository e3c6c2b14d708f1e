package test.hcesdk.mpay.values;

/**
 * Supplies a value.
 *
 * @param <T> The type of values that are provided.
 */
public interface ValueSupplier<T> {
    /**
     * Returns the value provided.
     *
     * @return The value provided.
     */
    T get();
}
