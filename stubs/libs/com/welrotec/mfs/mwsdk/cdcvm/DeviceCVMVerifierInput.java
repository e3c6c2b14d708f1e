// Stand-in for the missing part of the welrotec wallet SDK: the texts of a cardholder verification prompt.
package com.welrotec.mfs.mwsdk.cdcvm;

public class DeviceCVMVerifierInput {
    private final String title;
    private final String subtitle;
    private final String description;
    private final String negativeButtonText;
    private DeviceCVMCancellationSignal cancellationSignal;

    public DeviceCVMVerifierInput(String title, String subtitle, String description, String negativeButtonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.negativeButtonText = negativeButtonText;
    }

    /** Each call starts a new signal for the next attempt. */
    public DeviceCVMCancellationSignal getDeviceCVMCancellationSignal() {
        cancellationSignal = new DeviceCVMCancellationSignal();
        return cancellationSignal;
    }

    String title() {
        return title;
    }

    String description() {
        return description;
    }

    String negativeButtonText() {
        return negativeButtonText;
    }

    DeviceCVMCancellationSignal currentSignal() {
        return cancellationSignal;
    }
}
