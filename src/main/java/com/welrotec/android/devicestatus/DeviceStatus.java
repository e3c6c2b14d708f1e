package com.welrotec.android.devicestatus;

/**
 * To know current library's version
 */
public class DeviceStatus {
    /**
     * @return Library's version.
     */
    public static String getVersion() {
        // Fixed version string of this library.
        return "0.9.0";
    }
}
