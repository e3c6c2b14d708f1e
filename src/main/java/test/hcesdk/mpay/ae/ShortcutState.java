/*
 * Empty abstract class; instances exist only as subclasses of it.
 */
package test.hcesdk.mpay.ae;

public abstract class ShortcutState {
}
