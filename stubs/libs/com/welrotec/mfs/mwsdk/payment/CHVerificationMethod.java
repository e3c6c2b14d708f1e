// Stand-in for the missing part of the welrotec wallet SDK: how the cardholder is verified for a payment.
package com.welrotec.mfs.mwsdk.payment;

public enum CHVerificationMethod {
    NONE,
    BIOMETRICS,
    DEVICE_KEYGUARD
}
