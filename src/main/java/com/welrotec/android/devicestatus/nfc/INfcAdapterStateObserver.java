package com.welrotec.android.devicestatus.nfc;

/**
 * Platform side that supplies the NFC adapter state and reports changes.
 */
public interface INfcAdapterStateObserver {
    /**
     * Gets current NFC adapter state.
     * @return NFC adapter state.
     */
    NfcAdapterState getNfcAdapterState();
    /**
     * Receives the listener that NfcAdapterStateObserver.setInstance turns into bus events.
     */
    void registerObserver(NfcAdapterStateObserver.OnChanged onChanged);
}
