/*
 * Declares an abstract class with no members, so it holds no value.
 */
package test.hcesdk.mpay.values;

public abstract class ValueBase {
}
