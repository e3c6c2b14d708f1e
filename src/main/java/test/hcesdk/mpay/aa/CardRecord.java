/*
 * Abstract class with no members, usable only as a supertype.
 */
package test.hcesdk.mpay.aa;

public abstract class CardRecord {
}
