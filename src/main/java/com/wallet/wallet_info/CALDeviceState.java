package com.wallet.wallet_info;

import com.welrotec.android.devicestatus.airplane.AirplaneMode;
import com.welrotec.android.devicestatus.nfc.NfcAdapterState;

/**
 * Contains the logic for handling device's status.
 */
public class CALDeviceState
{
    /**
     * Holds a snapshot of both states; values change only through the setters and are not
     * refreshed from the device.
     */
    private AirplaneMode mAirplaneMode;
    /**
     * May hold any enum value, including NONE when the device has no NFC adapter.
     */
    private NfcAdapterState mNfcAdapterState;

    /**
     * Constructor,
     *
     * @param airplaneMode the airplane mode.
     * @param nfcAdapterState the NFC status.
     */
    public CALDeviceState(AirplaneMode airplaneMode, NfcAdapterState nfcAdapterState)
    {
        mAirplaneMode = airplaneMode;
        mNfcAdapterState = nfcAdapterState;
    }

    /**
     * Gets the airplane mode status.
     * @return the airplane mode status.
     */
    public AirplaneMode getAirplaneMode()
    {
        return mAirplaneMode;
    }

    /**
     * Sets the airplane mode status.
     * @param airplaneMode the airplane mode status.
     */
    public void setAirplaneMode(AirplaneMode airplaneMode)
    {
        mAirplaneMode = airplaneMode;
    }

    /**
     * Gets the NFC status.
     * @return the NFC status.
     */
    public NfcAdapterState getNfcAdapterState()
    {
        return mNfcAdapterState;
    }

    /**
     * Sets the NFC status.
     * @param nfcAdapterState the NFC status.
     */
    public void setNfcAdapterState(NfcAdapterState nfcAdapterState)
    {
        mNfcAdapterState = nfcAdapterState;
    }
}
