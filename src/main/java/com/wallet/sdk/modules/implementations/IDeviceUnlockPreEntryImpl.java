/*
 * Supplies the SDK's pre-entry broadcast receiver with init() already called, ready for the caller
 * to register. Each call builds a new receiver.
 */
package com.wallet.sdk.modules.implementations;

import android.content.BroadcastReceiver;

import com.welrotec.mfs.mwsdk.payment.cdcvm.DeviceCVMPreEntryReceiver;
import com.wallet.sdk.modules.contracts.IDeviceUnlockPreEntry;

public class IDeviceUnlockPreEntryImpl implements IDeviceUnlockPreEntry {
    @Override
    public BroadcastReceiver getPreEntryReceiver() {
        DeviceCVMPreEntryReceiver receiver = new DeviceCVMPreEntryReceiver();
        receiver.init();
        return receiver;
    }
}
