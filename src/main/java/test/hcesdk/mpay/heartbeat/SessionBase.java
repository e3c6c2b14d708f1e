/*
 * Declares an abstract class with no fields, so it holds no state.
 */
package test.hcesdk.mpay.heartbeat;

public abstract class SessionBase {
}
