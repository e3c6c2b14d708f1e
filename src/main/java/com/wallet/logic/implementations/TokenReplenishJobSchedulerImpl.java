/*
 * Schedules the platform JobScheduler to run TokenReplenishJob for one tokenized card. If there is
 * no internet connection when it is called, it does nothing. The card id is both the job's extra
 * and its numeric job id, so scheduling the same card again reuses that id and replaces the
 * pending job.
 */
package com.wallet.logic.implementations;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.wallet.logic.contracts.TokenReplenishJobScheduler;
import com.wallet.sdk.services.TokenReplenishJob;

/**
 * Implementation class that handles token replenishment job scheduling.
 */
public class TokenReplenishJobSchedulerImpl implements TokenReplenishJobScheduler{

    private final String TAG = "General";
    private final JobScheduler jobScheduler;

    private Application app;

    public TokenReplenishJobSchedulerImpl(Application app){
        // Fetched once and reused for every schedule call.
        this.jobScheduler = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE));
        this.app=app;
    }

    @Override
    public void scheduleTokenReplenishJob (String tokenizedCardId){
        if (DeviceUtil.haveInternetConnection(app)) {
            CALLogger.LogInfo(TAG, "scheduleTokenReplenishJob");
            PersistableBundle taskPersistable = new PersistableBundle();
            taskPersistable.putString("EXTRA_TOKENIZED_CARD_ID", tokenizedCardId);

            // Integer.valueOf needs a decimal card id: "1234" gives job id 1234, while a
            // non-numeric id throws NumberFormatException. Retries start at 5000 ms and back off
            // exponentially, and the job waits for any network.
            JobInfo info = new JobInfo.Builder(Integer.valueOf(tokenizedCardId), new ComponentName(app, TokenReplenishJob.class))
                    .setBackoffCriteria(5000, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                    .setExtras(taskPersistable)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();

            jobScheduler.schedule(info);
        }
    }
}
