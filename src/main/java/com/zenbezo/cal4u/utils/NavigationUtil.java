/*
 * Opens the system screen for setting a new device password or lock. The caller's resultCode is
 * passed to startActivityForResult as the request code.
 */
package com.zenbezo.cal4u.utils;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;

public class NavigationUtil {

    public final static int DEFINE_LOCK_SCREEN_RESULT_CODE = 12341;

    public static void navigateToSetDeviceSecurity(Activity activity, int resultCode){
        Intent migrationIntent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
        activity.startActivityForResult(migrationIntent, resultCode);
    }
}
