package test.hcesdk.mpay.util;

/**
 * Fails on an item a request cannot take, naming the item.
 */
public abstract class Failures {
    public static void raise(Object item) {
        // Always throws; the message shows the item's toString, or "null" for a null item.
        throw new UnsupportedOperationException("Unsupported item: " + item);
    }
}
