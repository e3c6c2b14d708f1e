/*
 * Decides whether the device looks rooted from two independent probes, the build tags and a fixed
 * list of su or Superuser paths. It also keeps per-customer approval flags in private preferences.
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;

/**
 * Plain root check: a test-keys build, an installed su binary or a superuser app.
 */
public class CALRootUtils {

    private static final String PREFERENCES_NAME = "CALRootUtils";
    /**
     * Each customer gets their own key, the prefix plus custExtId; a null custExtId becomes the
     * text "null".
     */
    private static final String APPROVAL_KEY_PREFIX = "rootedDeviceApproved_";

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    public static boolean isDeviceRooted() {
        // The check stops early, so the file paths are not probed when the tags already match.
        return isTestKeysBuild() || hasSuBinary();
    }

    private static boolean isTestKeysBuild() {
        String tags = Build.TAGS;
        // A null tag string counts as no match.
        return tags != null && tags.contains("test-keys");
    }

    private static boolean hasSuBinary() {
        // Stops at the first path that exists. It only checks that the file exists, not that it
        // can run.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records, per customer, whether the customer approved using the app on this rooted device.
     */
    public static void saveToSharedPref(Context context, String custExtId, boolean approved) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a read in the same process sees the new
        // value at once.
        preferences.edit().putBoolean(APPROVAL_KEY_PREFIX + custExtId, approved).apply();
    }

}
