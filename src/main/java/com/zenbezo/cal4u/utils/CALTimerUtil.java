/*
 * One-shot delay: doInBackground sleeps for the given number of seconds on a worker thread, then
 * onPostExecute calls the listener's onTimerEnd on the main thread.
 */
package com.zenbezo.cal4u.utils;

import android.os.AsyncTask;

public class CALTimerUtil extends AsyncTask<Void, Void, Void> {
    private int timeIntervalInSeconds;
    private CALTimerUtilListener listener;

    public CALTimerUtil(int timeIntervalInSeconds, CALTimerUtilListener listener) {
        this.timeIntervalInSeconds = timeIntervalInSeconds;
        this.listener = listener;
    }

    @Override
    public Void doInBackground(Void... args) {
        try {
            // Seconds become milliseconds, so 5 gives 5000; if the sleep is interrupted, the task
            // still completes and the listener is still called.
            Thread.sleep(timeIntervalInSeconds * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        listener.onTimerEnd();
    }

    public interface CALTimerUtilListener {
        /**
         * will be called when the timer ends.
         */
        public void onTimerEnd();
    }
}
