/*
 * Platform source of the device model name and Android version, read through SystemInfo.
 */
package com.welrotec.android.devicestatus.info;

public interface ISystemInfoReader {
    String getModelName();
    int getAndroidVersion();
	String getAndroidRelease();
}
