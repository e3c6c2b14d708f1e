/*
 * Declares an empty abstract class; it has no fields, methods or explicit constructors.
 */
package test.hcesdk.mpay.ipc;

public abstract class AbstractIpcChannel {
}
