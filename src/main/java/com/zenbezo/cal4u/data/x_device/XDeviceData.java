/*
 * Bundles device, platform, app version, language and time zone strings as package-private fields
 * with no methods or defaults.
 */
package com.zenbezo.cal4u.data.x_device;

public class XDeviceData {

    String udid;
    String platform;
    String osVersion;
    String manufacturer;
    String model;
    String appVersion;
    String deviceLanguage;
    String timeZoneInGMT;
}
