/*
 * Snapshots the device's Build values, a fixed app version string and the app's device id into
 * read-only public fields; the device id is read once, when the object is constructed.
 */
package com.zenbezo.cal4u.CALLogger;

import android.os.Build;

import com.zenbezo.cal4u.CALApplication;

public class DeviceInfo {

    public final String manufacturer = Build.MANUFACTURER;
    public final String brand = Build.BRAND;
    public final String model = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;
    public final String appVersion = "5.43.1 (2050254404)";
    public final String deviceId;

    public DeviceInfo() {
        this.deviceId = CALApplication.getCalDeviceId();
    }
}
