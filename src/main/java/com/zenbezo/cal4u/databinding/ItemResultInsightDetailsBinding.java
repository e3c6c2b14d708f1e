/*
 * Holds typed references to the four views of an insight details row. The amount is shown in the
 * app's CALCustomAmountTextView, and card details, date and item name in plain TextViews. The
 * static inflate calls DataBindingUtil.inflate with the item_result_insight_details layout and
 * returns the binding for that layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemResultInsightDetailsBinding extends ViewDataBinding {
    public final CALCustomAmountTextView insightDetailsAmount;
    public final TextView insightDetailsCardDetails;
    public final TextView insightDetailsDate;
    public final TextView insightDetailsItemName;

    /**
     * Parameter names are shorter than the fields: amount fills insightDetailsAmount, cardDetails
     * fills insightDetailsCardDetails, and so on.
     */
    public ItemResultInsightDetailsBinding(Object obj, View view, int localFieldCount, CALCustomAmountTextView amount, TextView cardDetails, TextView date, TextView itemName) {
        super(obj, view, localFieldCount);
        this.insightDetailsAmount = amount;
        this.insightDetailsCardDetails = cardDetails;
        this.insightDetailsDate = date;
        this.insightDetailsItemName = itemName;
    }

  public static ItemResultInsightDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_result_insight_details, root, attachToRoot);
  }
}
