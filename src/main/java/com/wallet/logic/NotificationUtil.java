package com.wallet.logic;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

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
}
