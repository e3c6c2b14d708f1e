// Stand-in for the missing part of the welrotec wallet SDK: type of a transaction record.
package com.welrotec.mfs.mwsdk.mobilegateway.utils;

public enum TransactionType {
    PURCHASE,
    REFUND
}
