package com.welrotec.android.devicestatus.nfc;

/**
 * Enumeration of possible device nfc states.
 * @see NfcAdapterStateChanged
 */
public enum NfcAdapterState {
    /**
     * NFC adapter is not present on the device.
     */
    NONE,

    /**
     * NFC adapter is present but disabled.
     */
    OFF,

    /**
     * NFC adapter is present and enabled.
     */
    ON
}
