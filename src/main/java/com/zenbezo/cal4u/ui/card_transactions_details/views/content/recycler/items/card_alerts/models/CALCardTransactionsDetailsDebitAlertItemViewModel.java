package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models;

/**
 * A debit alert row: the amount to be debited (null when only foreign currencies are shown), the
 * server's debit reason and the title with the debit date.
 */
public class CALCardTransactionsDetailsDebitAlertItemViewModel {

    /**
     * Boxed so it can be null. Unboxing getAmount() into a double without a null check throws when
     * only foreign currencies are shown.
     */
    public Double amount;
    public String debitReason;
    public String title;

    public CALCardTransactionsDetailsDebitAlertItemViewModel(Double amount, String debitReason, String title) {
        this.amount = amount;
        this.debitReason = debitReason;
        this.title = title;
    }

    public Double getAmount() {
        return amount;
    }

    public String getDebitReason() {
        return debitReason;
    }

    public String getTitle() {
        return title;
    }
}
