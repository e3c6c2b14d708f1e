/*
 * Abstract class with no members; any behaviour comes from subclasses.
 */
package test.hcesdk.mpay.ae;

public abstract class ShortcutAction {
}
