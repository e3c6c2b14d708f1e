/*
 * Abstract binding for the permanent-lockout layout, which keeps no views by id, so only the root
 * is reachable. Both inflate overloads go through DataBindingUtil with this layout's resource id,
 * and bind attaches to a view that is already inflated.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_permanent_lockout, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentPermanentLockoutBinding extends ViewDataBinding {

  protected FragmentPermanentLockoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPermanentLockoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_permanent_lockout, root, attachToRoot);
  }

  /**
   * Passes no parent and does not attach; the caller adds the root to a hierarchy.
   */
  public static FragmentPermanentLockoutBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_permanent_lockout, null, false);
  }

  public static FragmentPermanentLockoutBinding bind(View view) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentPermanentLockoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_permanent_lockout);
  }
}
