package com.welrotec.android.devicestatus.info;

/**
 * Helper that allows you to get platform information on OS (model, version).
 *
 */
public class SystemInfo {
    /**
     * Must be set through setInstance before any getter, since the getters dereference it without
     * a null check.
     */
    private static ISystemInfoReader sISystemInfoReader;

    /**
     * Sets an {@link ISystemInfoReader} relative to the current platform.
     * @param systemInfoReader ISystemInfoReader instance.
     */
    public static synchronized void setInstance(ISystemInfoReader systemInfoReader) {
        sISystemInfoReader = systemInfoReader;
    }

    /**
     * Gets current name of the model.
     * @return Model name, for example <code>Galaxy S6</code>.
     */
    public static String getModelName() {
        // Throws NullPointerException if setInstance has not been called; the same applies to the
        // other getters.
        return sISystemInfoReader.getModelName();
    }

    /**
     * Gets version of the OS.
     * @return Version.
     */
    public static int getAndroidVersion() {
        return sISystemInfoReader.getAndroidVersion();
    }

    /**
     * Gets release of android version of the OS.
     * @return Version.
     */
	public static String getAndroidRelease() {
		return sISystemInfoReader.getAndroidRelease();
	}
}
