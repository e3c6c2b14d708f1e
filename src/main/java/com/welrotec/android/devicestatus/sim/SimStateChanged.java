package com.welrotec.android.devicestatus.sim;

/**
 * This event relies on {@link com.welrotec.androiduieventbus.UiEventBus UiEventBus} to permit subscriber to be notified when SIM changed state on the device.
 *
 * <p>
 * To be notified, you need to subscribe to the UI event bus. Here is a code example:
 * <pre>
 * {
 *     &#064;Override
 *     public void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         UiEventBus.register(this); // subscribe to UI bus
 *     }
 *
 *     &#064;Override
 *     public void onDestroy() {
 *         super.onDestroy();
 *         UiEventBus.unregister(this); // unsubscribe to UI bus
 *     }
 *
 *     &#064;Subscribe // this method handles status change
 *     public void onSimStateChanged(SimStateChanged event) { ... }
 * }
 * </pre>
 * <p>
 */
public class SimStateChanged {
    /**
     * Slot index as passed by the platform observer.
     */
    private int mSimIndex;
    private SimState mSimState;

    /**
     * Constructor.
     * @param simIndex SIM index.
     * @param simState SIM state.
     */
    public SimStateChanged(int simIndex, SimState simState) {
        this.mSimIndex = simIndex;
        this.mSimState = simState;
    }

    /**
     * Gets the SIM index.
     * @return SIM index.
     */
    public int getSimIndex() {
        return mSimIndex;
    }

    /**
     * Gets the SIM state.
     * @return SIM state.
     */
    public SimState getSimState() {
        return mSimState;
    }
}
