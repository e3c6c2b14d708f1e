/*
 * Interface that schedules a Runnable with a long argument and cancels by that Runnable.
 */
package test.hcesdk.mpay.scheduling;

public interface DelayedExecutor {
	void scheduleWithDelay(long l, Runnable runnable);
	void cancel(Runnable runnable);
}
