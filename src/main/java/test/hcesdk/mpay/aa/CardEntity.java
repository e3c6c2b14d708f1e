/*
 * Empty abstract class; it has no state and no behaviour of its own.
 */
package test.hcesdk.mpay.aa;

public abstract class CardEntity {
}
