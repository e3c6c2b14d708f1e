package com.welrotec.android.devicestatus.screen;

/**
 * Enumeration of possible device screen states.
 * @see ScreenStateChanged
 */
public enum ScreenState {
    /**
     * Screen is off.
     */
    OFF,

    /**
     * Screen is on and device is locked (locking key lock, screen saver or pin code required).
     */
    ON_LOCKED,

    /**
     * Screen is on and device is unlocked.
     */
    ON_UNLOCKED
}
