/*
 * Declares an empty abstract type; any behaviour must come from a subclass.
 */
package test.hcesdk.mpay.a5;

public abstract class Holder {
}
