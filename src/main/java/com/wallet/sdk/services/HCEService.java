/*
 * Host card emulation service built on the SDK's abstract payment service. It hands the base class
 * the wallet handler's payment listener and returns false from card activation setup. Each command
 * APDU is passed straight to the base implementation.
 */
package com.wallet.sdk.services;

import android.os.Bundle;

import com.welrotec.mfs.mwsdk.payment.AbstractHCEService;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.zenbezo.cal4u.CALApplication;

public class HCEService extends AbstractHCEService
{
    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public void setupPluginRegistration() {

    }

    @Override
    public boolean setupCardActivation() {
        return false;
    }

    @Override
    public PaymentServiceListener setupListener() {
        // Read from a static field at the moment the base class asks for it, so the application's
        // wallet handler must already be set when the service starts.
        return CALApplication.walletHandler.paymentListener;
    }

    @Override
    public byte[] processCommandApdu(byte[] bytes, Bundle bundle)
    {
        return super.processCommandApdu(bytes,bundle);
    }
}
