// Stand-in for the missing part of the welrotec wallet SDK: whether the screen lock can verify the cardholder.
package com.welrotec.mfs.mwsdk.cdcvm;

public enum DeviceKeyguardSupport {
    SUPPORTED,
    NOT_SUPPORTED
}
