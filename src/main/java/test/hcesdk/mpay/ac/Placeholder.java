/*
 * Declares an empty abstract type that subclasses must extend to use.
 */
package test.hcesdk.mpay.ac;

public abstract class Placeholder {
}
