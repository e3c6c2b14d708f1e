/*
 * Represents an immediate-debit alert: a debit alert with no reason text, an optional amount, and
 * a list of foreign-currency amounts shown with it. Each item uses a clock icon by default.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models;

import com.zenbezo.cal4u.R;

import java.util.ArrayList;

public class CALCardTransactionsDetailsImmediateDebitAlertItemViewModel extends CALCardTransactionsDetailsDebitAlertItemViewModel {
    public ArrayList<CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel> foreignCurrencies;
    /**
     * A public field, so callers can replace the default clock icon per item.
     */
    public int iconResourceId = R.drawable.ic_clock_white;

    /**
     * The amount is a boxed Double because foreign-only alerts pass null. The foreign list is kept
     * by reference, and the alerts section can give the same list to two items.
     */
    public CALCardTransactionsDetailsImmediateDebitAlertItemViewModel(Double amount, String title,
                                                                      ArrayList<CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel> foreignCurrencies) {
        // Always passes null as the debit reason to the parent constructor.
        super(amount, null, title);
        this.foreignCurrencies = foreignCurrencies;
    }

    public ArrayList<CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel> getForeignCurrencies() {
        return foreignCurrencies;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }
}
