/*
 * Declares an abstract class with no fields, so it holds no values.
 */
package test.hcesdk.mpay.extras;

public abstract class ExtrasHolder {
}
