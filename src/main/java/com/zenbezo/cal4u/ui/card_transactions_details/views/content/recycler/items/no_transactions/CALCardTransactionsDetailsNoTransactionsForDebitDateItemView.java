/*
 * Row view shown when a debit date has no transactions; it only inflates its layout and binds no
 * data. Construction runs init, which inflates the binding.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.no_transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsNoTransactionsForDateBinding;

public class CALCardTransactionsDetailsNoTransactionsForDebitDateItemView extends FrameLayout {

    public ItemCardTransactionsDetailsNoTransactionsForDateBinding binding;

    public CALCardTransactionsDetailsNoTransactionsForDebitDateItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public final void initBinding() {
        // Passing this with attachToParent true adds the inflated layout as a child of this
        // FrameLayout, so the returned binding's root is already in the view tree.
        binding = ItemCardTransactionsDetailsNoTransactionsForDateBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this,
                true
        );
    }

    public final void init() {
        initBinding();
    }
}
