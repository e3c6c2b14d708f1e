// Stand-in for the missing welrotec logging library: a log output that writes to LogCat under a tag.
package com.welrotec.libs.logging.com.welrotec.libs.logging.internal.output;

import android.util.Log;

public class LogCatOutput {
    private final String tag;

    public LogCatOutput(String tag) {
        this.tag = tag;
    }

    public void d(String message, Throwable obj) {
        Log.d(tag, message, obj);
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void e(String message, Throwable obj) {
        Log.e(tag, message, obj);
    }

    public void e(String message) {
        Log.e(tag, message);
    }

    public void w(String message, Throwable obj) {
        Log.w(tag, message, obj);
    }

    public void w(String message) {
        Log.w(tag, message);
    }
}
