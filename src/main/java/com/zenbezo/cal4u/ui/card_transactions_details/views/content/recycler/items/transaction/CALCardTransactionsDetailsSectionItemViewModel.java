/*
 * Section header model holding a title, an optional icon resource id and a random key drawn on
 * each construction. The icon id stays 0 when the title-only constructor is used.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

import java.util.Random;

public class CALCardTransactionsDetailsSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public String title;
    public int iconResourceId;

    /**
     * Drawn from a fresh Random per instance, so two sections may get different keys even with
     * equal titles, though nothing prevents a repeat.
     */
    public int randomKey;

    public CALCardTransactionsDetailsSectionItemViewModel(String title) {
        this.title = title;
        this.randomKey = new Random().nextInt();
    }

    public CALCardTransactionsDetailsSectionItemViewModel(String title, int iconResourceId) {
        this.title = title;
        this.iconResourceId = iconResourceId;
        this.randomKey = new Random().nextInt();
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getTitle() {
        return title;
    }
}
