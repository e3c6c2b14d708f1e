/*
 * Tracks foreground state by counting activities reported through paired onStart and onStop calls,
 * and posts AppForegroundEvent and AppBackgroundEvent on UiEventBus. Static methods delegate to a
 * lazily created singleton. Its daemon thread waits on the instance monitor, which also guards all
 * state. It declares background when the count is still zero after a grace wait of up to one
 * second.
 */
package com.welrotec.android.background.detector;

import com.welrotec.androiduieventbus.UiEventBus;

public class AndroidBackgroundDetector extends Thread {
    private static final int BACKGROUND_TIMEOUT_MS = 1000;

    private boolean mHasJustStarted = true;
    private boolean mBackButtonPressed = false;
    /**
     * Starts true so the first onStart posts a foreground event.
     */
    private boolean mIsOnBackground = true;
    /**
     * Not clamped: an unmatched onStop makes it negative, which the checks treat like zero.
     */
    private int mNumberOfStartedActivities = 0;

    private static AndroidBackgroundDetector sAndroidBackgroundDetector;

    private AndroidBackgroundDetector() {
        setDaemon(true);
        setName("Android Background Detector");
        start();
    }

    public static void onBackButtonPressed() {
        getInstance()._backButtonPressed();
    }

    public static void onStart() {
        getInstance()._onStart();
    }

    public static void onStop() {
        getInstance()._onStop();
    }

    public static boolean isOnBackground() {
        return getInstance()._isOnBackground();
    }

    public static boolean isOnForeground() {
        return !getInstance()._isOnBackground();
    }

    public static boolean hasJustStarted() {
        return getInstance()._hasJustStarted();
    }

    public static void forceOnBackground() {
        getInstance()._forceOnBackground();
    }

    /**
     * The class-level lock ensures only one instance, and thus one thread, is ever created.
     */
    private static synchronized AndroidBackgroundDetector getInstance() {
        if (sAndroidBackgroundDetector == null) {
            sAndroidBackgroundDetector = new AndroidBackgroundDetector();
        }
        return sAndroidBackgroundDetector;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            synchronized (this) {
                // Always waits for at least one notify from _onStart or _onStop, then keeps
                // waiting while any activity is started.
                do {
                    try {
                        wait();
                    }
                    catch (InterruptedException e) {
                    }
                } while (mNumberOfStartedActivities > 0);

                try {
                    // This is the grace period; a notify from a new onStart or onStop ends it
                    // early.
                    wait(BACKGROUND_TIMEOUT_MS);
                }
                catch (InterruptedException e) {
                }

                // Example: a stop followed by a start within the second leaves the count at 1, so
                // no event is posted; with no start the count stays 0 and one event is posted.
                if ((mNumberOfStartedActivities <= 0) && !mIsOnBackground) {
                    mIsOnBackground = true;
                    UiEventBus.post(new AppBackgroundEvent(mBackButtonPressed));
                }
            }
        }
    }

    private synchronized void _backButtonPressed() {
        mBackButtonPressed = true;
    }

    private synchronized void _onStart() {
        if (mIsOnBackground) {
            // Posted before the flags reset so the event carries whether this is the first start.
            UiEventBus.post(new AppForegroundEvent(mHasJustStarted));
        }

        mBackButtonPressed = false;
        mHasJustStarted = false;
        mIsOnBackground = false;
        mNumberOfStartedActivities++;

        // Wakes the detector thread so it rechecks the count.
        notify();
    }

    private synchronized void _onStop() {
        mNumberOfStartedActivities--;

        notify();
    }

    /**
     * Skips both the grace period and the count; the next onStart still posts a foreground event.
     */
    private synchronized void _forceOnBackground() {
        if (!mIsOnBackground) {
            mIsOnBackground = true;
            UiEventBus.post(new AppBackgroundEvent(mBackButtonPressed));
        }
    }

    private synchronized boolean _isOnBackground() {
        return mIsOnBackground;
    }

    private synchronized boolean _hasJustStarted() {
        return mHasJustStarted;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
