/*
 * Gives typed access to the four views of the item_nabat_points_history_yearly_table layout, three
 * TextViews and a LinearLayout. It offers the usual inflate and bind entry points, each of which
 * hands this layout's resource id to DataBindingUtil. The fields are final and set once in the
 * constructor, so they refer to the same views for the binding's whole life.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_nabat_points_history_yearly_table, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemNabatPointsHistoryYearlyTableBinding extends ViewDataBinding {
  public final android.widget.TextView accumulatedTextView;
  public final android.widget.TextView balanceTextView;
  public final android.widget.TextView reducedTextView;
  public final android.widget.LinearLayout tableLayout;

  /**
   * The view arguments must come in the order the subclass casts them: the three text views first,
   * then the table layout.
   */
  protected ItemNabatPointsHistoryYearlyTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accumulatedTextView,
      android.widget.TextView balanceTextView,
      android.widget.TextView reducedTextView,
      android.widget.LinearLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulatedTextView = accumulatedTextView;
    this.balanceTextView = balanceTextView;
    this.reducedTextView = reducedTextView;
    this.tableLayout = tableLayout;
  }

  public static ItemNabatPointsHistoryYearlyTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_history_yearly_table, root, attachToRoot);
  }

  public static ItemNabatPointsHistoryYearlyTableBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_history_yearly_table, null, false);
  }

  /**
   * Casts whatever DataBindingUtil returns for the view to this type.
   */
  public static ItemNabatPointsHistoryYearlyTableBinding bind(View view) {
    return (ItemNabatPointsHistoryYearlyTableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nabat_points_history_yearly_table);
  }
}
