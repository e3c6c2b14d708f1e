/*
 * Gives typed access to the three views with ids in layout item_insight_last_payment: two
 * CALCustomAmountTextView amounts and a subtitle TextView. ItemInsightLastPaymentBindingImpl fills
 * the final fields once through the protected constructor. Callers reach an instance through
 * inflate or bind.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_insight_last_payment, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemInsightLastPaymentBinding extends ViewDataBinding {
  /**
   * Both amount fields share the CALCustomAmountTextView type, so the Impl's casts of slots 1 and
   * 2 must stay in step with the layout's ids.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView insightLastPaymentLastAmountValue;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView insightLastPaymentTotalAmountValue;
  public final android.widget.TextView insightLastSubtitle;

  protected ItemInsightLastPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView insightLastPaymentLastAmountValue,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView insightLastPaymentTotalAmountValue,
      android.widget.TextView insightLastSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightLastPaymentLastAmountValue = insightLastPaymentLastAmountValue;
    this.insightLastPaymentTotalAmountValue = insightLastPaymentTotalAmountValue;
    this.insightLastSubtitle = insightLastSubtitle;
  }

  /**
   * The returned binding belongs to the layout's root. With attachToRoot true, that root is added
   * to root at once.
   */
  public static ItemInsightLastPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_last_payment, root, attachToRoot);
  }

  public static ItemInsightLastPaymentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_last_payment, null, false);
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, using the default component.
   */
  public static ItemInsightLastPaymentBinding bind(View view) {
    return (ItemInsightLastPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insight_last_payment);
  }
}
