/*
 * Offers a static reset method; calling it changes no state at all.
 */
package test.hcesdk.mpay.ae;

public abstract class ShortcutUtils {
    public static void reset() {
    }
}
