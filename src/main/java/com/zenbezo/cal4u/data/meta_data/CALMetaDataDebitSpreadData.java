/*
 * Metadata payload with a single disclosure content model; the getter returns null until the field
 * is set.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataDebitSpreadData extends CALMetaDataData {

    private CALMetaDataContentModel disclosureAdditionalInfo;

    public CALMetaDataContentModel getDisclosureAdditionalInfo() {
        return disclosureAdditionalInfo;
    }
}
