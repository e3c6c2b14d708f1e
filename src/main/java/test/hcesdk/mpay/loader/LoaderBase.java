/*
 * Declares an empty abstract class that has no fields or methods.
 */
package test.hcesdk.mpay.loader;

public abstract class LoaderBase {
}
