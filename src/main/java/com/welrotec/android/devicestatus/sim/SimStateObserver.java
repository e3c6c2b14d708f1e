package com.welrotec.android.devicestatus.sim;

import com.welrotec.androiduieventbus.UiEventBus;

/**
 * Helper that allows you to get current SIM state or watch for SIM state changes.
 * @see SimStateChanged
 */
public class SimStateObserver {
    private static ISimStateObserver sSimStateObserver;

    /**
     * Sets an {@link ISimStateObserver} relative to the current platform.
     * @param simStateObserver ISimStateObserver instance.
     */
    public static synchronized void setInstance(ISimStateObserver simStateObserver) {
        // Each call replaces the instance and registers a new listener on it; a null argument
        // throws at the registration below.
        sSimStateObserver = simStateObserver;

        // Each change is reposted with its slot index as a SimStateChanged event.
        sSimStateObserver.registerObserver(new OnChanged() {
            @Override
            public void onChanged(int simIndex, SimState newSimState) {
                UiEventBus.post(new SimStateChanged(simIndex, newSimState));
            }
        });
    }

    /**
     * Gets current SIM state.
     * @param simIndex SIM index
     * @return SIM state.
     */
    public static synchronized SimState getSimState(int simIndex) {
        // With no platform observer set, every slot is reported as PRESENT, whatever index is
        // given.
        if (sSimStateObserver == null) {
            return SimState.PRESENT;
        }
        else {
            return sSimStateObserver.getSimState(simIndex);
        }
    }

    /**
     * Implement this interface in order to be notified of state changes.
     */
    public interface OnChanged {
        /**
         * Called when SIM state is changed.
         * @param simIndex Changed SIM index.
         * @param newSimState New SIM state.
         */
        void onChanged(int simIndex, SimState newSimState);
    }
}
