package com.zenbezo.cal4u.utils.shakeit.core;

/**
 * Told when the user shakes the device.
 */
public interface ShakeListener {
    /**
     * Takes no arguments, so a listener gets no strength or count.
     */
    void onShake();
}
