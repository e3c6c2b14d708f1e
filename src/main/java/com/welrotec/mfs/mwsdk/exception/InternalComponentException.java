/*
 * Adds an integer error code to the message and cause; each constructor delegates to the
 * three-argument form and defaults the code to -1.
 */
package com.welrotec.mfs.mwsdk.exception;

/**
 * InternalComponentException is the exception class to be used for Internal
 * MASDK Components.
 *
 */
public class InternalComponentException extends Exception {
	/**
	 * Shared message text for callers; no constructor here applies it by itself.
	 */
	public static final String INVALID_PREVIOUS_VERSION = "Invalid previous version";
	/**
	 * Code a thrower passes explicitly to an int-taking constructor; nothing in this class selects
	 * it automatically.
	 */
	public static final int ERROR_CODE_SERIAL_NUMBER_MIGRATION_FAILURE = 505;

	private static final long serialVersionUID = -4851424658708213010L;
	
	private final int errorCode;
	
	public InternalComponentException() {
		this(-1, "", null);
	}

	public InternalComponentException(String message) {
		this(-1, message, null);
	}

	public InternalComponentException(String message, Throwable cause) {
		this(-1, message, cause);
	}

	public InternalComponentException(int errorCode, String message) {
		this(errorCode, message,null);
	}
	
	public InternalComponentException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getmErrorCode(){
		return errorCode;
	}

}
