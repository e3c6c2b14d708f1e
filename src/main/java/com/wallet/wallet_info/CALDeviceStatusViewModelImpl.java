/*
 * Holds a one-time snapshot of airplane-mode and NFC state in LiveData for the About screen; init
 * builds the two observer adapters, reads both states and posts them.
 */
package com.wallet.wallet_info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;

/**
 * Contains the logic for observing device's status.
 */
public class CALDeviceStatusViewModelImpl extends ViewModel implements CALDeviceStatusViewModel
{
    private MutableLiveData<CALDeviceState> mDeviceState;

    private CALAirplaneModeObserverAdapterImpl mAirplaneModeObserverAdapter;
    private CALNfcStateObserverAdapterImpl mNfcStateObserverAdapter;

    /**
     * Must run before getDeviceState, which otherwise returns null; each call replaces the
     * LiveData, so observers must attach to the instance returned after the latest init.
     */
    public void init()
    {
        mDeviceState = new MutableLiveData<>();

        mAirplaneModeObserverAdapter = new CALAirplaneModeObserverAdapterImpl(CALApplication.getAppContext());
        mNfcStateObserverAdapter = new CALNfcStateObserverAdapterImpl(CALApplication.getAppContext());

        mDeviceState.postValue(new CALDeviceState(mAirplaneModeObserverAdapter.getAirplaneMode(), mNfcStateObserverAdapter.getNfcAdapterState()));
    }

    /**
     * Gets the device's status.
     *
     * @return the device's status.
     */
    @Override
    public LiveData<CALDeviceState> getDeviceState()
    {
        return mDeviceState;
    }
}
