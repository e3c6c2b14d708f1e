/*
 * Holds the views of the double insight card as final fields: a container and a details layout, a
 * title, a custom amount view, description, date and value texts, a business-link text and a
 * separator. Instances come from inflate, which asks DataBindingUtil for the binding of
 * item_insight_double.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemInsightDoubleBinding extends ViewDataBinding {

    public final CALCustomAmountTextView insightDoubleAmountValue;
    public final LinearLayout containerLayout;
    public final TextView insightDoubleDateValue;
    public final LinearLayout detailsLayout;
    public final TextView insightDoubleBusinessLink;
    public final View separatorView;
    public final TextView insightDoubleDesc;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments are not in field order and some names differ: amountView goes to
     * insightDoubleAmountValue, subtitleText to insightDoubleDesc, dateText to
     * insightDoubleDateValue and extraText to insightDoubleBusinessLink.
     */
    public ItemInsightDoubleBinding(Object obj, View view, int i, LinearLayout containerLayout, TextView titleText, CALCustomAmountTextView amountView,
            TextView subtitleText, LinearLayout detailsLayout, TextView dateText, TextView valueText, TextView extraText, View separatorView) {
        super(obj, view, i);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.insightDoubleAmountValue = amountView;
        this.insightDoubleDesc = subtitleText;
        this.detailsLayout = detailsLayout;
        this.insightDoubleDateValue = dateText;
        this.valueText = valueText;
        this.insightDoubleBusinessLink = extraText;
        this.separatorView = separatorView;
    }

  public static ItemInsightDoubleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_insight_double, root, attachToRoot);
  }

  /**
   * Inflates detached, with no parent and no attach.
   */
  public static ItemInsightDoubleBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
