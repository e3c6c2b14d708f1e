/*
 * Declares an empty abstract class that has no fields or methods.
 */
package test.hcesdk.mpay.config;

public abstract class ConfigBase {
}
