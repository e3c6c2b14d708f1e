/*
 * Empty abstract class declaring no state or methods of its own.
 */
package test.hcesdk.mpay.ae;

public abstract class ShortcutExtra {
}
