/*
 * Value holder pairing a device CVM verifier with an authentication state; both are set once in
 * the constructor, and with no setters the pair stays fixed after creation.
 */
package com.wallet.sdk.models;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier;
import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;

public class EventTVLAuthentication {
    private DeviceCVMVerifier verifier;
    private AuthenticationState authState;

    public EventTVLAuthentication(DeviceCVMVerifier verifier, AuthenticationState authState) {
        this.verifier = verifier;
        this.authState = authState;
    }

    public DeviceCVMVerifier getVerifier() {
        return verifier;
    }

    public AuthenticationState getAuthState() {
        return authState;
    }
}
