/*
 * Runs as a bound or started service whose only work is to call startGettingLogcatData on the
 * shared CALLogcatManager instance each time a start command arrives. It returns START_STICKY so
 * the system restarts it after killing it. Binding returns an empty LocalBinder and does not start
 * collection. Every lifecycle callback writes a debug line under the CALLogcatManager tag.
 */
package com.zenbezo.cal4u.receivers;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleService;

import com.zenbezo.cal4u.utils.CALLogcatManager;
import com.zenbezo.cal4u.utils.DevLogHelper;

public class LogcatService extends LifecycleService {

    public final LocalBinder binder = new LocalBinder();
    public CALLogcatManager logcatManager = CALLogcatManager.getInstance();

    public class LocalBinder extends Binder {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // LifecycleService relies on super.onBind to dispatch its own lifecycle events, so this
        // call must stay.
        super.onBind(intent);
        DevLogHelper.d("CALLogcatManager", "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DevLogHelper.d("CALLogcatManager", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DevLogHelper.d("CALLogcatManager", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        DevLogHelper.d("CALLogcatManager", "onStartCommand");
        logcatManager.startGettingLogcatData();
        return START_STICKY;
    }
}
