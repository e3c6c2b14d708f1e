/*
 * Declares the root layout and total section view of the points history fly card data layout, with
 * static methods that inflate that layout. The three-argument inflate forwards to the deprecated
 * form with a null component. That form calls ViewDataBinding.inflateInternal with
 * view_cal_nabat_points_history_fly_card_data and casts the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.total_section.CALNabatPointsHistoryFlyCardDataTotalSectionView;

public abstract class ViewCalNabatPointsHistoryFlyCardDataBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final CALNabatPointsHistoryFlyCardDataTotalSectionView totalSection;

  /**
   * The total section arrives as totalSectionView and is stored in totalSection; both fields are
   * final and set only here.
   */
  public ViewCalNabatPointsHistoryFlyCardDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout,
      CALNabatPointsHistoryFlyCardDataTotalSectionView totalSectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.totalSection = totalSectionView;
  }

  public static ViewCalNabatPointsHistoryFlyCardDataBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ViewCalNabatPointsHistoryFlyCardDataBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ViewCalNabatPointsHistoryFlyCardDataBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_cal_nabat_points_history_fly_card_data, parent, attachToParent, component);
  }
}
