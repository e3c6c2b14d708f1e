/*
 * Logs the error key and message carried by an incoming intent when its "_ci_" PendingIntent was
 * created by one of two fixed package names; it takes no other action. The sender is judged by the
 * PendingIntent's creator package, not by anything else in the intent.
 */
package com.zenbezo.cal4u.ui.login;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenbezo.cal4u.utils.DevLogHelper;

public class OtpErrorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, e.g. from a malformed extra, is caught and logged so the receiver does
        // not crash the process.
        try {
            DevLogHelper.e("whatsappLog", "OtpErrorReceiver: onReceive()");
            PendingIntent pendingIntent = intent.getParcelableExtra("_ci_");

            // A missing extra or an unknown creator package skips the intent without logging its
            // error fields.
            if (pendingIntent != null) {
                String callerPackageName = pendingIntent.getCreatorPackage();
                if (callerPackageName != null) {
                    // Package names are compared case-insensitively.
                    if (callerPackageName.equalsIgnoreCase("com.whatsapp") || callerPackageName.equalsIgnoreCase("com.whatsapp.w4b")) {
                        String otpErrorKey = intent.getStringExtra("error");
                        String otpErrorMessage = intent.getStringExtra("error_message");

                        DevLogHelper.e("whatsappLog", "otpErrorKey: " + otpErrorKey + ", " + "otpErrorMessage: " + otpErrorMessage);
                    }
                }
            }
        } catch (Exception e) {
            DevLogHelper.e("whatsappLog", e.getLocalizedMessage());
        }
    }
}
