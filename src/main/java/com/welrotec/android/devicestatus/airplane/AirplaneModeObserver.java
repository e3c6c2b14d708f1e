package com.welrotec.android.devicestatus.airplane;

import com.welrotec.androiduieventbus.UiEventBus;

/**
 * Helper that allows you to get current airplane mode or watch for airplane mode changes.
 * @see AirplaneModeChanged
 */
public class AirplaneModeObserver {
    private static IAirplaneModeObserver sAirplaneMode;

    /**
     * Sets an {@link IAirplaneModeObserver} relative to the current platform.
     * @param airplaneMode IAirplaneModeObserver instance.
     */
    public static synchronized void setInstance(IAirplaneModeObserver airplaneMode) {
        // Each call replaces the instance and registers a new listener on it; a null argument
        // throws at the registration below.
        sAirplaneMode = airplaneMode;

        // Every change reported by the platform is reposted as an AirplaneModeChanged event on
        // UiEventBus.
        sAirplaneMode.registerObserver(new AirplaneModeObserver.OnChanged() {
            @Override
            public void onChanged(AirplaneMode newAirplaneMode) {
                UiEventBus.post(new AirplaneModeChanged(newAirplaneMode));
            }
        });
    }

    /**
     * Gets current airplane mode.
     * @return Airplane mode.
     */
    public static synchronized AirplaneMode getAirplaneMode() {
        // With no platform observer set, airplane mode is reported as OFF.
        if (sAirplaneMode == null) {
            return AirplaneMode.OFF;
        }
        else {
            return sAirplaneMode.getAirplaneMode();
        }
    }

    /**
     * Implement this interface in order to be notified of airplane mode changes.
     */
    public interface OnChanged {
        /**
         * Called when airplane mode is changed.
         * @param newAirplaneMode New airplane mode.
         */
        void onChanged(AirplaneMode newAirplaneMode);
    }
}
