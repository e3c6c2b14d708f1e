/*
 * Runs a service lookup and service binding through the Application stored by Utils.init.
 * Utils.init must run before either method; otherwise getApp returns null and both calls throw
 * NullPointerException.
 */
package com.zenbezo.cal4u.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.List;

/**
 * Service helpers that work from the application set by Utils.init.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * True when one of this app's services of the given class is running.
     */
    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry the system will report. A null list is treated as
        // no service running.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Only the fully qualified class name is compared; the package is not checked.
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        // Returns the system's answer; the result arrives later through the connection's
        // callbacks.
        return Utils.getApp().bindService(intent, connection, flags);
    }
}
