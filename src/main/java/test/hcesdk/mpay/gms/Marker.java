/*
 * Declares an empty interface with no methods, so it is used only as a type.
 */
package test.hcesdk.mpay.gms;

public interface Marker {
}
