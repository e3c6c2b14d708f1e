// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.JobService (com.firebase:firebase-jobdispatcher is not served): a Service that runs jobs handed to onStartJob.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
