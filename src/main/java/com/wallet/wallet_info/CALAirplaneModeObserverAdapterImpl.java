package com.wallet.wallet_info;

import android.content.Context;

import com.welrotec.android.context.resolver.AndroidContextResolver;
import com.welrotec.android.devicestatus.airplane.AirplaneMode;
import com.welrotec.android.devicestatus.airplane.AirplaneModeObserver;
import com.welrotec.android.devicestatus.airplane.IAirplaneModeObserver;

/**
 * Contains the logic for observing airplane mode status.
 */
public class CALAirplaneModeObserverAdapterImpl
{
    /**
     * Initializes the context.
     *
     * @param context the app context.
     */
    public CALAirplaneModeObserverAdapterImpl(Context context)
    {
        // Sets the context on a shared resolver, so each new instance replaces the context any
        // earlier instance set.
        AndroidContextResolver.setContext(context);
    }

    /**
     * Sets the instance.
     *
     * @param airplaneModeObserver the airplane observer.
     */
    public void setInstance(IAirplaneModeObserver airplaneModeObserver)
    {
        // Replaces the static observer, so the change applies to every user of
        // AirplaneModeObserver and not just this wrapper.
        AirplaneModeObserver.setInstance(airplaneModeObserver);
    }

    /**
     * Gets the airplane mode.
     *
     * @return the airplane mode.
     */
    public AirplaneMode getAirplaneMode()
    {
        // Reads the current static state once; callers get a snapshot, not updates.
        return AirplaneModeObserver.getAirplaneMode();
    }
}
