/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package test.hcesdk.mpay.config;

public abstract class ConfigHolder {
}
