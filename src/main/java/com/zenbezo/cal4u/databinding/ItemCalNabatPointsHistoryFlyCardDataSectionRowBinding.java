/*
 * Abstract binding for a points-history data row layout, holding its amount and text views as
 * final fields. Both inflate overloads go through DataBindingUtil with the row layout's resource
 * id, and bind attaches to a view already inflated from it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_cal_nabat_points_history_fly_card_data_section_row, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding extends ViewDataBinding {
  public final android.widget.TextView amountText;
  public final android.widget.TextView text;

  /**
   * Views arrive in field order, amount first; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.text = text;
  }

  public static ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_cal_nabat_points_history_fly_card_data_section_row, root, attachToRoot);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root in a hierarchy.
   */
  public static ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_cal_nabat_points_history_fly_card_data_section_row, null, false);
  }

  public static ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding bind(View view) {
    // Uses the default component; the cast holds only for a view inflated from this row layout.
    return (ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cal_nabat_points_history_fly_card_data_section_row);
  }
}
