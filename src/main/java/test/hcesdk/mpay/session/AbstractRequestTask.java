/*
 * Declares an empty abstract class with no fields or methods.
 */
package test.hcesdk.mpay.session;

public abstract class AbstractRequestTask {
}
