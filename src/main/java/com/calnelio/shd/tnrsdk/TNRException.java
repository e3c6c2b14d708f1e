package com.calnelio.shd.tnrsdk;

import com.calnelio.shd.tnrsdk.apdu.ApduUtils;

/**
 * Exception class for Tap N Roll exception handling.
 * <p></p>
 * This exception class is thrown everywhere the SDK can throw an exception.
 *
 */
public class TNRException extends Exception {

    /** private helper for logging */
    private final static String CLASS = "TNRException";

    /** machine identifier for the error that triggered the exception */
    private int mErrorCode;

    /**
     * public constructor used when there is no error message.
     *
     * @param errorCode machine identifier of the error that led to this exception.
     */
    public TNRException(final int errorCode) {
        super();
        mErrorCode = errorCode;
        // Every construction logs at debug level, even when the exception is never thrown.
        ApduUtils.logDebug(CLASS, "TNRException", "error code: " + mErrorCode);
    }

    /**
     * Getter method.
     *
     * @return returns the error code.
     */
    public int getErrorCode() {
        return this.mErrorCode;
    }

    /**
     * public constructor used when there is an error message.
     *
     * @param errorCode machine identifier of the error that led to this exception.
     * @param context context of the session where the error was triggered.
     */
    public TNRException(final int errorCode, final String context) {
        // The context string becomes the Throwable message, so getMessage() returns it.
        super(context);
        mErrorCode = errorCode;
        ApduUtils.logDebug(CLASS, "TNRException", "error code: " + mErrorCode + " | message: " + context);
    }

    /**
     * public constructor used there is a JAVA exception.
     *
     * @param errorCode machine identifier of the error that led to this exception.
     * @param cause the JAVA exception originating the error.
     */
    public TNRException(final int errorCode, final Throwable cause) {
        // Wrapping keeps the original exception as getCause(). Throwable builds this exception's
        // message from the cause's toString().
        super(cause);
        mErrorCode = errorCode;
        // The log line shows the cause's own message, not the message built by super(cause).
        ApduUtils.logDebug(CLASS, "TNRException", "error code: " + mErrorCode + " | message: " + cause.getMessage());
    }
}
