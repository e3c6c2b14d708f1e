/*
 * Abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package test.hcesdk.mpay.a5;

public abstract class Helper {
}
