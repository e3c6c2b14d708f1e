/*
 * Exposes the three views with ids in layout item_insight_refund: a CALCustomAmountTextView
 * amount, a date TextView and a subtitle TextView. ItemInsightRefundBindingImpl stores them once
 * through the protected constructor. Callers obtain an instance by inflating new views or by
 * wrapping existing ones with bind.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_insight_refund, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemInsightRefundBinding extends ViewDataBinding {
  /**
   * This is the only non-plain view type here. The Impl casts slot 1 to it.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView insightRefundAmountValue;
  public final android.widget.TextView insightRefundDateValue;
  public final android.widget.TextView insightRefundSubtitle;

  protected ItemInsightRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView insightRefundAmountValue,
      android.widget.TextView insightRefundDateValue,
      android.widget.TextView insightRefundSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightRefundAmountValue = insightRefundAmountValue;
    this.insightRefundDateValue = insightRefundDateValue;
    this.insightRefundSubtitle = insightRefundSubtitle;
  }

  public static ItemInsightRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_refund, root, attachToRoot);
  }

  /**
   * Same as the three-argument form with a null parent and false, so the result is unattached.
   */
  public static ItemInsightRefundBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_refund, null, false);
  }

  /**
   * Wraps a view of this layout using the default component, then casts the binding.
   */
  public static ItemInsightRefundBinding bind(View view) {
    return (ItemInsightRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insight_refund);
  }
}
