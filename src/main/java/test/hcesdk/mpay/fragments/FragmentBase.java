/*
 * Declares an abstract class with no members for subclasses to override.
 */
package test.hcesdk.mpay.fragments;

public abstract class FragmentBase {
}
