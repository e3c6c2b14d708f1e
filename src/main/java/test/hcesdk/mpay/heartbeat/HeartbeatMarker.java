/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package test.hcesdk.mpay.heartbeat;

public interface HeartbeatMarker {}
