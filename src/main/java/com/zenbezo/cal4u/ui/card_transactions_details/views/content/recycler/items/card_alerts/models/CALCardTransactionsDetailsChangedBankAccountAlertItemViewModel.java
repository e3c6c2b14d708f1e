/*
 * Holds the four texts of an alert about a month's charges going to a bank account other than the
 * current one: amount, account number, bank name and month name. Each is already a String, so the
 * view shows them as given. The fields are public and set once by the constructor, and the getters
 * return them unchanged.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models;

/**
 * Alert for charges of the month that go to a bank account other than the current one.
 */
public class CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel {

    public String amount;
    public String bankAccountNumber;
    public String bankName;
    public String monthName;

    public CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel(String amount, String bankAccountNumber, String bankName, String monthName) {
        this.amount = amount;
        this.bankAccountNumber = bankAccountNumber;
        this.bankName = bankName;
        this.monthName = monthName;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getMonthName() {
        return monthName;
    }
}
