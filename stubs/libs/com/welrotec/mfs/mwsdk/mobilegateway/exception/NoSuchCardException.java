// Stand-in for the missing part of the welrotec wallet SDK: NoSuchCardException of the mobile gateway.
package com.welrotec.mfs.mwsdk.mobilegateway.exception;

public class NoSuchCardException extends Exception {
    public NoSuchCardException(String message) {
        super(message);
    }
}
