/*
 * Gives typed access to a section holding a layout, a title text and a single row view, and
 * provides static inflate methods. The three-argument inflate forwards a null component to the
 * four-argument form. That form inflates this section's layout resource through the library.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemView;

public abstract class ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding extends ViewDataBinding {
  public final LinearLayout sectionLayout;

  public final CALNabatPointsHistoryFlyCardDataSectionRowItemView row;

  public final TextView title;

  /**
   * Stores the layout, row and title exactly as passed, and the base class keeps the component and
   * root.
   */
  public ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout sectionLayout,
      CALNabatPointsHistoryFlyCardDataSectionRowItemView row, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.row = row;
    this.title = title;
  }

  public static ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no custom binding component is given to the inflated binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot decides whether the inflated section is added to root, and the result is cast
    // to this binding type.
    return (ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cal_nabat_points_history_fly_card_data_current_total_section, root, attachToRoot, component);
  }
}
