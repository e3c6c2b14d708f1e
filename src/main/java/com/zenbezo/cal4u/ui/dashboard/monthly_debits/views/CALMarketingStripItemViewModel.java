/*
 * Marketing strip item view model for the monthly debits screen. It adds nothing to its
 * card-transactions-details parent and only forwards the strip data and strip type to it.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views;

import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;

public class CALMarketingStripItemViewModel extends CALCardTransactionsDetailsMarketingStripItemViewModel {

    /**
     * Both arguments go to the parent constructor unchanged.
     */
    public CALMarketingStripItemViewModel(CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStripData, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType) {
        super(marketingStripData, marketingStripType);
    }
}
