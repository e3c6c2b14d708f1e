/*
 * Empty abstract class; it has no fields, constructors or methods declared.
 */
package test.hcesdk.mpay.ad;

public abstract class Wrapper {
}
