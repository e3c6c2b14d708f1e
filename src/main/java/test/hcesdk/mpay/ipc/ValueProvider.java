/*
 * Single-method interface whose provideValue takes nothing and returns an Object.
 */
package test.hcesdk.mpay.ipc;

public interface ValueProvider {
	Object provideValue();
}
