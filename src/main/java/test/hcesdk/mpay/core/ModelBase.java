/*
 * Declares an abstract class with no fields, constructors or methods of its own.
 */
package test.hcesdk.mpay.core;

public abstract class ModelBase {
}
