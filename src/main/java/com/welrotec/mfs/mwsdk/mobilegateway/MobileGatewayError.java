package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

/**
 * Defines the interface to get information about an error.
 */
public interface MobileGatewayError {

    /**
     * Get the SDK error code associated with the error
     */
    public MGErrorCode getSDKErrorCode();

    /**
     * Get the error message associated with the error
     */
    public String getMessage();

    /**
     * Get the original exception causing this error
     */
    public Exception getCausingException();

    /**
     * Get the HTTP status code in case of server error
     */
    public int getHTTPStatusCode();

    /**
     * Get the error code returned by the MSBP Server in case of server errors
     */
    public int getServerErrorCode();
}
