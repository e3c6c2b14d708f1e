/*
 * Final holder of one comment string, null until set.
 */
package com.zenbezo.cal4u.data.meta_data;

public final class GeneralTextsComment {

    private String comment;

    public String getComment() {
        return comment;
    }

}
