/*
 * Single-method interface returning an untyped Object and taking no arguments.
 */
package test.hcesdk.mpay.ipc;

public interface ResultProvider {
	Object provideResult();
	}
