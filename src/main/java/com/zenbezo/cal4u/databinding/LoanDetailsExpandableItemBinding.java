/*
 * Holds the card, title, value text and transactions list of the expandable loan details row,
 * assigned once by the subclass constructor. The root view is not among these fields; the concrete
 * subclass keeps it separately.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class LoanDetailsExpandableItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final CALCustomTextView title;

    public final CALCustomTextView value;

    /**
     * Neither an adapter nor a layout manager is set on the list by this binding.
     */
    public final RecyclerView transactionsRecyclerView;

    public LoanDetailsExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, CALCustomTextView title, CALCustomTextView value, RecyclerView transactionsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.title = title;
        this.value = value;
        this.transactionsRecyclerView = transactionsRecyclerView;
    }
}
