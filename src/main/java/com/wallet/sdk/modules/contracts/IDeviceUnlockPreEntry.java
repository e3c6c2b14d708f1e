package com.wallet.sdk.modules.contracts;

import android.content.BroadcastReceiver;

/**
 * This PreEntry is here to dynamically listen DEVICE_LOCK from the Android lock screen
 */
public interface IDeviceUnlockPreEntry {
    /**
     * Receiver to register for device unlock events from the lock screen.
     */
    BroadcastReceiver getPreEntryReceiver();
 }
