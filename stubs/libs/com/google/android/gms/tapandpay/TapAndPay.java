// Stand-in for Google Pay's com.google.android.gms.tapandpay.TapAndPay (play-services-tapandpay is not on any public registry): hands out a client for the device's Google Pay wallet.
package com.google.android.gms.tapandpay;

import android.app.Activity;

public class TapAndPay {
    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
