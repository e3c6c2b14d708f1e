/*
 * Shows, hides and queries the visibility of a card pager; animation details are left to the
 * implementer.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.animation;

public interface CALCardTransactionsDetailsCardsPagerAnimationHandlerContract
{
    void showPager();
    void hidePager();
    boolean isPagerVisible();
}
