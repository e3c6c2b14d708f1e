/*
 * Logging methods for verbose, info, debug, warning and error. Every method body is empty, so
 * calls print nothing whatever the boolean fields hold.
 */
package com.zenbezo.cal4u.utils;

public class CALLog {

    private static final boolean verbose = false;
    private static final boolean info = false;
    private static final boolean debug = false;
    private static final boolean warning = false;
    private static final boolean error = false;

    public static void v(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }
}
