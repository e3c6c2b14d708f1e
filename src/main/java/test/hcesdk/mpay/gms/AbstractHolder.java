/*
 * Declares an empty abstract base class with no members or behavior.
 */
package test.hcesdk.mpay.gms;

public abstract class AbstractHolder {
}
