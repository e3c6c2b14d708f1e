// Stand-in for the missing part of the welrotec wallet SDK: errors of the contactless payment engine.
package com.welrotec.mfs.mwsdk.payment;

public enum PaymentServiceErrorCode {
    BIOFP_CONDITION_NOT_SATISFIED,
    NO_DEFAULT_CHV_METHOD,
    CARD_NOT_EXISTING,
    CARD_OUT_OF_PAYMENT_KEYS,
    NO_DEFAULT_CARD,
    CARD_SUSPENDED,
    POS_COMM_DISCONNECTED,
    PAYMENT_NOT_ALLOWED_UPGRADE_NEEDED
}
