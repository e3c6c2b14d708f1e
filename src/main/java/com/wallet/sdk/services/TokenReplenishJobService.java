/*
 * Job run by the job dispatcher that reads a tokenized card id from the job extras and asks the
 * wallet adapter to request replenishment for that card. The work runs inside onStartJob itself,
 * and the job then reports that nothing is left pending.
 */
package com.wallet.sdk.services;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;

public class TokenReplenishJobService extends JobService {
	
    private final String TAG = "General";
    public static final String EXTRA_TOKENIZED_CARD_ID = "EXTRA_TOKENIZED_CARD_ID";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters job) {

        // If the extras carry no card id, no request is made and the job simply ends.
        String tokenizedCardId = job.getExtras().getString(EXTRA_TOKENIZED_CARD_ID);

        if(tokenizedCardId != null) {
            try {
                // Runs on the thread that called onStartJob; a RuntimeException is logged and
                // swallowed so the job still returns normally.
                CALApplication.walletHandler.welrotecAdapter.sendRequestForReplenishment(tokenizedCardId);
            } catch (RuntimeException e) {
                CALLogger.LogException(TAG, e);
            }
        }

        // Returning false tells the dispatcher the work is already done, so jobFinished is not
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False means a stopped job is not rescheduled.
        return false;
    }

}
