/*
 * Checked exception that pairs a message and an optional cause with an integer error code; every
 * constructor delegates to the three-argument form, which is the only one that sets the code.
 */
package com.welrotec.mfs.mwsdk.exception;

public class CPSKeyStoreException extends Exception {

    private static final long serialVersionUID = -4851424658708213010L;
    private final int errorCode;

    /**
     * Gives an empty message, no cause and error code -1, the value used whenever no code is
     * passed.
     */
    public CPSKeyStoreException() {
		this(-1, "", null);
	}

	public CPSKeyStoreException(String message) {
		this(-1, message, null);
	}

	public CPSKeyStoreException(String message, Throwable cause) {
		this(-1, message, cause);
	}

	public CPSKeyStoreException(int errorCode, String message) {
		this(errorCode, message,null);
	}
	
	public CPSKeyStoreException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getmErrorCode(){
		return errorCode;
	}
}
