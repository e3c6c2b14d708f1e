package com.wallet.wallet_info;

import android.content.Context;

import com.welrotec.android.context.resolver.AndroidContextResolver;
import com.welrotec.android.devicestatus.nfc.INfcAdapterStateObserver;
import com.welrotec.android.devicestatus.nfc.NfcAdapterState;
import com.welrotec.android.devicestatus.nfc.NfcAdapterStateObserver;

import javax.inject.Inject;

/**
 * Contains the logic for observing NFC status.
 */
public class CALNfcStateObserverAdapterImpl
{
    /**
     * Constructor,
     *
     * @param context the app context.
     */
    @Inject
    public CALNfcStateObserverAdapterImpl(Context context)
    {
        // Sets the context on a shared resolver, the same one the airplane adapter sets, so the
        // last instance created decides which context is used.
        AndroidContextResolver.setContext(context);
    }

    /**
     * Sets the instance,
     *
     * @param nfcAdapterStateObserver the NFC observer.
     */
    public void setInstance(INfcAdapterStateObserver nfcAdapterStateObserver)
    {
        // Replaces the static observer for the whole process, not just for this wrapper.
        NfcAdapterStateObserver.setInstance(nfcAdapterStateObserver);
    }

    /**
     * Gets the NFC status.
     *
     * @return the NFC status.
     */
    public NfcAdapterState getNfcAdapterState()
    {
        // Returns the current state once as a snapshot; changes later are not pushed through here.
        return NfcAdapterStateObserver.getNfcAdapterState();
    }
}
