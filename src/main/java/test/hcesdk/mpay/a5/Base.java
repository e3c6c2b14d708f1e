/*
 * Empty abstract class with no members; it is usable only through subclasses.
 */
package test.hcesdk.mpay.a5;

public abstract class Base {
}
