/*
 * Shows a fixed more-info alert. The constructor calls init, which only inflates the layout into
 * this frame, so all content comes from the layout resource and nothing is bound from data.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsMoreInfoAlertBinding;

public class CALCardTransactionsDetailsChoiceCardMoreInfoItemView extends FrameLayout {

    public ItemCardTransactionsDetailsMoreInfoAlertBinding binding;

    public CALCardTransactionsDetailsChoiceCardMoreInfoItemView(Context context) {
        super(context);
        init();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent true adds the inflated layout as this frame's child.
        binding = ItemCardTransactionsDetailsMoreInfoAlertBinding.inflate(inflater, this, true);
    }

    public final void init() {
        inflateBinding();
    }
}
