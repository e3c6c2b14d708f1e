/*
 * Checked exception that holds only a message and an optional cause, with no numeric error code.
 */
package com.welrotec.mfs.mwsdk.dcm.exception;

public class WalletPinException extends Exception {

    /**
     * Mandatory Unique ID
     */
	private static final long serialVersionUID = -9087769067438085424L;
    
	public WalletPinException(final String message) {
        super(message);
    }
    
    /**
     * Chains the underlying cause so its stack trace stays attached.
     */
    public WalletPinException(final String message, Throwable cause) {
        super(message, cause);
    }
    
}
