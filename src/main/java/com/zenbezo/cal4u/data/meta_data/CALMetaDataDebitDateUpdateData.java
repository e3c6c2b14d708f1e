/*
 * Metadata payload carrying one summary comment string, null until set.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataDebitDateUpdateData extends CALMetaDataData {

    private String summaryComment;

    public String getSummaryComment() {
        return summaryComment;
    }
}
