/*
 * Metadata payload with new-card and transaction-denial link models; only the denial link has a
 * getter.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataTransactionsData extends CALMetaDataData {

    private CALMetaDataLinkModel newCard;
    private CALMetaDataLinkModel transDenial;

    public CALMetaDataLinkModel getTransDenial() {
        return transDenial;
    }

}
