/*
 * Declares an empty abstract class that has no fields or methods.
 */
package test.hcesdk.mpay.data;

public abstract class SessionBase {
}
