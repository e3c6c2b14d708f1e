/*
 * Collects the body parameters for cancelling one standing order: the card, the merchant, the
 * debit date and amount, and the details of the underlying transaction. Callers create it empty
 * and fill it through setters. Every value is a string, and any field that is never set stays
 * null.
 */
package com.zenbezo.cal4u.data.cancel_standing_orders;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALCancelStandingOrderParams extends CALBaseBodyParams {

    /**
     * Field names start with a capital letter, so each setter assigns without "this"; the
     * parameter names differ from the fields only by case.
     */
    private String CardUniqueID;
    private String MerchantName;
    private String MerchantId;
    private String MerchantType;
    private String DebCrdDate;
    private String DelayCancellation;
    /**
     * The amount is passed as a string, so its format is whatever the caller supplies; nothing
     * here checks or converts it.
     */
    private String DebitAmount;
    private String TransSource;
    private String TransTypeDesc;
    private String TrnPurchaseDate;
    private String TrnType;
    private String TrnIntId;
    private String TrnExacWay;
    private String TrnCurrencyCode;

    public CALCancelStandingOrderParams() {

    }

    public void setCardUniqueID(String cardUniqueID) {
        CardUniqueID = cardUniqueID;
    }

    public void setDebCrdDate(String debCrdDate) {
        DebCrdDate = debCrdDate;
    }

    public void setDebitAmount(String debitAmount) {
        DebitAmount = debitAmount;
    }

    public void setDelayCancellation(String delayCancellation) {
        DelayCancellation = delayCancellation;
    }

    public void setMerchantId(String merchantId) {
        MerchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public void setMerchantType(String merchantType) {
        MerchantType = merchantType;
    }

    public void setTransSource(String transSource) {
        TransSource = transSource;
    }

    public void setTransTypeDesc(String transTypeDesc) {
        TransTypeDesc = transTypeDesc;
    }

    public void setTrnCurrencyCode(String trnCurrencyCode) {
        TrnCurrencyCode = trnCurrencyCode;
    }

    public void setTrnExacWay(String trnExacWay) {
        TrnExacWay = trnExacWay;
    }

    public void setTrnIntId(String trnIntId) {
        TrnIntId = trnIntId;
    }

    public void setTrnPurchaseDate(String trnPurchaseDate) {
        TrnPurchaseDate = trnPurchaseDate;
    }

    public void setTrnType(String trnType) {
        TrnType = trnType;
    }
}
