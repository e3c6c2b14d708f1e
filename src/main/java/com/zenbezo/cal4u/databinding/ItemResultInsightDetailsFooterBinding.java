/*
 * Holds the two views of an insight details footer: a title TextView and a sum shown in a
 * CALCustomAmountTextView. Both inflate overloads go through DataBindingUtil.inflate with the
 * item_result_insight_details_footer layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemResultInsightDetailsFooterBinding extends ViewDataBinding {
    public final CALCustomAmountTextView insightDetailsSumAmount;
    public final TextView insightDetailsTitle;

    public ItemResultInsightDetailsFooterBinding(Object obj, View view, int localFieldCount, CALCustomAmountTextView sumAmount, TextView title) {
        super(obj, view, localFieldCount);
        this.insightDetailsSumAmount = sumAmount;
        this.insightDetailsTitle = title;
    }

  /**
   * The result is typed by this method's return type, so the layout must map to this binding
   * class.
   */
  public static ItemResultInsightDetailsFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.item_result_insight_details_footer, root, attachToRoot);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is not attached and the caller
   * must add it to a view group itself.
   */
  public static ItemResultInsightDetailsFooterBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
