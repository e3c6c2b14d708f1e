/*
 * Gives typed access to the year slider layout, whose one id-bearing view is the RecyclerView held
 * in yearRecyclerView. Each factory passes the layout id to DataBindingUtil, which inflates or
 * wraps the view and returns the binding for that layout, cast to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/custom_horizontal_years_slider_view, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class CustomHorizontalYearsSliderViewBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView yearRecyclerView;

  protected CustomHorizontalYearsSliderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView yearRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearRecyclerView = yearRecyclerView;
  }

  /**
   * The one-argument overload below is this call with a null root and attachToRoot false.
   */
  public static CustomHorizontalYearsSliderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_horizontal_years_slider_view, root, attachToRoot);
  }

  public static CustomHorizontalYearsSliderViewBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_horizontal_years_slider_view, null, false);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static CustomHorizontalYearsSliderViewBinding bind(View view) {
    return (CustomHorizontalYearsSliderViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_horizontal_years_slider_view);
  }
}
