/*
 * Declares an abstract class with no fields, so it stores no offset.
 */
package test.hcesdk.mpay.layouts;

public abstract class LayoutOffset {
}
