/*
 * Single-method interface whose currentTimeMillis takes no arguments and returns a long.
 */
package test.hcesdk.mpay.scheduling;

public interface Clock {
	long currentTimeMillis();
}
