/*
 * Static helpers that start the phone app with a number. Failures are only logged and never
 * reported back to the caller.
 */
package com.zenbezo.cal4u.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;

public class ActivityHelper {

    public static boolean isActivityAvailable(Activity activity) {
        return (activity != null) && (!activity.isFinishing()) && (!activity.isDestroyed());
    }

    /**
     * When the activity is null, finishing or destroyed, the application instance is used to start
     * the dialer instead.
     */
    public static void openDialer(Activity activity, String phoneNumber) {

        Context context;
        if ((!isActivityAvailable(activity))) {
            context = CALApplication.instance;
        } else {
            context = activity;
        }

        // ActivityNotFoundException and any other exception are caught separately only to log
        // different messages.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            CALLogger.LogError("General", "no activity found To handle ACTION_DIAL");
        } catch (Exception e) {
            CALLogger.LogError("General", "ACTION_DIAL failed");
        }
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer; a null context falls
     * back to the application instance, and any exception, such as a missing permission, is caught
     * below.
     */
    public static void openDialerWithActionCall(Context context, String phoneNumberWithoutPlus) {

        if (context == null) {
            context = CALApplication.instance;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumberWithoutPlus));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            CALLogger.LogError("General", "no activity found To handle ACTION_CALL");
        } catch (Exception e) {
            CALLogger.LogError("General", "ACTION_DIAL failed");
        }


    }

}
