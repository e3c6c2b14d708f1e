/*
 * Holds a separator view and a title and subtitle text pair for its layout. Callers get an
 * instance by inflating the layout through DataBindingUtil or by binding a root view already
 * inflated from it. The concrete subclass finds the three views and passes them to the protected
 * constructor, which stores them in final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_card_kids_clearance_transactions_details, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemCardKidsClearanceTransactionsDetailsBinding extends ViewDataBinding {
  /**
   * A plain View rather than a TextView, so only generic view calls such as visibility apply to
   * it.
   */
  public final android.view.View separatorView;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;

  /**
   * The parameter order, separatorView, subtitleText, titleText, is the order the subclass must
   * pass its casts in.
   */
  protected ItemCardKidsClearanceTransactionsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View separatorView,
      android.widget.TextView subtitleText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the new tree is added to root.
   */
  public static ItemCardKidsClearanceTransactionsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_kids_clearance_transactions_details, root, attachToRoot);
  }

  public static ItemCardKidsClearanceTransactionsDetailsBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_card_kids_clearance_transactions_details, null, false);
  }

  /**
   * Reuses the default binding component and expects the view to come from this layout.
   */
  public static ItemCardKidsClearanceTransactionsDetailsBinding bind(View view) {
    return (ItemCardKidsClearanceTransactionsDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_kids_clearance_transactions_details);
  }
}
