// Stand-in for the missing part of the welrotec wallet SDK: cancels a running cardholder verification.
package com.welrotec.mfs.mwsdk.cdcvm;

public class DeviceCVMCancellationSignal {
    private boolean canceled;

    public void cancel() {
        canceled = true;
    }

    boolean isCanceled() {
        return canceled;
    }
}
