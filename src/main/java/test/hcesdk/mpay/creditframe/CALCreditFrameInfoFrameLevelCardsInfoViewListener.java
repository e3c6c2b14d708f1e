package test.hcesdk.mpay.creditframe;

/**
 * Events of the cards list of a credit frame.
 */
public interface CALCreditFrameInfoFrameLevelCardsInfoViewListener {
    void onViewReady();

    void openCardTransactionsDetails(String cardUniqueID);

    void openStatusMoreDetailsDialog(String statusType, String statusDesc, String mvtType);

    void openTransactionForApproval();

    /**
     * Called when the cards list is opened, only to report analytics.
     */
    void notifyCardsListOpenedForAnalytics();
}
