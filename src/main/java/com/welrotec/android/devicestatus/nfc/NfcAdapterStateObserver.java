package com.welrotec.android.devicestatus.nfc;

import com.welrotec.androiduieventbus.UiEventBus;

/**
 * Helper that allows you to get current NFC adapter state or watch for NFC adapter state changes.
 * @see NfcAdapterStateChanged
 */
public class NfcAdapterStateObserver {
    private static INfcAdapterStateObserver sNfcAdapterStateObserver;

    /**
     * Sets an {@link INfcAdapterStateObserver} relative to the current platform.
     * @param nfcAdapterStateObserver INfcAdapterStateObserver instance.
     */
    public static synchronized void setInstance(INfcAdapterStateObserver nfcAdapterStateObserver) {
        // Each call replaces the instance and registers a new listener on it; a null argument
        // throws at the registration below.
        sNfcAdapterStateObserver = nfcAdapterStateObserver;

        // Each state change from the platform is reposted as an NfcAdapterStateChanged event.
        sNfcAdapterStateObserver.registerObserver(new OnChanged() {
            @Override
            public void onChanged(NfcAdapterState newNfcAdapterState) {
                UiEventBus.post(new NfcAdapterStateChanged(newNfcAdapterState));
            }
        });
    }

    /**
     * Gets current NFC adapter state.
     * @return NFC adapter state.
     */
    public static synchronized NfcAdapterState getNfcAdapterState() {
        // With no platform observer set, the adapter is reported as absent (NONE), not OFF.
        if (sNfcAdapterStateObserver == null) {
            return NfcAdapterState.NONE;
        }
        else {
            return sNfcAdapterStateObserver.getNfcAdapterState();
        }
    }

    /**
     * Implement this interface in order to be notified of NFC adapter state changes.
     */
    public interface OnChanged {
        /**
         * Called when NFC adapter state is changed.
         * @param newNfcAdapterState New NFC adapter state.
         */
        void onChanged(NfcAdapterState newNfcAdapterState);
    }
}
