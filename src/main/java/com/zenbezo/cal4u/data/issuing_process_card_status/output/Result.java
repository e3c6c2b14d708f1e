/*
 * Result of the issuing process card status call; of its six fields, only cardLast4Digits has a
 * getter.
 */
package com.zenbezo.cal4u.data.issuing_process_card_status.output;

public class Result {

    private String rqUID;
    private IssuingProcessStatus issuingProcessStatus;
    /**
     * Primitive booleans, so each reads false when no value was set.
     */
    private boolean isClosed;
    private String cardId;
    private boolean isOTPIdentified;
    private String cardLast4Digits;

    public String getCardLast4Digits() {
        return cardLast4Digits;
    }
}
