/*
 * Gives typed access to the two views of the item_insight_year_expenses layout, a plain View and a
 * year TextView, and inflates or binds that layout through DataBindingUtil.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_insight_year_expenses, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemInsightYearExpensesBinding extends ViewDataBinding {
  /**
   * Typed only as View, so whatever view class the layout has at this id fits the cast made when
   * the binding is built.
   */
  public final android.view.View expensesBar;
  public final android.widget.TextView yearLabel;

  protected ItemInsightYearExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View expensesBar,
      android.widget.TextView yearLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expensesBar = expensesBar;
    this.yearLabel = yearLabel;
  }

  public static ItemInsightYearExpensesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_year_expenses, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and stays detached.
   */
  public static ItemInsightYearExpensesBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insight_year_expenses, null, false);
  }

  public static ItemInsightYearExpensesBinding bind(View view) {
    return (ItemInsightYearExpensesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insight_year_expenses);
  }
}
