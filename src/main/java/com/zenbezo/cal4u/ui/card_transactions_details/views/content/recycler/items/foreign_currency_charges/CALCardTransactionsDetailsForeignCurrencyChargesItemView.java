/*
 * Renders up to two foreign-currency charge amounts from a list of charge models. The constructor
 * stores the list and calls init, which inflates the layout into this view and then binds it. bind
 * writes the first model's symbol and amount into the main amount text and, when a second model
 * exists, writes it into a second amount text that it then makes visible.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.foreign_currency_charges;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsForeignCurrencyChargesItemView extends LinearLayout {

    public ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding binding;
    /**
     * Raw list whose elements bind casts to the charge model type; it needs at least one element,
     * and entries after the second are never shown.
     */
    public ArrayList models;

    /**
     * Instantiates a new Cal card transactions details foreign currency charges item view.
     *
     * @param context the context
     * @param models  the models
     */
    public CALCardTransactionsDetailsForeignCurrencyChargesItemView(Context context, ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> models) {
        super(context);
        // Assigned before init because bind reads the list during construction.
        this.models = models;

        init();
    }

    public final void initBinding() {
        // Inflated with attachToRoot true, so the layout becomes a child of this view and binding
        // refers to it.
        binding = ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this, true);
    }

    public final void init() {
        initBinding();
        bind();
    }

    public final void bind() {
        // On an empty list get(0) throws IndexOutOfBoundsException, so the constructor fails.
        CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel firstModel = (CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel) models.get(0);
        binding.amountText.setCurrency(firstModel.getSymbol());
        binding.amountText.setText(firstModel.getAmount());

        // With a single model the second amount text keeps the visibility it has in the inflated
        // layout.
        if (models.size() > 1) {
            CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel secondModel = (CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel) models.get(1);
            binding.secondAmountText.setCurrency(secondModel.getSymbol());
            binding.secondAmountText.setText(secondModel.getAmount());
            binding.secondAmountText.setVisibility(View.VISIBLE);
        }
    }
}
