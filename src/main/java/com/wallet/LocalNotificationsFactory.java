/*
 * Builds and posts a local notification. sendLocalNotification gets the system NotificationManager
 * and hands it the Notification that factorNotification assembles; tapping the notification fires
 * a PendingIntent for the given Intent. On Android O and later, the channel with the given id is
 * created before every build, because notifications there must name a channel. Earlier versions
 * use the channel-less builder.
 */
package com.wallet;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zenbezo.cal4u.R;

public class LocalNotificationsFactory {

    public static final int AFTER_PAYMENT_NOTIFICATION_ID = 1;
    public static final String AFTER_PAYMENT_NOTIFICATION_CHANNEL_ID = "Post Payment";

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means an equal Intent reuses the existing
     * PendingIntent and overwrites its extras. FLAG_IMMUTABLE is required for PendingIntents from
     * Android 12 on.
     */
    private static Notification factorNotification(@NonNull Context context, Intent intent, String id, String title, String text) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, "Payment", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // setAutoCancel removes the notification when it is tapped. BigTextStyle lets long text
        // expand past one line.
        builder.setSmallIcon(R.drawable.icon_cal_shape)
               .setContentTitle(title)
               .setContentText(text)
               .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
               .setAutoCancel(true);

        builder.setContentIntent(pendingIntent);

        return builder.build();
    }

    public static void sendLocalNotification(@NonNull Context context, int id, String channelId, String title, String text) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already shown replaces that notification, so reusing
        // AFTER_PAYMENT_NOTIFICATION_ID (1) updates it instead of adding another.
        mNotificationManager.notify(id, factorNotification(context, new Intent(), channelId, title, text));
    }
}
