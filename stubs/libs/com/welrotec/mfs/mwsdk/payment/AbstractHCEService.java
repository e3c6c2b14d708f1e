// Stand-in for the missing part of the welrotec wallet SDK: the host card emulation service a terminal talks to. Without the SDK's payment engine no card can answer, so every command gets "file not found" (6A82).
package com.welrotec.mfs.mwsdk.payment;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

public abstract class AbstractHCEService extends HostApduService {
    private static final byte[] SW_FILE_NOT_FOUND = {(byte) 0x6A, (byte) 0x82};

    public abstract void setupPluginRegistration();

    public abstract boolean setupCardActivation();

    public abstract PaymentServiceListener setupListener();

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        return SW_FILE_NOT_FOUND.clone();
    }

    @Override
    public void onDeactivated(int reason) {
    }
}
