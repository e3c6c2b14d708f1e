/*
 * Pairs a currency string with its amount for one line of an immediate debit alert; both are set
 * only by the constructor, and the getters return them as stored.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models;

/**
 * One foreign currency amount of an immediate debit alert.
 */
public class CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel {

    public String currency;
    public double amount;

    public CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel(String currency, double amount) {
        this.currency = currency;
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public double getAmount() {
        return amount;
    }
}
