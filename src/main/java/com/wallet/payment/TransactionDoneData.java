/*
 * Carries the outcome shown on the transaction done screen: a success flag, a message, and either
 * a payment service error code or a hint. It is Serializable, so it can be stored in a Bundle.
 */
package com.wallet.payment;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import java.io.Serializable;

public class TransactionDoneData implements Serializable {

    private final boolean success;
    private final String message;
    /**
     * Set only by the error-code factory; null for results built from a message and hint.
     */
    private PaymentServiceErrorCode errorCode;
    /**
     * Null for error-code results; success results get an empty hint.
     */
    private String hint;

    public static TransactionDoneData success(String message) {
        return new TransactionDoneData(true, message,"");
    }

    public static TransactionDoneData error(PaymentServiceErrorCode errorCode, String message) {
        return new TransactionDoneData(false, errorCode, message);
    }

    /**
     * Used where no error code applies, such as cancellation and timeout, with a title text as the
     * message.
     */
    public static TransactionDoneData error(String message, String hint) {
        return new TransactionDoneData(false, message,hint);
    }

    private TransactionDoneData(boolean success, PaymentServiceErrorCode errorCode, String message) {
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }

    private TransactionDoneData(boolean success, String message,String hint) {
        this.success = success;
        this.message = message;
        this.hint = hint;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public PaymentServiceErrorCode getErrorCode() {
        return errorCode;
    }

    public String getHint() {
        return hint;
    }
}
