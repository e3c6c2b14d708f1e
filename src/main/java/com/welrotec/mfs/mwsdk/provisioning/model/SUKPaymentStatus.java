/*
 * Seven constants, each passed a string that matches its own identifier.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum SUKPaymentStatus
{
DISCARDED( "DISCARDED"),
UNUSED( "UNUSED"),
USED_FOR_CONTACTLESS( "USED_FOR_CONTACTLESS"),
USED_FOR_REMOTE( "USED_FOR_REMOTE"),
USED_FOR_QR_CODE( "USED_FOR_QR_CODE"),
UNUSED_ACTIVE( "UNUSED_ACTIVE"),
UNUSED_DISCARDED( "UNUSED_DISCARDED");

/**
 * The body is empty, so the string is stored nowhere; name() still returns each identifier.
 */
private SUKPaymentStatus(String name){}
}
