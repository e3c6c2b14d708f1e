/*
 * Declares an abstract class with no members, so subclasses inherit nothing.
 */
package test.hcesdk.mpay.extras;

public abstract class ExtrasBase {
}
