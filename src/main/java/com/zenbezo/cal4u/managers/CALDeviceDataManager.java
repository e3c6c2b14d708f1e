/*
 * Keeps a first-launch flag under "IS_FIRST_TIME" in the default shared preferences of the
 * application context.
 */
package com.zenbezo.cal4u.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CALDeviceDataManager {
    public Context context;

    public CALDeviceDataManager(Context context) {
        this.context = context;
    }

    public boolean isFirstTime()
    {
        // Reads true until setIsFirstTime has stored false.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getBoolean("IS_FIRST_TIME", true);
    }

    public void setIsFirstTime()
    {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
        edit.putBoolean("IS_FIRST_TIME", false);
        edit.apply();
    }
}
