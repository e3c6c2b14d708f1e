package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models;

/**
 * Total foreign currency charges of one currency, shown in the app bar of the card.
 */
public class CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel {

    /**
     * A plain number in the currency named by symbol. It means nothing without it, so keep the two
     * together.
     */
    public double amount;
    public String symbol;

    public CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel(double amount, String symbol) {
        this.amount = amount;
        this.symbol = symbol;
    }

    public double getAmount() {
        return amount;
    }

    public String getSymbol() {
        return symbol;
    }
}
