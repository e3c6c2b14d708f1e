/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package test.hcesdk.mpay.certificate;

public interface Marker {}
