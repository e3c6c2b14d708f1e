/*
 * Declares the typed handle for the country item layout. It has a single text view field, set once
 * by the subclass constructor. Its static factories inflate or bind through DataBindingUtil, which
 * picks the concrete binding for the layout id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/country_item_layout, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class CountryItemLayoutBinding extends ViewDataBinding {
  public final android.widget.TextView countryText;

  protected CountryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryText = countryText;
  }

  /**
   * With attachToRoot false the new view takes its layout params from root but is not added to it,
   * so the caller must add it.
   */
  public static CountryItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.country_item_layout, root, attachToRoot);
  }

  public static CountryItemLayoutBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.country_item_layout, null, false);
  }

  /**
   * Uses the default component, and view must be the root of a tree inflated from this layout.
   */
  public static CountryItemLayoutBinding bind(View view) {
    return (CountryItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.country_item_layout);
  }
}
