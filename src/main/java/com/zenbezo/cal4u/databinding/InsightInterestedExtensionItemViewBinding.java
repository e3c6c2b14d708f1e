package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightExpensesView;

/**
 * Binding that exposes the single insight expenses view, set once in the constructor.
 */
public abstract class InsightInterestedExtensionItemViewBinding extends ViewDataBinding {
  public final CALInsightExpensesView insightExpensesView;

  public InsightInterestedExtensionItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALInsightExpensesView insightExpensesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightExpensesView = insightExpensesView;
  }
}
