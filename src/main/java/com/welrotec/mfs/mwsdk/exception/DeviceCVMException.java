package com.welrotec.mfs.mwsdk.exception;

/**
 * DeviceCVMException is the exception class to be used for deviceCVM
 */
public class DeviceCVMException extends Exception {
    /**
     * Checked exception with no error code and no declared serialVersionUID.
     */
    public DeviceCVMException(final String message) {
        super(message);
    }

    public DeviceCVMException(final String message, Throwable cause) {
        super(message, cause);
    }
}
