package com.wallet.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;

public class TokenReplenishJob extends JobService {

    private final String TAG = "General";
    public static final String EXTRA_TOKENIZED_CARD_ID = "EXTRA_TOKENIZED_CARD_ID";

    @Override
    public boolean onStartJob(JobParameters job) {

        // getExtras is used without a null check; a job scheduled with no extras throws here.
        String tokenizedCardId = job.getExtras().getString(EXTRA_TOKENIZED_CARD_ID);

        if(tokenizedCardId != null) {
            // The request runs on its own thread to keep it off the main thread, where onStartJob
            // is called.
            new Thread(() -> {
                try {
                    CALApplication.walletHandler.welrotecAdapter.sendRequestForReplenishment(tokenizedCardId);
                } catch (RuntimeException e) {
                    CALLogger.LogException(TAG, e);
                } finally {
                    jobFinished(job, false);
                }
            }).start();
            return true;
        }

        // With no card id there is no work, so the job is reported finished at once, and false
        // means it is not rescheduled.
        jobFinished(job, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

}
