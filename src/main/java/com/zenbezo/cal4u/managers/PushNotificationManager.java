/*
 * Sets up the app's notification channel and handles taps on the app's push messages. On Android
 * 8.0 and later, initNotificationChanel creates the default channel when it is absent and deletes
 * every other channel. initPushMessageExtras checks that an incoming Intent came from the app's
 * own notifications and reports the tap through sendPushMessageAnalytics. It then opens
 * CALDeepLinksActivity when a link name is present.
 */
package com.zenbezo.cal4u.managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;

import java.util.HashMap;
import java.util.List;

import test.hcesdk.mpay.notification.NotificationChannelFactory;

public abstract class PushNotificationManager {

    public static void initNotificationChanel(Context context) {

        //Initiated Notification channel ID for android version OREO and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (manager != null) {

                String channelId = context.getString(R.string.default_notification_channel_id);

                // Created only when missing, so repeat calls reuse the existing channel and its
                // settings.
                if (manager.getNotificationChannel(channelId) == null) {

                    NotificationChannel channel = NotificationChannelFactory.createChannel(channelId, "App Notification", NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setShowBadge(false);
                    manager.createNotificationChannel(channel);
                }
                // Runs on every call and removes each channel whose id differs from the default
                // one, including any channel created elsewhere in the app.
                List<NotificationChannel> notificationChannels = manager.getNotificationChannels();

                if (notificationChannels != null) {
                    for (NotificationChannel notificationChannel : notificationChannels) {
                        if (!notificationChannel.getId().equals(channelId)) {
                            manager.deleteNotificationChannel(notificationChannel.getId());
                        }
                    }
                }
            }
        }
    }

    public static void initPushMessageExtras(Context context, Intent intent) {
        // The extras must hold "sender" equal to "CALNotification"; any other Intent gets no
        // analytics and no navigation. Analytics run before the link check, so a tap is reported
        // even when no deep link follows, provided the linkName key exists.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("sender") && intent.getExtras().get("sender").equals("CALNotification")) {
            sendPushMessageAnalytics(context, intent);
            // The link name is appended unchanged as the mainLinkName query parameter, so a value
            // "abc" yields mainLinkName=abc in the deep-link URI.
            if (intent.getExtras().getString("linkName") != null && !intent.getExtras().getString("linkName").isEmpty()) {
                Intent intentDeepLink = new Intent(context, CALDeepLinksActivity.class);
                intentDeepLink.setData(Uri.parse("https://dl.payments.example/mobile?mainLinkName=" + intent.getExtras().getString("linkName")));
                context.startActivity(intentDeepLink);
            }
        }
    }

    public static void sendPushMessageAnalytics(Context context, Intent intent) {
        // The linkName key must be present, even with a null or empty value; without it nothing is
        // sent.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("linkName")) {
            String linkName = intent.getStringExtra("linkName");

            String subject = context.getString(R.string.subject_general_value);
            String process = context.getString(R.string.push_notification_process_value);
            String action = context.getString(R.string.push_notification_click_on_notification_action_name);

            HashMap<String, String> hashMap = new HashMap<>();
            String ad = intent.getStringExtra("eventAD");
            String adStringValue = "";
            if (ad != null) {
                adStringValue = ad;
            }

            String screenNameField = "";
            // The screen-name resource is used only when linkName is present but null or empty,
            // because the guard above already rules out a missing key.
            if (linkName != null && !linkName.isEmpty()) {
                screenNameField = linkName;
            } else {
                screenNameField = context.getString(R.string.push_notification_screen_name);
            }
            // The eventAD extra, or "" when absent, is sent under the ad key as the only entry in
            // the parameter map.
            hashMap.put(context.getString(R.string.push_notification_ad_key), adStringValue);

            AnalyticsUtil.sendActionTakenWithExtraParameters(screenNameField, subject, process, action, false, hashMap);
        }
    }
}
