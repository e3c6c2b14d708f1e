/*
 * Holds a single int constant, iconResId, which the compiler inlines into every caller.
 */
package test.hcesdk.mpay.scheduling;

public abstract class NotificationResources {
	public static final int iconResId = 2131034121;
}
