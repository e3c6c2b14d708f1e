/*
 * Platform source of per-slot SIM state and change notifications, wired up by SimStateObserver.
 */
package com.welrotec.android.devicestatus.sim;

public interface ISimStateObserver {
    SimState getSimState(int slot);
    void registerObserver(SimStateObserver.OnChanged onChanged);
}
