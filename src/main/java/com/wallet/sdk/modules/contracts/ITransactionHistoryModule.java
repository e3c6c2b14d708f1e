package com.wallet.sdk.modules.contracts;

/**
 * Fetches transaction history for a card.
 */
public interface ITransactionHistoryModule {

    /**
     * @param digitalCardId
     * @param startDate
     * @param endDate
     */
    void refreshHistory(String digitalCardId,String startDate,String endDate);
}
