/*
 * Empty marker interface; it declares no methods and only tags implementing types.
 */
package test.hcesdk.mpay.events;

public interface EventMarker {
}
