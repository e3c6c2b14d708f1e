/*
 * Exposes the single details text view of its layout. Instances come from DataBindingUtil, either
 * by inflating the layout or by binding an existing root view. The concrete subclass locates the
 * view and passes it to the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_card_details_view, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCardDetailsViewBinding extends ViewDataBinding {
  public final android.widget.TextView detailsText;

  /**
   * _localFieldCount goes straight to the base class. detailsText is fixed once it is assigned
   * here.
   */
  protected ItemCardDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsText = detailsText;
  }

  public static ItemCardDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_details_view, root, attachToRoot);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * parent layout parameters.
   */
  public static ItemCardDetailsViewBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_details_view, null, false);
  }

  public static ItemCardDetailsViewBinding bind(View view) {
    return (ItemCardDetailsViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_details_view);
  }
}
