/*
 * Declares the typed handle for a layout whose single id-bearing view is one custom view, set once
 * by the protected constructor from the concrete binding. The static methods pass this layout's id
 * to DataBindingUtil, which inflates or wraps the view tree and returns the binding for it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_join_cal_pay_view, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentJoinCalPayViewBinding extends ViewDataBinding {
  public final com.zenbezo.cal4u.ui.custom_views.CALJoinCalPayView joinCalPayView;

  protected FragmentJoinCalPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.ui.custom_views.CALJoinCalPayView joinCalPayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinCalPayView = joinCalPayView;
  }

  /**
   * attachToRoot decides whether the new tree is added to root, and the tree is returned as this
   * binding either way.
   */
  public static FragmentJoinCalPayViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_join_cal_pay_view, root, attachToRoot);
  }

  public static FragmentJoinCalPayViewBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_join_cal_pay_view, null, false);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static FragmentJoinCalPayViewBinding bind(View view) {
    return (FragmentJoinCalPayViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_join_cal_pay_view);
  }
}
