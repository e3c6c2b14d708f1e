package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.listener.TransactionHistoryListener;

/**
 * API interface for initializing/refreshing a MG Transaction history service.
 */

public interface MGTransactionHistoryService {

    void refreshHistory(String digitalCardId, String startDate, String endDate, TransactionHistoryListener listener);
}
