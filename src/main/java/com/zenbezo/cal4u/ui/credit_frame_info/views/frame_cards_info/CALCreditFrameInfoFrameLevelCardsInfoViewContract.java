/*
 * Callbacks for the cards list: view readiness, opening a card's transactions by unique id,
 * pending approvals, and analytics.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info;

public interface CALCreditFrameInfoFrameLevelCardsInfoViewContract {

    void onViewReady();

    void openCardTransactionsDetails(String selectedCardUniqueId);

    void openTransactionForApproval();

    void notifyCardsListOpenedForAnalytics();
}
