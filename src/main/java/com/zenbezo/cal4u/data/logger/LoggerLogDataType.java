/*
 * Names the two formats a log payload can take; toString returns the wire text, "JSON" or
 * "string", not the constant name.
 */
package com.zenbezo.cal4u.data.logger;

import androidx.annotation.NonNull;

public enum LoggerLogDataType {
    JSON ("JSON"),
    STRING("string");

    private final String value;
    LoggerLogDataType(String value) {
        this.value = value;
    }


    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
