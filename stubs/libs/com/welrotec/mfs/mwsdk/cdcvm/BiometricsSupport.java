// Stand-in for the missing part of the welrotec wallet SDK: whether biometrics can verify the cardholder.
package com.welrotec.mfs.mwsdk.cdcvm;

public enum BiometricsSupport {
    SUPPORTED,
    NOT_SUPPORTED
}
