/*
 * Abstract class with no fields or methods declared in it.
 */
package test.hcesdk.mpay.ae;

public abstract class ShortcutTarget {
}
