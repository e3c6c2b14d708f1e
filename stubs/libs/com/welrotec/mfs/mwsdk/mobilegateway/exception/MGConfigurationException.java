// Stand-in for the missing part of the welrotec wallet SDK: MGConfigurationException of the mobile gateway.
package com.welrotec.mfs.mwsdk.mobilegateway.exception;

public class MGConfigurationException extends Exception {
    public MGConfigurationException(String message) {
        super(message);
    }
}
