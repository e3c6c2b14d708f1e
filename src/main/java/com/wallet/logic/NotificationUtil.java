package com.wallet.logic;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenbezo.cal4u.R;

public class NotificationUtil {
    public static NotificationManager notificationManager;

    public static boolean areNotificationsEnabled(Context context) {
        // Overwrites the shared static field on every call. On Android 13+ a null manager counts
        // as notifications disabled.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below Android 13 no runtime notification permission exists, so notifications count as enabled
        boolean notificationPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                (notificationManager != null &&
                notificationManager.areNotificationsEnabled());
        return notificationPermission;
    }

    /**
     * Notification shown while the wallet SDK service runs in the foreground, on the app's
     * default channel.
     */
    public static Notification getNotification(Context context) {
        return new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_push_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
    }
}
