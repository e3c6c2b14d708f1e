/*
 * Holds the views of the cash insight card: a subtitle, an amount section with a title and custom
 * amount text, a vertical separator, and a date section with a title and value. The inflate
 * methods obtain the concrete binding for item_insight_cash from DataBindingUtil, and the fields
 * are set once in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemInsightCashBinding extends ViewDataBinding {

    public final LinearLayout amountLayout;
    public final TextView amountTitle;
    public final CALCustomAmountTextView insightCashAmountValue;
    public final LinearLayout dateLayout;
    public final TextView dateTitle;
    public final TextView insightCashDateValue;
    public final TextView insightCashSubtitle;
    public final View verticalSeparator;

    /**
     * amountValue, dateValue and subtitle are stored under the insightCash-prefixed fields; the
     * other arguments keep their names.
     */
    public ItemInsightCashBinding(Object obj, View view, int i, LinearLayout amountLayout, TextView amountTitle, CALCustomAmountTextView amountValue,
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

  public static ItemInsightCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_insight_cash, root, attachToRoot);
  }

  /**
   * Detached inflation: there is no parent, so no parent layout params, and the caller adds the
   * view itself.
   */
  public static ItemInsightCashBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
