package com.zenbezo.cal4u.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbezo.cal4u.CALApplication;

/**
 * WhatsApp one-time-code handshake: before a code is sent by WhatsApp, the app tells WhatsApp (and
 * WhatsApp Business) that it expects one, identifying itself with a PendingIntent under "_ci_".
 * WhatsApp answers errors through OtpErrorReceiver.
 */
public final class WhatsappUtils {

    private static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};
    private static final String ACTION_OTP_REQUESTED = "com.whatsapp.otp.OTP_REQUESTED";
    private static final String CALLER_IDENTITY_KEY = "_ci_";

    private WhatsappUtils() {
    }

    public static void sendOtpIntentToWhatsApp() {
        Context context = CALApplication.getAppContext();
        // Before the application context exists, nothing is sent.
        if (context == null) {
            return;
        }
        // WhatsApp reads the sending app's package from this PendingIntent. FLAG_IMMUTABLE keeps
        // the receiver from changing it, and newer Android versions require the mutability to be
        // stated.
        PendingIntent callerIdentity = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Both the consumer and the business app are asked, since either one may deliver the code;
        // a broadcast to a package that is not installed reaches no one.
        for (String whatsappPackage : WHATSAPP_PACKAGES) {
            Intent intent = new Intent(ACTION_OTP_REQUESTED);
            // setPackage limits delivery to that one app.
            intent.setPackage(whatsappPackage);
            Bundle extras = new Bundle();
            extras.putParcelable(CALLER_IDENTITY_KEY, callerIdentity);
            intent.putExtras(extras);
            context.sendBroadcast(intent);
        }
        DevLogHelper.d("whatsappLog", "sendOtpIntentToWhatsApp");
    }
}
