/*
 * Declares an abstract class with no fields or methods to inherit.
 */
package test.hcesdk.mpay.support;

public abstract class SupportBase {
}
