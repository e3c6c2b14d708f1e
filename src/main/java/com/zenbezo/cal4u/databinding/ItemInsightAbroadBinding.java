/*
 * Holds the views of the abroad insight card: a subtitle, an amount block with a title and custom
 * amount text, a vertical separator, and a date block with a title and value. Instances come from
 * the inflate methods, which let DataBindingUtil pick the concrete binding for the
 * item_insight_abroad layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemInsightAbroadBinding extends ViewDataBinding {

    public final LinearLayout amountLayout;
    public final TextView amountTitle;
    public final CALCustomAmountTextView insightCashAmountValue;
    public final LinearLayout dateLayout;
    public final TextView dateTitle;
    public final TextView insightCashDateValue;
    public final TextView insightCashSubtitle;
    public final View verticalSeparator;

    /**
     * Some argument names differ from the field names: amountValue goes to insightCashAmountValue,
     * dateValue to insightCashDateValue and subtitle to insightCashSubtitle.
     */
    public ItemInsightAbroadBinding(Object obj, View view, int i, LinearLayout amountLayout, TextView amountTitle, CALCustomAmountTextView amountValue,
            LinearLayout dateLayout, TextView dateTitle, TextView dateValue, TextView subtitle, View verticalSeparator) {
        super(obj, view, i);
        this.amountLayout = amountLayout;
        this.amountTitle = amountTitle;
        this.insightCashAmountValue = amountValue;
        this.dateLayout = dateLayout;
        this.dateTitle = dateTitle;
        this.insightCashDateValue = dateValue;
        this.insightCashSubtitle = subtitle;
        this.verticalSeparator = verticalSeparator;
    }

  public static ItemInsightAbroadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_insight_abroad, root, attachToRoot);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  public static ItemInsightAbroadBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
