/*
 * Holds final references to the views of a voucher card layout: a root container, title, subtitle
 * and amount text views, and containers for details, the footer and actions. A caller or subclass
 * passes the views to the constructor, which stores each one after ViewDataBinding's setup.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCustomerDigitalVoucherCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Four parameters are LinearLayout and three are TextView, so swapping two of the same type
   * compiles but fills the wrong field.
   */
  public ViewCustomerDigitalVoucherCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootContainer, TextView titleText, TextView subtitleText,
      LinearLayout detailsContainer, TextView amountText, LinearLayout footerContainer,
      LinearLayout actionContainer) {
    // Must come first, so every field below is still null while ViewDataBinding runs its own
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsContainer = detailsContainer;
    this.amountText = amountText;
    this.footerContainer = footerContainer;
    this.actionContainer = actionContainer;
  }
}
