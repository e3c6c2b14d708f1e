/*
 * Shows one foreign-currency amount with its currency symbol. The constructor stores the amount
 * and currency, then init inflates the layout into this frame and bind pushes both values into the
 * amount view.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.foreign_currency_charges;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding;

public class CALCardTransactionsDetailsImmediateDebitForeignCurrencyItemView extends FrameLayout {

    public ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding binding;
    public double amount;
    public String currency;

    /**
     * Instantiates a new Cal card transactions details immediate debit foreign currency item view.
     *
     * @param context  the context
     * @param amount   the amount
     * @param currency the currency
     */
    public CALCardTransactionsDetailsImmediateDebitForeignCurrencyItemView(Context context, double amount, String currency) {
        super(context);
        // Both fields are set before init because bind reads them during construction.
        this.amount = amount;
        this.currency = currency;

        init();
    }

    public final void initBinding() {
        // attachToRoot is true, so the inflated layout becomes a child of this frame.
        binding = ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this, true);
    }

    public final void init() {
        initBinding();
        bind();
    }

    public final void bind() {
        binding.amountView.setCurrency(currency);
        binding.amountView.setText(amount);
    }
}
