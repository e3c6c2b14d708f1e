/*
 * Declares an empty abstract class that has no fields or methods.
 */
package test.hcesdk.mpay.model2;

public abstract class EventBase {
}
