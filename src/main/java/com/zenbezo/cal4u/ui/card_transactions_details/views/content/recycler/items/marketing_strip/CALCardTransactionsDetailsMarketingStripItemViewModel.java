/*
 * Item model for a marketing strip row in the transactions details list, pairing the strip data
 * with the strip type chosen by the content fragment logic. Both are fixed at construction, while
 * the row's adapter position is filled in afterwards through its setter.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip;

import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

public class CALCardTransactionsDetailsMarketingStripItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip;
    public CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType stripType;
    /**
     * Not set by the constructor, so it stays 0 until setItemPositionInAdapter is called; a reader
     * cannot tell an unset position from a real first position.
     */
    public int itemPositionInAdapter;

    public CALCardTransactionsDetailsMarketingStripItemViewModel(CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType stripType) {
        this.marketingStrip = marketingStrip;
        this.stripType = stripType;
    }

    public CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip getMarketingStrip() {
        return marketingStrip;
    }

    public CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType getStripType() {
        return stripType;
    }

    public int getItemPositionInAdapter() {
        return itemPositionInAdapter;
    }

    /**
     * Stores whatever value is passed, with no range check against the adapter's size.
     */
    public void setItemPositionInAdapter(int itemPositionInAdapter) {
        this.itemPositionInAdapter = itemPositionInAdapter;
    }
}
