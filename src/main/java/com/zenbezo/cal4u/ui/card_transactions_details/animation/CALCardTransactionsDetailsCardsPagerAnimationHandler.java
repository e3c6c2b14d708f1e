/*
 * Ties the content list's vertical scroll offset to the card pager and the open header. While the
 * offset is at or below scrollThreshold, the header tracks the offset and the pager is shown. Past
 * the threshold, the header is pinned at the threshold, collapsed, and the pager hidden.
 * pagerHidden makes that collapse run once per crossing rather than on every scroll event.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.animation;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionsDetailsContentView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.header.open.CALCardTransactionsDetailsHeaderOpenView;

import test.hcesdk.mpay.pager.CardsPagerController;

public class CALCardTransactionsDetailsCardsPagerAnimationHandler
{

    public CALCardTransactionsDetailsContentView contentView;
    public CardsPagerController pagerController;
    public CALCardTransactionsDetailsHeaderOpenView headerView;
    public boolean pagerHidden;
    public int scrollThreshold;

    public CALCardTransactionsDetailsCardsPagerAnimationHandler(CALCardTransactionsDetailsContentView contentView, CardsPagerController pagerController, CALCardTransactionsDetailsHeaderOpenView headerView, int scrollThreshold)
    {
        this.contentView = contentView;
        this.pagerController = pagerController;
        this.headerView = headerView;
        this.scrollThreshold = scrollThreshold;
    }

    public void handleRecyclerScroll(int scrollY)
    {
        if(scrollY <= scrollThreshold)
        {
            pagerHidden = false;
            headerView.handleScroll(scrollY);
            pagerController.showPager();
        }
        else
        {
            // Only the first event past the threshold collapses the header and hides the pager;
            // later events past it do nothing until the offset drops back to or below the
            // threshold.
            if(!pagerHidden)
            {
                pagerHidden = true;
                headerView.handleScroll(scrollThreshold);
                headerView.setCollapsedState();
                pagerController.hidePager();
            }
        }
    }

    public void handleRecyclerScrollEnd(int scrollY)
    {
        // A list left partly scrolled inside the header range snaps back to the top. For example,
        // with a threshold of 200, a resting offset of 120 scrolls to top, while offsets of 0 or
        // 250 are left alone.
        if(scrollY <= scrollThreshold && scrollY > 0)
        {
            contentView.scrollToTop();
        }
    }
}
