/*
 * Receives SMS Retriever results, reduces the message to its digits, and rebroadcasts them inside
 * the app. onReceive acts only on the SMS-retrieved action with a success status, then calls
 * extractDigits and sendOtpBroadcast in that order.
 */
package com.zenbezo.cal4u.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zenbezo.cal4u.CALApplication;

public class CALSMSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            // Any other status, such as a timeout, is ignored and nothing is rebroadcast.
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                // Get SMS message contents
                String smsOneTimePassword = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                String otpCode = extractDigits(smsOneTimePassword);
                sendOtpBroadcast(context, otpCode);
            }
        }
    }

    public final String extractDigits(String smsOneTimePassword) {
        // Null or empty messages give an empty code, which is still broadcast.
        if (smsOneTimePassword == null || smsOneTimePassword.isEmpty()) {
            return "";
        }
        // Removes every run of non-digits and joins what remains, e.g. "Code: 12-34" gives "1234";
        // other digits in the message are joined too, so "Code 1234 valid 5 min" gives "12345".
        return smsOneTimePassword.replaceAll("\\D+","");
    }

    public final void sendOtpBroadcast(Context context, String otpCode) {
        Intent intent = new Intent();
        // Receivers register for this action and read the code from the otpCode extra.
        intent.setAction("cal.intent.action.SMS_AUTO_RECEIVER");
        intent.putExtra("otpCode", otpCode);
        // Limits delivery to this app's own package.
        intent.setPackage(CALApplication.instance.getPackageName());
        // With a null context the code is dropped silently.
        if (context!=null) {
            context.getApplicationContext().sendBroadcast(intent);
        }
    }
}
