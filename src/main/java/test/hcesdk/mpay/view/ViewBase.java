/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package test.hcesdk.mpay.view;

public abstract class ViewBase {
}
