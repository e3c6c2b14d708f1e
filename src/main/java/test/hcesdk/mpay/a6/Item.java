/*
 * Empty abstract class that serves only as a base type.
 */
package test.hcesdk.mpay.a6;

public abstract class Item {
}
