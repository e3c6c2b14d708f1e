/*
 * Declares an empty abstract class with nothing to inherit beyond Object.
 */
package test.hcesdk.mpay.ae;

public abstract class ShortcutSpec {
}
