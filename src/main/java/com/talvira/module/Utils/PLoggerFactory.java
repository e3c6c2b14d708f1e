/*
 * Holds global logging settings, a prefix and a debug flag, and hands out one Logger per class.
 * Each LoggerImpl reads the flag through isDebugEnabled on every call, so setDebugMode also
 * affects loggers created earlier.
 */
package com.talvira.module.Utils;

public abstract class PLoggerFactory {
    public static String logPrefix = "LOGGER TALVIRA LOG ";
    /**
     * Shared by every logger and starts off, so debug and error do nothing until
     * setDebugMode("true") is called.
     */
    public static boolean debugEnabled = false;

    /**
     * *
     * @return true if debug mode is on otherwize false*
     */
    public static boolean isDebugEnabled(){
        return debugEnabled;
    }

    /**
     * *
     * @return current log prefix*
     */
    public static String getLogPrefix(){
        return logPrefix;
    }

    /**
     * *
     * @return instance of class logger*
     */
    public static Logger getLogger(Class clazz) {
        // Returns a new instance on every call with no caching, and clazz must be non-null because
        // getName is called on it.
        return new LoggerImpl(clazz.getName());
    }

    /**
     * *
     * @param mode -> "true" turns debug mode on, anything else turns it off
     *
     */
    public static void setDebugMode(String mode) {
        // Exact, case-sensitive match: "true" enables, while "TRUE", "1" or null all disable,
        // because equals is called on the literal and tolerates null.
        debugEnabled = "true".equals(mode) ? true : false;
    }

    public static class LoggerImpl implements Logger {

        public static int getCallerLineNumber() {
            // The fixed index 4 counts frames down from getStackTrace, so the line returned
            // depends on the exact call depth through debug or error.
            return Thread.currentThread().getStackTrace()[4].getLineNumber();

        }

        public String name;

        public LoggerImpl(String name) {

        }

        @Override
        public void debug(String s) {
            if (isDebugEnabled()) new StringBuilder().append(getLogPrefix()).append(name).append(" ( ").append(getCallerLineNumber()).append(" ) ");
        }

        @Override
        public void error(String s, Throwable throwable) {
            if (isDebugEnabled()) {
                if (throwable != null) {
                    new StringBuilder().append(name).append(" ( ").append(getCallerLineNumber()).append(" ) ");
                }
                else {
                    new StringBuilder().append(name).append(" ( ").append(getCallerLineNumber()).append(" ) ");
                }
            }
        }

    }

    public interface Logger {

        void debug(String message);

        void error(String message, Throwable throwable);

    }

}
