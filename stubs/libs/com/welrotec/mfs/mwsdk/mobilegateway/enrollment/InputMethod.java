// Stand-in for the missing part of the welrotec wallet SDK: how the card number reached the wallet.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum InputMethod {
    BANK_APP,
    MANUAL
}
