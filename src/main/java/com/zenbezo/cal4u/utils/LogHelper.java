/*
 * Sends messages to DevLogHelper at the chosen level in pieces: one call per line, with any line
 * over 2000 characters cut into consecutive chunks. The Throwable overloads append the stack trace
 * on a new line and then go through the same splitting, so each trace frame is logged as its own
 * line.
 */
package com.zenbezo.cal4u.utils;

import android.util.Log;

public class LogHelper {

    private static final int MAX_LOG_LENGTH = 2000;

    public static void d(String tag, String msg) {
        log(msg, chunk -> DevLogHelper.d(tag, chunk));
    }

    public static void e(String tag, String msg) {
        log(msg, chunk -> DevLogHelper.e(tag, chunk));
    }

    public static void i(String tag, String msg) {
        log(msg, chunk -> DevLogHelper.i(tag, chunk));
    }

    // logs line by line, splitting lines longer than MAX_LOG_LENGTH
    private static void log(String msg, LogCB logCB) {
        // A null message still produces one log call, with the text "null".
        if (msg == null) {
            logCB.log("null");
            return;
        }
        int length = msg.length();
        int offset = 0;
        while (offset < length) {
            int i = msg.indexOf('\n', offset);
            if (i == -1) {
                i = length;
            }
            do {
                int end = Math.min(i, offset + MAX_LOG_LENGTH);
                String substring = msg.substring(offset, end);
                logCB.log(substring);
                offset = end;
            } while (offset < i);
            // Steps past the newline itself. A trailing newline ends the loop without an extra
            // empty chunk, but blank lines in the middle are logged as empty strings, and an empty
            // message logs nothing.
            offset = i + 1;
        }
    }


    public interface LogCB {
        void log(String msg);
    }

    public static void v(String tag, String msg) {
        log(msg, chunk -> DevLogHelper.v(tag, chunk));
    }

    public static void w(String tag, String msg) {
        log(msg, chunk -> DevLogHelper.w(tag, chunk));
    }

    public static void d(String tag, String msg, Throwable tr) {
        log(msg, tr, chunk -> DevLogHelper.d(tag, chunk));
    }

    public static void e(String tag, String msg, Throwable tr) {
        log(msg, tr, chunk -> DevLogHelper.e(tag, chunk));
    }

    public static void i(String tag, String msg, Throwable tr) {
        log(msg, tr, chunk -> DevLogHelper.i(tag, chunk));
    }

    public static void v(String tag, String msg, Throwable tr) {
        log(msg, tr, chunk -> DevLogHelper.v(tag, chunk));
    }

    public static void w(String tag, String msg, Throwable tr) {
        log(msg, tr, chunk -> DevLogHelper.w(tag, chunk));
    }

    private static void log(String msg, Throwable tr, LogCB logCB) {
        if (tr == null) {
            log(msg, logCB);
            return;
        }
        // With a null message, only the stack trace is logged.
        if (msg != null) msg = msg + "\n" + Log.getStackTraceString(tr);
        else msg = Log.getStackTraceString(tr);
        log(msg, logCB);
    }
}
