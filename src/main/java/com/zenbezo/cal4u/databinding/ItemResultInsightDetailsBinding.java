package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

/**
 * View holder for one insight detail row: amount, card details, date and item name.
 */
public abstract class ItemResultInsightDetailsBinding extends ViewDataBinding {
    public final CALCustomAmountTextView amount;
    public final TextView cardDetails;
    public final TextView date;
    public final TextView itemName;

    /**
     * The constructor receives index 1, then 4, 2 and 3 in the order of these parameters.
     */
    public ItemResultInsightDetailsBinding(Object obj, View view, int localFieldCount, CALCustomAmountTextView amount, TextView cardDetails, TextView date, TextView itemName) {
        super(obj, view, localFieldCount);
        this.amount = amount;
        this.cardDetails = cardDetails;
        this.date = date;
        this.itemName = itemName;
    }
}
