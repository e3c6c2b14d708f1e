/*
 * Wraps the item_nabat_points_history_no_content_for_card layout, which has no views with ids, so
 * the binding holds only the root that ViewDataBinding keeps. The static methods inflate or bind
 * that layout through DataBindingUtil.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_nabat_points_history_no_content_for_card, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemNabatPointsHistoryNoContentForCardBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight to ViewDataBinding; the subclass gives 0, as nothing is
   * observed.
   */
  protected ItemNabatPointsHistoryNoContentForCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemNabatPointsHistoryNoContentForCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_history_no_content_for_card, root, attachToRoot);
  }

  /**
   * Without a parent the root stays detached and gets no parent layout parameters.
   */
  public static ItemNabatPointsHistoryNoContentForCardBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_history_no_content_for_card, null, false);
  }

  public static ItemNabatPointsHistoryNoContentForCardBinding bind(View view) {
    return (ItemNabatPointsHistoryNoContentForCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nabat_points_history_no_content_for_card);
  }
}
