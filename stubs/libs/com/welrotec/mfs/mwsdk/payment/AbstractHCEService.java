// Stand-in for the missing part of the welrotec wallet SDK: the host card emulation service a terminal talks to. Each command goes to the payment engine
// (PaymentEngine), which reports the transaction's steps to the app's payment listener.
package com.welrotec.mfs.mwsdk.payment;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;

public abstract class AbstractHCEService extends HostApduService {

    public abstract void setupPluginRegistration();

    public abstract boolean setupCardActivation();

    public abstract PaymentServiceListener setupListener();

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        return PaymentEngine.INSTANCE.process(commandApdu, (ContactlessPaymentServiceListener) setupListener());
    }

    @Override
    public void onDeactivated(int reason) {
    }
}
