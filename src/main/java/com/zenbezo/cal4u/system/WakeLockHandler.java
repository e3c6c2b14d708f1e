/*
 * Wakes the device and lets an activity show over the lock screen, then undoes both. unlockAndWake
 * takes a screen wake lock only when the screen is not interactive, then adds four window flags.
 * releaseWakeLockAndClearFlag releases any lock and clears the same four flags. Both work on the
 * window of the activity given at construction.
 */
package com.zenbezo.cal4u.system;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;

public class WakeLockHandler {
    public final String logTag = "General";
    public PowerManager.WakeLock wakeLock;
    public Activity activity;

    public WakeLockHandler(Activity activity) {
        this.activity = activity;
    }

    public void releaseWakeLockAndClearFlag(){
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Exception e) {}
            finally {
                // The field is nulled even when release throws, so the next unlockAndWake builds a
                // fresh lock instead of reusing a dead one.
                wakeLock = null;
            }
        }

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void unlockAndWake(){
        CALLogger.LogDebug(logTag, "unlockAndWake");
        // An already-held lock means an earlier call is still in effect; returning here skips both
        // a second acquire and re-adding the window flags.
        if (wakeLock != null && wakeLock.isHeld()){
            CALLogger.LogDebug(logTag, "unlockAndWake is held");
            return;
        }

        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if(powerManager != null && !powerManager.isInteractive()){
            // ACQUIRE_CAUSES_WAKEUP combined with the screen-drawing wake lock level (0x80)
            wakeLock = powerManager.newWakeLock(268435584, activity.getResources().getString(R.string.app_name) + "CA:wakelock");
            // acquire() has no timeout, so the lock stays held until releaseWakeLockAndClearFlag
            // runs.
            if(wakeLock != null) wakeLock.acquire();
        }


        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }


}
