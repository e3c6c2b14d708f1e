package com.zenbezo.cal4u.ui.custom_views;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;

/**
 * A popup that closes itself when it resumes after the app has been in the background for more
 * than an hour.
 */
public class CALLogoutDialogActivity extends CALPopupDialogActivity {

    public static final int HOUR_MINUTES = 60;

    @Override
    protected void onResume() {
        super.onResume();
        //if the app was in background for more than an hour, close this dialog
        if (checkIfHourPassedSinceAppIsInBackground())
            finish();
    }

    /**
     * Uses the time saved when the app went to the background; for example 4,200,000 ms is 70
     * minutes and returns true.
     */
    private boolean checkIfHourPassedSinceAppIsInBackground() {
        long currentTime = System.currentTimeMillis();
        double difference = (currentTime - CALApplication.backgroundTime) / 1000.0; // in seconds
        double minutes = difference / 60;
        return minutes > HOUR_MINUTES;
    }
}
