// Stand-in for the missing part of the welrotec wallet SDK: what a card still needs before it is activated.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum PendingCardActivationState {
    OTP_NEEDED,
    WEB_3DS_NEEDED
}
