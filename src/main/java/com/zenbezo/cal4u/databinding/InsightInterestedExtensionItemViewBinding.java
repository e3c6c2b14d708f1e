/*
 * Gives typed access to the single expenses view of an item layout. It inflates that layout
 * through the data binding utility and returns the binding rather than the bare view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightExpensesView;

public abstract class InsightInterestedExtensionItemViewBinding extends ViewDataBinding {
  public final CALInsightExpensesView insightExpensesView;

  public InsightInterestedExtensionItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALInsightExpensesView insightExpensesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightExpensesView = insightExpensesView;
  }

  public static InsightInterestedExtensionItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The utility's generic return type is inferred from this method's declared return type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.insight_interested_extension_item_view, root, attachToRoot);
  }

  public static InsightInterestedExtensionItemViewBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, null, false);
  }
}
