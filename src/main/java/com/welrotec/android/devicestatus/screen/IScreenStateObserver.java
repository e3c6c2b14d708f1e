package com.welrotec.android.devicestatus.screen;

/**
 * Platform side that supplies the screen state and reports changes.
 */
public interface IScreenStateObserver {
    /**
     * Gets current screen state.
     * @return Screen state.
     */
    ScreenState getScreenState();
    /**
     * Answered separately from getScreenState by the platform implementation.
     */
    boolean isScreenOff();
    void registerObserver(ScreenStateObserver.OnChanged onChanged);
}
