/*
 * Exposes the two views of the item_nabat_points_history_fly_card_months_data_section layout, a
 * LinearLayout container and a title TextView. It creates or attaches that binding through
 * DataBindingUtil using the layout's resource id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_nabat_points_history_fly_card_months_data_section, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so its child-view methods are available without a cast.
   */
  public final android.widget.LinearLayout contentContainer;
  public final android.widget.TextView titleView;

  protected ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentContainer,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.titleView = titleView;
  }

  /**
   * Passes root and attachToRoot straight to DataBindingUtil; with attachToRoot true the new root
   * is added to root as well.
   */
  public static ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_history_fly_card_months_data_section, root, attachToRoot);
  }

  public static ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_nabat_points_history_fly_card_months_data_section, null, false);
  }

  /**
   * Uses the default binding component, and the view must be the root of this layout.
   */
  public static ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding bind(View view) {
    return (ItemNabatPointsHistoryFlyCardMonthsDataSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nabat_points_history_fly_card_months_data_section);
  }
}
