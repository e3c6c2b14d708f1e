/*
 * Wraps the item_nabat_points_recycler_history_years_picker layout, which has no views with ids,
 * so only the root held by ViewDataBinding is reachable. Both inflate forms and bind go through
 * DataBindingUtil with this layout's resource id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_nabat_points_recycler_history_years_picker, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemNabatPointsRecyclerHistoryYearsPickerBinding extends ViewDataBinding {

  /**
   * Declares no view parameters; everything is passed straight to ViewDataBinding.
   */
  protected ItemNabatPointsRecyclerHistoryYearsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether the row is added to root depends only on attachToRoot.
   */
  public static ItemNabatPointsRecyclerHistoryYearsPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_recycler_history_years_picker, root, attachToRoot);
  }

  public static ItemNabatPointsRecyclerHistoryYearsPickerBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_recycler_history_years_picker, null, false);
  }

  /**
   * Binds with the default component, and the view must be the root of this layout.
   */
  public static ItemNabatPointsRecyclerHistoryYearsPickerBinding bind(View view) {
    return (ItemNabatPointsRecyclerHistoryYearsPickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nabat_points_recycler_history_years_picker);
  }
}
