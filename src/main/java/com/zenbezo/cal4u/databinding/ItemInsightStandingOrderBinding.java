/*
 * Gives typed access to the three views with ids in layout item_insight_standing_order: a
 * CALCustomAmountTextView amount, a date TextView and a subtitle TextView. Because the class is
 * abstract, a subclass locates the views and passes them to the protected constructor, which
 * stores each in a final field. Callers create instances by inflating new views or by wrapping
 * existing ones with bind.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_insight_standing_order, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemInsightStandingOrderBinding extends ViewDataBinding {
  /**
   * The one field typed as CALCustomAmountTextView. The other two are plain TextViews.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView insightStandingOrderAmountValue;
  public final android.widget.TextView insightStandingOrderDateValue;
  public final android.widget.TextView insightStandingOrderSubtitle;

  /**
   * The fields are final, so every view must be supplied here in the order amount, date, subtitle.
   */
  protected ItemInsightStandingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView insightStandingOrderAmountValue,
      android.widget.TextView insightStandingOrderDateValue,
      android.widget.TextView insightStandingOrderSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightStandingOrderAmountValue = insightStandingOrderAmountValue;
    this.insightStandingOrderDateValue = insightStandingOrderDateValue;
    this.insightStandingOrderSubtitle = insightStandingOrderSubtitle;
  }

  /**
   * DataBindingUtil inflates the layout and returns its root's binding. With attachToRoot true,
   * the views join root at once.
   */
  public static ItemInsightStandingOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_standing_order, root, attachToRoot);
  }

  /**
   * A null parent with false returns the views unattached.
   */
  public static ItemInsightStandingOrderBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_standing_order, null, false);
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, using the default component.
   */
  public static ItemInsightStandingOrderBinding bind(View view) {
    return (ItemInsightStandingOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insight_standing_order);
  }
}
