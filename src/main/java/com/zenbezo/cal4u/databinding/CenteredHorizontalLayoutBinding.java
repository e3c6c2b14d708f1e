/*
 * Abstract binding for centered_horizontal_layout, which keeps no view fields. Both inflate
 * methods and bind pass that layout id to DataBindingUtil and cast the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/centered_horizontal_layout, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class CenteredHorizontalLayoutBinding extends ViewDataBinding {

  /**
   * No views besides the root are kept, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  protected CenteredHorizontalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CenteredHorizontalLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.centered_horizontal_layout, root, attachToRoot);
  }

  public static CenteredHorizontalLayoutBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.centered_horizontal_layout, null, false);
  }

  public static CenteredHorizontalLayoutBinding bind(View view) {
    return (CenteredHorizontalLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.centered_horizontal_layout);
  }
}
