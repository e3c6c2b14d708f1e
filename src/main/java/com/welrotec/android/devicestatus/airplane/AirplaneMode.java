package com.welrotec.android.devicestatus.airplane;

/**
 * Enumeration of possible device airplane modes.
 * @see AirplaneModeChanged
 */
public enum AirplaneMode {
    /**
     * Airplane mode is off.
     */
    OFF,

    /**
     * Airplane mode is on.
     */
    ON
}
