/*
 * Abstract class with no members, so it cannot be instantiated on its own.
 */
package test.hcesdk.mpay.ac;

public abstract class Marker {
}
