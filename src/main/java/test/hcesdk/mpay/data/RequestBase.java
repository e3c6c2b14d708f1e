/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package test.hcesdk.mpay.data;

public abstract class RequestBase {
}
