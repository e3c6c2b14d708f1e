// Stand-in for the missing part of the welrotec wallet SDK: the service that applies a mobile gateway configuration change. This stand-in has no gateway configuration to change, so it stops at once.
package com.welrotec.mfs.mwsdk.mobilegateway;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MGConfigurationChangeService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
