// Stand-in for the missing part of the welrotec wallet SDK: MGSDKException of the mobile gateway.
package com.welrotec.mfs.mwsdk.mobilegateway.exception;

public class MGSDKException extends RuntimeException {
    public MGSDKException(String message) {
        super(message);
    }
}
