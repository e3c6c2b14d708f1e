package com.welrotec.android.devicestatus.airplane;

/**
 * Platform side that supplies the current airplane mode and reports changes.
 */
public interface IAirplaneModeObserver {
    /**
     * Gets current airplane mode.
     * @return Airplane mode.
     */
    AirplaneMode getAirplaneMode();
    /**
     * Receives the listener that AirplaneModeObserver.setInstance turns into bus events.
     */
    void registerObserver(AirplaneModeObserver.OnChanged onChanged);
}
