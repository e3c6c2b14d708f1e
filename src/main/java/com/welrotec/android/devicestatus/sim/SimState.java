package com.welrotec.android.devicestatus.sim;

/**
 * Enumeration of possible SIM states.
 * @see SimStateChanged
 */
public enum SimState {
    /**
     * SIM is missing.
     */
    MISSING,

    /**
     * SIM is present.
     */
    PRESENT
}
