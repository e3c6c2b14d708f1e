package com.wallet.wallet_info;

import androidx.lifecycle.LiveData;

/**
 * Contains the logic for observing device's status.
 */
public interface CALDeviceStatusViewModel
{
    /**
     * Gets the device's status.
     * @return the device's status.
     */
    LiveData<CALDeviceState> getDeviceState();
}
