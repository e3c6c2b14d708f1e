// Stand-in for the missing part of the welrotec wallet SDK: NoSessionException of the provisioning service's session retry.
package com.welrotec.mfs.mwsdk.provisioning.exception;

public class NoSessionException extends Exception {
    public NoSessionException(String message) {
        super(message);
    }
}
