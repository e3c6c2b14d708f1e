/*
 * Wraps the points history header layout, whose only referenced view is the cards pager, and
 * inflates that layout into a binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.CALNabatPointsHistoryCardsPagerView;

public abstract class ViewNabatPointsHistoryHeaderBinding extends ViewDataBinding {
  /**
   * The pager is also the layout's root (slot 0 in the Impl), so this field doubles as the
   * binding's root view.
   */
  public final CALNabatPointsHistoryCardsPagerView pointsHistoryCardsPager;

  public ViewNabatPointsHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALNabatPointsHistoryCardsPagerView pointsHistoryCardsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsHistoryCardsPager = pointsHistoryCardsPager;
  }

  public static ViewNabatPointsHistoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The return value is unused; this form always delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewNabatPointsHistoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal returns the binding for the inflated layout, typed by this method's return
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_nabat_points_history_header, root, attachToRoot, component);
  }
}
