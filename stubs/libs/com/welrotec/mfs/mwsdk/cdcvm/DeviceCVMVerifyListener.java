// Stand-in for the missing part of the welrotec wallet SDK: outcome of a cardholder verification.
package com.welrotec.mfs.mwsdk.cdcvm;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

public interface DeviceCVMVerifyListener {
    void onVerifySuccess();

    void onVerifyError(SDKError<Integer> sdkError);

    void onVerifyFailed();

    void onVerifyHelp(int helpMessageId, CharSequence helpString);
}
