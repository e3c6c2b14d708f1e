package com.zenbezo.cal4u.utils;

import android.app.Application;

/**
 * Holds the application for helpers that have no context of their own. CALApplication sets it in
 * onCreate.
 */
public final class Utils {

    private static Application app;

    private Utils() {
    }

    /**
     * A later call replaces the stored application.
     */
    public static void init(Application application) {
        app = application;
    }

    /**
     * Null until init has run.
     */
    public static Application getApp() {
        return app;
    }
}
