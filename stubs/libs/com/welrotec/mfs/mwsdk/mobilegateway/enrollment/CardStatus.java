// Stand-in for the missing part of the welrotec wallet SDK: a card's status on the mobile gateway.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum CardStatus {
    ACTIVE,
    SUSPENDED,
    DELETED
}
