package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

/**
 * Postponed charges alert row: the basket amount, the comment under it, the link text and the
 * title shown above the amount.
 */
public class CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public double amount;
    public String comment;
    public String linkText;
    public String title;

    /**
     * The base item's no-argument constructor runs implicitly. Three String parameters follow the
     * amount (comment, linkText, then title), and a swapped order still compiles.
     */
    public CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel(double amount, String comment, String linkText, String title) {
        this.amount = amount;
        this.comment = comment;
        this.linkText = linkText;
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public String getComment() {
        return comment;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getTitle() {
        return title;
    }
}
