// Stand-in for the missing part of the calnelio Tap-and-Roll (NFC card check) SDK: its settings; SDK debug logging is off.
package com.calnelio.shd.tnrsdk;

public final class SdkSettings {
    public static boolean sdkLogAllowed = false;

    private SdkSettings() {
    }
}
