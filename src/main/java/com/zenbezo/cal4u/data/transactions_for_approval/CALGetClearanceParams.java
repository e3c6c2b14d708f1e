/*
 * Collects optional search criteria for clearance transactions, together with a list of card
 * unique IDs. The constructor copies each argument only when it passes a "given" check, so every
 * criterion not given stays null. Dates are turned into strings through CALDateUtil's dashed date
 * format.
 */
package com.zenbezo.cal4u.data.transactions_for_approval;

import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Date;

public class CALGetClearanceParams {

    private String fromTransDate = null;
    private String toTransDate = null;
    private String merchantHebName = null;
    /**
     * Has no explicit initializer, but as an object field it still starts null, like the others.
     */
    private String merchantHebCity;
    private ArrayList<String> cardUniqueIDArray;
    private  Integer trnType = null;
    private  Integer fromTrnAmt = null;
    private  Integer toTrnAmt = null;
    private  Integer transactionsOrigin = null;
    private  Integer transCardPresentInd = null;
    private  Integer walletTranInd = null;

    /**
     * Sentinel rules: for trnType, transactionsOrigin, transCardPresentInd and walletTranInd, zero
     * or below means "not given". For the amounts, -1 or below means "not given", so zero is a
     * valid bound. Example: fromTrnAmt 0 is stored as 0, fromTrnAmt -1 stays null, and trnType 0
     * stays null.
     */
    public CALGetClearanceParams(ArrayList<String> cardUniqueIDArray, Date fromDate, Date toDate, String merchantHebName,
                               String merchantHebCity, int trnType, int fromTrnAmt,
                               int toTrnAmt, int transactionsOrigin, int transCardPresentInd,
                               int walletTranInd) {
        // A null date leaves its field null; otherwise it is converted to the server's dashed
        // string form.
        if (fromDate != null) {
            this.fromTransDate = CALDateUtil.getDashedDateStringToServer(fromDate);
        }

        if (toDate != null) {
            this.toTransDate = CALDateUtil.getDashedDateStringToServer(toDate);
        }

        // An empty name is treated like null and leaves the field unset.
        if (merchantHebName != null && !merchantHebName.isEmpty()) {
            this.merchantHebName = merchantHebName;
        }

        if (merchantHebCity != null && !merchantHebCity.isEmpty()) {
            this.merchantHebCity = merchantHebCity;
        }

        if (trnType > 0) {
            this.trnType = trnType;
        }

        if (transactionsOrigin > 0) {
            this.transactionsOrigin = transactionsOrigin;
        }

        if (transCardPresentInd > 0) {
            this.transCardPresentInd = transCardPresentInd;
        }

        if (walletTranInd > 0) {
            this.walletTranInd = walletTranInd;
        }

        // The check is greater than -1 rather than greater than 0, so a zero amount bound is kept.
        if (fromTrnAmt > -1) {
            this.fromTrnAmt = fromTrnAmt;
        }

        if (toTrnAmt > -1) {
            this.toTrnAmt = toTrnAmt;
        }

        // An empty list becomes null, the same as a missing one. A non-empty list is stored by
        // reference, not copied.
        if (cardUniqueIDArray != null && !cardUniqueIDArray.isEmpty()) {
            this.cardUniqueIDArray = cardUniqueIDArray;
        } else {
            this.cardUniqueIDArray = null;
        }
    }

    /**
     * Holds a single card unique ID, with no constructor or accessors of its own.
     */
    public static class CardsIds {
        private String cardUniqueID;
    }
}
