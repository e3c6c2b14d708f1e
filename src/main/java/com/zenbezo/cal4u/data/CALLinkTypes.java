/*
 * Enumerates kinds of link target, each tied to a fixed integer code, with NONE as 0. getStrValue
 * gives that code as a decimal string, for example "3" for EXTERNAL_BROWSER.
 */
package com.zenbezo.cal4u.data;

import java.io.Serializable;

public enum CALLinkTypes implements Serializable {

    Activity(1),
    INTERNAL_BROWSER(2),
    EXTERNAL_BROWSER(3),
    LOG_OUT(4),
    NONE(0);

    private int value;

    CALLinkTypes(int value){
        this.value = value;
    }

    public String getStrValue() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }
}
