/*
 * Reports the outcome of loading cards from the SDK as either a card array or an integer error
 * code. Two static factories each set only one of the two fields, and the predicates classify the
 * error code against two fixed codes.
 */
package com.wallet.logic.models;

public class RequestCardsSDKResult {

    public static final int NO_LOCK_TO_DEVICE_CODE = 15115;
    public static final int NEED_TO_WIPE_ALL = 11555;

    private int errorCode;
    private MyDigitizedCard[] cards;

    public static RequestCardsSDKResult factorSuccess(MyDigitizedCard[] cards) {
        RequestCardsSDKResult result = new RequestCardsSDKResult();
        result.cards = cards;
        return result;
    }

    /**
     * cards stays null, so isSuccess is false even when the code passed in is 0.
     */
    public static RequestCardsSDKResult factorError(int errorCode) {
        RequestCardsSDKResult result = new RequestCardsSDKResult();
        result.errorCode = errorCode;
        return result;
    }

    public MyDigitizedCard[] getCards() {
        return cards;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        // Both conditions must hold: factorSuccess(null) gives false, while factorSuccess with an
        // empty array gives true.
        return cards != null && errorCode == 0;
    }

    public boolean isRequireLock() {
        return errorCode == NO_LOCK_TO_DEVICE_CODE;
    }

    public boolean isNeedToWipeAll() {
        return errorCode == NEED_TO_WIPE_ALL;
    }
}
