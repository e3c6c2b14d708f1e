/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package test.hcesdk.mpay.records;

public abstract class AbstractMerchantConfig {
}
