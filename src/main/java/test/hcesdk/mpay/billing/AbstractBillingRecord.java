/*
 * Declares an empty abstract class with no fields, methods or explicit constructors.
 */
package test.hcesdk.mpay.billing;

public abstract class AbstractBillingRecord {
}
