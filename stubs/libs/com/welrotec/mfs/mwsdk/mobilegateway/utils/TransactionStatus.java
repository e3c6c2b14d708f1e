// Stand-in for the missing part of the welrotec wallet SDK: status of a transaction record.
package com.welrotec.mfs.mwsdk.mobilegateway.utils;

public enum TransactionStatus {
    AUTHORIZED,
    DECLINED,
    CLEARED,
    REVERSED
}
