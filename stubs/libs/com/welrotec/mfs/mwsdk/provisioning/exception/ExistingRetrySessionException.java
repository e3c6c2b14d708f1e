// Stand-in for the missing part of the welrotec wallet SDK: ExistingRetrySessionException of the provisioning service's session retry.
package com.welrotec.mfs.mwsdk.provisioning.exception;

public class ExistingRetrySessionException extends Exception {
    public ExistingRetrySessionException(String message) {
        super(message);
    }
}
