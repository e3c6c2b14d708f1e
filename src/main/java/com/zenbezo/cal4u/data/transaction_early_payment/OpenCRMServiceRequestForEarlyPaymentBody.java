/*
 * Request body for opening a CRM service request for an early payment of a transaction. The single
 * constructor copies all sixteen arguments into fields without checks, so any of them may be null,
 * including the boxed Integer and Float values. The class has no setters or getters, so changing a
 * value means building a new instance.
 */
package com.zenbezo.cal4u.data.transaction_early_payment;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public final class OpenCRMServiceRequestForEarlyPaymentBody extends CALBaseBodyParams {
    private Integer kindOfEarlyPayment;
    private String cardUniqueId;
    private Float trnAmt;
    private String trnCurrencySymbol;
    private String trnPurchaseDate;
    private String requestDescription;
    private String trnIntId;
    private String requestTransType;
    private String requestTransTypeDesc;
    private Float requestTransDebitAmount;
    private String requestCreditBusinessName;
    private String requestCreditBusinessNum;
    private String requestCreditBusinessType;
    private String sourceCode;
    private String requestExecutionTypeCode;
    private String requestTransSource;

    /**
     * Arguments follow field order. With many adjacent String parameters, the compiler cannot
     * catch a swapped pair, so check positions when adding or reordering a field.
     */
    public OpenCRMServiceRequestForEarlyPaymentBody(Integer kindOfEarlyPayment, String cardUniqueId, Float trnAmt, String trnCurrencySymbol, String trnPurchaseDate, String requestDescription, String trnIntId, String requestTransType, String requestTransTypeDesc, Float requestTransDebitAmount, String requestCreditBusinessName, String requestCreditBusinessNum, String requestCreditBusinessType, String sourceCode, String requestExecutionTypeCode, String requestTransSource) {
        this.kindOfEarlyPayment = kindOfEarlyPayment;
        this.cardUniqueId = cardUniqueId;
        this.trnAmt = trnAmt;
        this.trnCurrencySymbol = trnCurrencySymbol;
        this.trnPurchaseDate = trnPurchaseDate;
        this.requestDescription = requestDescription;
        this.trnIntId = trnIntId;
        this.requestTransType = requestTransType;
        this.requestTransTypeDesc = requestTransTypeDesc;
        this.requestTransDebitAmount = requestTransDebitAmount;
        this.requestCreditBusinessName = requestCreditBusinessName;
        this.requestCreditBusinessNum = requestCreditBusinessNum;
        this.requestCreditBusinessType = requestCreditBusinessType;
        this.sourceCode = sourceCode;
        this.requestExecutionTypeCode = requestExecutionTypeCode;
        this.requestTransSource = requestTransSource;
    }
}
