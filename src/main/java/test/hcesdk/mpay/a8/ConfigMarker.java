/*
 * Empty interface with no methods, so it serves only as a type tag.
 */
package test.hcesdk.mpay.a8;

public interface ConfigMarker {
}
