/*
 * Holds the typed handle for the card item layout. It has four final view fields, including the
 * root ConstraintLayout, each filled once through the protected constructor. The static factories
 * go through DataBindingUtil with this layout's id. The inflate overload without a parent builds a
 * detached tree that gets no layout params from a parent, while bind wraps a view already inflated
 * from this layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/credit_frame_increase_item_layout, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class CreditFrameIncreaseItemLayoutBinding extends ViewDataBinding {
  public final android.widget.LinearLayout cardDetailsTextLayout;
  public final com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall cardDisplayView;
  public final android.widget.TextView cardNameTextView;
  /**
   * Also the root of the layout: the concrete binding passes slot 0 here, so this field and
   * getRoot() refer to the same view.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected CreditFrameIncreaseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cardDetailsTextLayout,
      com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall cardDisplayView,
      android.widget.TextView cardNameTextView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsTextLayout = cardDetailsTextLayout;
    this.cardDisplayView = cardDisplayView;
    this.cardNameTextView = cardNameTextView;
    this.rootLayout = rootLayout;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, and it is still returned as this
   * binding.
   */
  public static CreditFrameIncreaseItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.credit_frame_increase_item_layout, root, attachToRoot);
  }

  public static CreditFrameIncreaseItemLayoutBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.credit_frame_increase_item_layout, null, false);
  }

  public static CreditFrameIncreaseItemLayoutBinding bind(View view) {
    return (CreditFrameIncreaseItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.credit_frame_increase_item_layout);
  }
}
