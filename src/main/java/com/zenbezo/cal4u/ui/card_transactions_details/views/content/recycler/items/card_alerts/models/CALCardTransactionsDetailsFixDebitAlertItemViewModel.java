/*
 * Holds the three values behind the fix-debit alert: an amount and two flags. The alerts section
 * fills them from the active account's fix-debit amount, the blocked-card indicator and
 * credit-product suitability.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models;

public class CALCardTransactionsDetailsFixDebitAlertItemViewModel {

    public double amount;
    /**
     * Set from the transactions details' blocked-card indicator.
     */
    public boolean cardBlock;
    /**
     * Set from the card's credit-products-suitable flag.
     */
    public boolean cardSuitable;

    public CALCardTransactionsDetailsFixDebitAlertItemViewModel(double amount, boolean cardBlock, boolean cardSuitable) {
        this.amount = amount;
        this.cardBlock = cardBlock;
        this.cardSuitable = cardSuitable;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isCardBlock() {
        return cardBlock;
    }

    public boolean isCardSuitable() {
        return cardSuitable;
    }
}
