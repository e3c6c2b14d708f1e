/*
 * Final holder of one remark string, null until set.
 */
package com.zenbezo.cal4u.data.meta_data;

public final class Remark {

    private String remark;

    public String getRemark() {
        return remark;
    }
}
