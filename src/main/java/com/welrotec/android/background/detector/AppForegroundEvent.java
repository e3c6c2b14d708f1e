/*
 * Event posted when the app returns to foreground, telling whether this is its first start.
 */
package com.welrotec.android.background.detector;

public class AppForegroundEvent {
    private boolean mJustStarted;

    public AppForegroundEvent(boolean justStarted) {
        this.mJustStarted = justStarted;
    }

    public boolean isJustStarted() {
        return mJustStarted;
    }
}
