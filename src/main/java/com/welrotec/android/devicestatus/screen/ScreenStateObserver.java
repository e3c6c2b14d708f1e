package com.welrotec.android.devicestatus.screen;

import com.welrotec.androiduieventbus.UiEventBus;

/**
 * Helper that allows you to get current screen state or watch for screen state changes.
 * @see ScreenStateChanged
 */
public class ScreenStateObserver {
    private static IScreenStateObserver sScreenStateObserver;

    /**
     * Sets an {@link IScreenStateObserver} relative to the current platform.
     * @param screenStateObserver IScreenStateObserver instance.
     */
    public static synchronized void setInstance(IScreenStateObserver screenStateObserver) {
        // Each call replaces the instance and registers a new listener on it; a null argument
        // throws at the registration below.
        sScreenStateObserver = screenStateObserver;

        // Each state change from the platform is reposted as a ScreenStateChanged event.
        sScreenStateObserver.registerObserver(new OnChanged() {
            @Override
            public void onChanged(ScreenState newScreenState) {
                UiEventBus.post(new ScreenStateChanged(newScreenState));
            }
        });
    }

    /**
     * Gets current screen state.
     * @return Screen state.
     */
    public static synchronized ScreenState getScreenState() {
        // With no platform observer set, the screen is assumed on and unlocked.
        if (sScreenStateObserver == null) {
            return ScreenState.ON_UNLOCKED;
        }
        else {
            return sScreenStateObserver.getScreenState();
        }
    }

    /**
     * Indicates whether the screen is off.
     * @return <code>true</code> if the screen is off.
     */
    public static synchronized boolean isScreenOff() {
        // Falls back to false, which agrees with the ON_UNLOCKED default above.
        if (sScreenStateObserver == null) {
            return false;
        }
        else {
            return sScreenStateObserver.isScreenOff();
        }
    }

    /**
     * Implement this interface in order to be notified of state changes.
     */
    public interface OnChanged {
        /**
         * Called when screen state is changed.
         * @param newScreenState New screen state.
         */
        void onChanged(ScreenState newScreenState);
    }
}
