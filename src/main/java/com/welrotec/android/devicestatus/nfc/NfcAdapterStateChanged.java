package com.welrotec.android.devicestatus.nfc;

/**
 * This event relies on {@link com.welrotec.androiduieventbus.UiEventBus UiEventBus} to permit subscriber to be notified when NFC adapter state is changed on the device.
 *
 * <p>
 * To be notified, you need to subscribe to the UI event bus. Here is a code example:
 * <pre>
 * {
 *     &#64;Override
 *     public void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         UiEventBus.register(this); // subscribe to UI bus
 *     }
 *
 *     &#64;Override
 *     public void onDestroy() {
 *         super.onDestroy();
 *         UiEventBus.unregister(this); // unsubscribe to UI bus
 *     }
 *
 *     &#64;Subscribe // this method handles status change
 *     public void onNfcAdapterStateChanged(NfcAdapterStateChanged event) { ... }
 * }
 * </pre>
 * <p>
 */
public class NfcAdapterStateChanged {
    /**
     * State carried by this event, as reported by the platform observer.
     */
    private NfcAdapterState mNfcAdapterState;

    /**
     * Constructor.
     * @param nfcAdapterState NFC adapter state.
     */
    public NfcAdapterStateChanged(NfcAdapterState nfcAdapterState) {
        this.mNfcAdapterState = nfcAdapterState;
    }

    /**
     * Gets the NFC adapter state.
     * @return NFC adapter state.
     */
    public NfcAdapterState getNfcAdapterState() {
        return mNfcAdapterState;
    }
}
