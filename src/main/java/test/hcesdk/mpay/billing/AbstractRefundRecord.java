/*
 * Declares an abstract class with no members, so subclasses inherit nothing from it.
 */
package test.hcesdk.mpay.billing;

public abstract class AbstractRefundRecord {
}
