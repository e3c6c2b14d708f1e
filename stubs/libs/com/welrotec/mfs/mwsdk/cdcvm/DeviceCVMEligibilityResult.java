// Stand-in for the missing part of the welrotec wallet SDK: which device cardholder verifications are available.
package com.welrotec.mfs.mwsdk.cdcvm;

public class DeviceCVMEligibilityResult {
    private final BiometricsSupport biometricsSupport;
    private final DeviceKeyguardSupport deviceKeyguardSupport;

    DeviceCVMEligibilityResult(BiometricsSupport biometricsSupport, DeviceKeyguardSupport deviceKeyguardSupport) {
        this.biometricsSupport = biometricsSupport;
        this.deviceKeyguardSupport = deviceKeyguardSupport;
    }

    public BiometricsSupport getBiometricsSupport() {
        return biometricsSupport;
    }

    public DeviceKeyguardSupport getDeviceKeyguardSupport() {
        return deviceKeyguardSupport;
    }

    @Override
    public String toString() {
        return "DeviceCVMEligibilityResult{biometrics=" + biometricsSupport + ", keyguard=" + deviceKeyguardSupport + "}";
    }
}
