/*
 * Carries the placeholder height; the placeholder view adds its margin to this value when it sets
 * its layout height.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.cards_pager_placeholder;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

public class CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public int height;

    public CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel(int height){
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
