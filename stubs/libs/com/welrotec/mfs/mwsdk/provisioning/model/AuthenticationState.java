// Stand-in for the missing part of the welrotec wallet SDK: whether the cardholder must authenticate before replenishment.
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum AuthenticationState {
    AUTHENTICATION_NOT_REQUIRED,
    AUTHENTICATION_REQUIRED
}
