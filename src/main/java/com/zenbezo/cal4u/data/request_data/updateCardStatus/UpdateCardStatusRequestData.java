/*
 * Holds the parameters of a card status change request as plain fields on top of those inherited
 * from CALBaseBodyParams, all set once by the constructor. The fields are package-private and have
 * no getters.
 */
package com.zenbezo.cal4u.data.request_data.updateCardStatus;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class UpdateCardStatusRequestData extends CALBaseBodyParams {
    int cardProcessType;
    String cardUniqueID;
    String phoneNum;
    int blockReasonType;
    String dateCardDisappeared;
    String countryCardDisappeared;
    int blockType;
    boolean isSendByCurrier;

    /**
     * Stores every argument unchanged with no checks, so null strings and any int codes pass
     * straight into the request body.
     */
    public UpdateCardStatusRequestData(int cardProcessType, String cardUniqueID, String phoneNum, int blockReasonType, String dateCardDisappeared, String countryCardDisappeared, int blockType, boolean isSendByCurrier) {
        this.cardProcessType = cardProcessType;
        this.cardUniqueID = cardUniqueID;
        this.phoneNum = phoneNum;
        this.blockReasonType = blockReasonType;
        this.dateCardDisappeared = dateCardDisappeared;
        this.countryCardDisappeared = countryCardDisappeared;
        this.blockType = blockType;
        this.isSendByCurrier = isSendByCurrier;
    }
}
