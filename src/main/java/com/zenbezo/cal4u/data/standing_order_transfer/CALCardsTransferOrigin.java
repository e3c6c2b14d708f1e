/*
 * Holds an origin card number, given once through the constructor, with no accessors.
 */
package com.zenbezo.cal4u.data.standing_order_transfer;

public class CALCardsTransferOrigin {

    private String originCardNum;

    public CALCardsTransferOrigin(String originCardNum) {
        this.originCardNum = originCardNum;
    }
}
