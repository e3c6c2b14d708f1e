/*
 * One static call builds a NotificationChannel from id, name and importance; the class exists only
 * from API 26.
 */
package test.hcesdk.mpay.notification;

import android.app.NotificationChannel;

/**
 * Builds a notification channel.
 */
public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String channelId, String name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
}
