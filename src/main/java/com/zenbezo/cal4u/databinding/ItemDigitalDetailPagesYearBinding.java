/*
 * Abstract binding for the year item layout, holding final references to six of its views: two
 * LinearLayouts, a dropdown ImageView, a shadow View, a year TextView and a ConstraintLayout. Its
 * factories inflate R.layout.item_digital_detail_pages_year through
 * ViewDataBinding.inflateInternal. The three-argument form forwards a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemDigitalDetailPagesYearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout monthsLayout;

  @NonNull
  public final ImageView dropdownButton;

  @NonNull
  public final View listTopShadowView;

  @NonNull
  public final LinearLayout months;

  @NonNull
  public final TextView year;

  @NonNull
  public final ConstraintLayout yearRootLayout;

  /**
   * Arguments are matched by position. The first LinearLayout (yearLayout) is stored as
   * monthsLayout and the last argument as yearRootLayout, so a subclass must pass the views in
   * this order.
   */
  public ItemDigitalDetailPagesYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout yearLayout, ImageView dropdownButton, View listTopShadowView,
      LinearLayout months, TextView year, ConstraintLayout yearRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthsLayout = yearLayout;
    this.dropdownButton = dropdownButton;
    this.listTopShadowView = listTopShadowView;
    this.months = months;
    this.year = year;
    this.yearRootLayout = yearRootLayout;
  }

  @NonNull
  public static ItemDigitalDetailPagesYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemDigitalDetailPagesYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The supplied root is used for layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_digital_detail_pages_year, root, attachToRoot, component);
  }
}
