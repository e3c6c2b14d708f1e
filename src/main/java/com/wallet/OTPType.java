/*
 * Channels for sending a one-time code, each with a fixed string code read through getValue().
 */
package com.wallet;

public enum OTPType {
    SMS("0"),
    CALL("1"),
    WHATSAPP("2");

    private final String value;

    private OTPType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
