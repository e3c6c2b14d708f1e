/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package test.hcesdk.mpay.loader;

public abstract class ParserBase {
}
