// Stand-in for the missing part of the welrotec wallet SDK: the payment channels of a digitized card.
package com.welrotec.mfs.mwsdk.dcm;

public enum PaymentType {
    CONTACTLESS,
    QR
}
