/*
 * Metadata payload with one disclosure content model, shaped like the debit spread payload; null
 * until set.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataHhkData extends CALMetaDataData {

    private CALMetaDataContentModel disclosureAdditionalInfo;

    public CALMetaDataContentModel getDisclosureAdditionalInfo() {
        return disclosureAdditionalInfo;
    }

}
