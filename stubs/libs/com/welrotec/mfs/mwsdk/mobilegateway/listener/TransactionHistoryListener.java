// Stand-in for the missing part of the welrotec wallet SDK: outcome of a transaction history refresh.
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MGTransactionRecord;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;

import java.util.List;

public interface TransactionHistoryListener {
    void onError(String digitalCardId, MobileGatewayError error);

    void onSuccess(List<MGTransactionRecord> records, String lastTransactionId, String lastTransactionDate);
}
