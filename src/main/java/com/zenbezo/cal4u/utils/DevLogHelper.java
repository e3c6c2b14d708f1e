/*
 * Logging facade whose i, d, w, e and v methods, in both overloads, have empty bodies and so
 * discard their arguments. Only the two wtf overloads write output, through Log.wtf, and only when
 * isLogEnabled is true. Any exception thrown by Log.wtf is caught and printed.
 */
package com.zenbezo.cal4u.utils;

import android.util.Log;

import com.zenbezo.cal4u.CALApplication;

public class DevLogHelper {
    /**
     * Read once when the class is initialized, so a later change to the debug flag is not seen
     * here.
     */
    private static final boolean isLogEnabled = CALApplication.isDebugVersion();

    public static void i(String tag, String message) {
    }

    public static void d(String tag, String message) {

    }

    public static void w(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void v(String tag, String message) {
    }

    public static void wtf(String tag, String message) {
        try {
            if (isLogEnabled) Log.wtf(tag, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void i(String tag, String message, Throwable throwable) {
    }

    public static void d(String tag, String message, Throwable throwable) {
    }

    public static void w(String tag, String message, Throwable throwable) {
    }

    public static void e(String tag, String message, Throwable throwable) {
    }

    public static void v(String tag, String message, Throwable throwable) {
    }

    public static void wtf(String tag, String message, Throwable throwable) {
        try {
            if (isLogEnabled) Log.wtf(tag, message, throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
