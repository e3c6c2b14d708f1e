package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionType;

/**
 * Transaction Record Interface
 */
public interface MGTransactionRecord {

    /**
     * Transaction Id for the transaction
     *
     * @return String
     */
    String getTransactionId();

    /**
     * Transaction Amount, normalized value
     *
     * @return double
     */
    double getAmount();

    /**
     * Currency code for the transaction
     *
     * @return String
     */
    String getCurrencyCode();

    /**
     * Record creation date of the transaction
     *
     * @return String
     */
    String getTransactionDate();

    /**
     * Display Amount, in locale format
     *
     * @return String
     */
    String getDisplayAmount();

    /**
     * Mapped Digital CardID for the transaction
     *
     * @return String
     */
    String getDigitalCardId();

    /**
     * Merchant Name for the transaction
     *
     * @return String
     */
    String getMerchantName();

    /**
     * Merchant Type for the transaction
     *
     * @return String
     */
    String getMerchantType();

    /**
     * Merchant Postal Code
     *
     * @return String
     */
    String getMerchantPostalCode();

    TransactionType getTransactionType();

    TransactionStatus getTransactionStatus();

}
