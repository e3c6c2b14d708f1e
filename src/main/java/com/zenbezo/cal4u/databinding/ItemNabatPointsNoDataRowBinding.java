/*
 * Exposes the single TextView of the item_nabat_points_no_data_row layout and inflates or binds
 * that layout through DataBindingUtil by its resource id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_nabat_points_no_data_row, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemNabatPointsNoDataRowBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout; the root is reached through ViewDataBinding, not
   * through a field here.
   */
  public final android.widget.TextView textView;

  protected ItemNabatPointsNoDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
   */
  public static ItemNabatPointsNoDataRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_no_data_row, root, attachToRoot);
  }

  public static ItemNabatPointsNoDataRowBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_no_data_row, null, false);
  }

  /**
   * The view must be the root of an inflated item_nabat_points_no_data_row.
   */
  public static ItemNabatPointsNoDataRowBinding bind(View view) {
    return (ItemNabatPointsNoDataRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nabat_points_no_data_row);
  }
}
