package com.zenbezo.cal4u.data.request_loan;

import androidx.annotation.Keep;

/**
 * One key/value item of the "data" list that CALSetDataRequest posts.
 */
@Keep
public class CALSetDataParams {
    /**
     * There are only setters: an item is filled in and posted, never read back here.
     */
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
