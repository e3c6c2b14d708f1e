/*
 * Holds the views of layout item_insight_month_expenses: two CALInsightYearExpensesItem views,
 * stored as currentYearExpansesItem and lastYearExpansesItem, and a month title TextView.
 * ItemInsightMonthExpensesBindingImpl sets them once through the protected constructor. inflate
 * creates new views, and bind wraps existing ones.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_insight_month_expenses, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemInsightMonthExpensesBinding extends ViewDataBinding {
  /**
   * Both items share one type. Which is which depends only on the slot the Impl passes for each: 1
   * for the current item and 2 for the last.
   */
  public final com.zenbezo.cal4u.ui.custom_views.insights.CALInsightYearExpensesItem currentYearExpansesItem;
  public final com.zenbezo.cal4u.ui.custom_views.insights.CALInsightYearExpensesItem lastYearExpansesItem;
  public final android.widget.TextView monthTitle;

  protected ItemInsightMonthExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.ui.custom_views.insights.CALInsightYearExpensesItem currentYearExpansesItem,
      com.zenbezo.cal4u.ui.custom_views.insights.CALInsightYearExpensesItem lastYearExpansesItem,
      android.widget.TextView monthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentYearExpansesItem = currentYearExpansesItem;
    this.lastYearExpansesItem = lastYearExpansesItem;
    this.monthTitle = monthTitle;
  }

  public static ItemInsightMonthExpensesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout's root is added to root at once, and the binding for that
    // root is returned.
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_month_expenses, root, attachToRoot);
  }

  public static ItemInsightMonthExpensesBinding inflate(LayoutInflater inflater) {
    // A null parent with false returns the views unattached.
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_month_expenses, null, false);
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, using the default component.
   */
  public static ItemInsightMonthExpensesBinding bind(View view) {
    return (ItemInsightMonthExpensesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insight_month_expenses);
  }
}
