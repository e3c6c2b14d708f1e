package com.zenbezo.cal4u;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.managers.PushNotificationManager;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * Shows a notification only for data messages whose "sender" is "CALNotification".
 */
public class CALNotificationsHandler extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        CALLogger.LogDebug("General", "remote message received");
        Bundle payload = new Bundle();
        Map<String, String> data = remoteMessage.getData();
        // A message with an empty data map shows nothing, even if it carries a notification block.
        if (!data.isEmpty()) {
            for (String key : data.keySet()) {
                // Keys with null values are left out of the payload.
                if (data.get(key) != null) {
                    CALLogger.LogDebug("General", "getting item from remote message data for key = " + key + " with value = " + data.get(key));
                    payload.putString(key, data.get(key));
                }
            }

            handleSenderMessage(remoteMessage, payload);

        }

    }

    /**
     * Called if FCM registration token is updated. Stores the new token.
     *
     * @param token The new token.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Replaces the stored token so later readers of CALApplication.deviceToken get the
        // refreshed value.
        CALApplication.deviceToken = token;
    }

    /**
     * Set the push notification as a click action link.
     * If the click action object is null, no action link added to the notification.
     *
     * @param context             Application context.
     * @param notification        Represents the notification received from FCM.
     * @param notificationBuilder Represents the notification builder.
     */
    public static void addClickAction(Context context, RemoteMessage.Notification notification, NotificationCompat.Builder notificationBuilder) {
        if (notification.getClickAction() != null) {
            //Build a button click, from push notification link
            Intent intent = new Intent(context, CALWebViewActivity.class);
            // The click action string is used as the URL opened in the web view.
            intent.putExtra("web_view_extras_key",
                    new CALWebViewExtras.Builder().setUrl(notification.getClickAction()).build());
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.addAction(R.mipmap.ic_app_launcher_round, "click", pendingIntent);
        }
    }

    /**
     * Set the notification icon.
     * If the bitmaps array contains valid object, the large icon of the notification is overriding.
     *
     * @param bitmaps             Represents array holding the loaded icon.
     * @param notificationBuilder Represents the notification builder.
     */
    public static void setLargeIconFromBitmaps(Bitmap[] bitmaps, NotificationCompat.Builder notificationBuilder) {
        // The array always has one slot. The worker thread fills it if the icon loaded.
        Bitmap icon = bitmaps[0];
        if (icon != null) {
            notificationBuilder.setLargeIcon(icon);
        }
    }

    /**
     * Build the pending intent of the notification, for invoking the relative activity, if needed.
     *
     * @param data Represents the push notification payload sent from FCM.
     * @return The translated pending intent.
     */
    public final PendingIntent buildContentIntent(Map<String, String> data){
        Intent intent;
        try {
            // Only payloads with a "sender" key open the deep-link activity. Anything else gets an
            // empty intent.
            if (data != null && data.containsKey("sender")) {
                intent = new Intent(getBaseContext(), CALDeepLinksActivity.class);

                String linkName = data.get("linkName");
                String eventAd = data.get("eventAD");

                if(linkName != null && !linkName.isEmpty()){
                    // For example, linkName "cards" gives ...?mainLinkName=cards. Without a
                    // linkName, no data URI is set.
                    intent.setData(Uri.parse("https://dl.cardservice.example/mobile?mainLinkName="+linkName));
                }
                else{
                    // Both extras are always non-null strings, with empty meaning absent.
                    linkName = "";
                }

                if(eventAd == null){
                    eventAd = "";
                }

                intent.putExtra("linkName", linkName);
                intent.putExtra("eventAD", eventAd);
                intent.setAction(Intent.ACTION_VIEW);

            } else {
                intent = new Intent();
            }

        }catch (Exception exception){
            // Any failure while building the intent falls back to an empty intent.
            intent = new Intent();
        }
        // FLAG_IMMUTABLE is added only on API 31 and above, where mutability must be declared.
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification matching the same
        // intent replaces its extras.
        return PendingIntent.getActivity(this, 0, intent,  Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Display the push notification.
     *
     * @param notification Represents the notification received from FCM.
     * @param data Represents the push notification payload sent from FCM.
     * @param bitmaps Represents array holding the loaded notification icon.
     */
    public final void showNotification(RemoteMessage.Notification notification, RemoteMessage data, Bitmap[] bitmaps) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                getString(R.string.default_notification_channel_id));
        notificationBuilder.setSmallIcon(R.drawable.ic_push_icon);

        notificationBuilder.setColor(getResources().getColor(R.color.blue))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBody()))
                .setOnlyAlertOnce(false)
                .setAutoCancel(true).setContentIntent(buildContentIntent(data.getData())).setPriority(NotificationCompat.PRIORITY_DEFAULT);

        addClickAction(this, notification, notificationBuilder);
        setLargeIconFromBitmaps(bitmaps, notificationBuilder);
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Without the POST_NOTIFICATIONS grant, the built notification is dropped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A fresh ID each time keeps notifications from replacing one another.
        manager.notify(NotificationIDGenerator.getID(), notificationBuilder.build());
    }

    /**
     * Load the notification icon in another task and displays the push notification.
     *
     * @param notification Represents the notification received from FCM.
     * @param bitmaps Represents array holding the loaded notification icon.
     * @param handler Represents handler for switching a task from another task.
     */
    public final void loadIconAndShow(RemoteMessage.Notification notification, Bitmap[] bitmaps, Handler handler, RemoteMessage data) {
        try {
            // This runs on a worker thread because Picasso's synchronous get must not run on the
            // main thread. A message with no notification object throws here, and the outer catch
            // means nothing is shown.
            if (notification.getIcon() != null) {
                try {
                    // If the icon fails to load, the notification is still shown without a large
                    // icon.
                    bitmaps[0] = Picasso.get().load(notification.getIcon()).get();
                } catch (Exception e) {
                }
            }
            // Building and posting the notification happens on the main looper.
            handler.post(() -> showNotification(notification, data, bitmaps));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if event need to display as push notification.
     * The validations made according to the payload sent from FCM.
     *
     * @param data Represents the push notification payload sent from FCM.
     * @param payload Represents the push notification payload translated to Bundle object.
     */
    public final void handleSenderMessage(RemoteMessage data, Bundle payload) {
        if (data.getData().containsKey("sender")) {
            String sender = data.getData().get("sender");
            if ("CALNotification".equals(sender)) {
                // The channel must exist before the notification is posted to it.
                PushNotificationManager.initNotificationChanel(getBaseContext());
                startIconLoading(data);
            } else {
                // the wallet SDK's messages (card provisioning) go to the wallet
                CALApplication.walletHandler.remoteNotificationReceived();
                CALApplication.walletHandler.welrotecAdapter.processIncomeMessage(payload);
            }
        }
    }

    /**
     * Start task for the notification icon link and displays it.
     *
     * @param data Represents the push notification payload sent from FCM.
     */
    public final void startIconLoading(RemoteMessage data) {
        RemoteMessage.Notification notification = data.getNotification();
        // A one-slot array lets the worker thread hand the bitmap to the main-thread lambda.
        Bitmap[] bitmaps = {null};
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> loadIconAndShow(notification, bitmaps, handler, data)).start();
    }
}
