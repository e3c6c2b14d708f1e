/*
 * Event posted when the app moves to background, telling whether the back button was pressed since
 * the last start.
 */
package com.welrotec.android.background.detector;

public class AppBackgroundEvent {
    private boolean mBackButtonPressed;

    public AppBackgroundEvent(boolean backButtonPressed) {
        this.mBackButtonPressed = backButtonPressed;
    }

    public boolean isBackButtonPressed() {
        return mBackButtonPressed;
    }
}
