/*
 * Declares the view handles of the standing-order header layout (a two-part title, a search field,
 * a message and an error row) and the static inflate entry points. The constructor stores each
 * view it is given in a final field in parameter order, so a subclass must pass the views in
 * exactly that order. Inflation goes through ViewDataBinding.inflateInternal with the
 * item_standing_order_header_layout resource and no parent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public abstract class ItemStandingOrderHeaderLayoutBinding extends ViewDataBinding {

  
  public final ImageView errorIcon;
  
  public final LinearLayout errorLayout;
  
  public final TextView errorText;
  
  public final ConstraintLayout rootLayout;
  
  public final CALEditText searchBeneficiaryEditText;
  
  public final LinearLayout titleLayout;
  
  public final TextView titlePart1;
  
  public final TextView titlePart2;
  
  public final TextView standingOrderMessage;

  /**
   * Argument order is fixed: icon, error layout, error text, root, search field, title layout,
   * both title parts, then the message. Swapping two arguments of the same type, such as the four
   * TextViews, still compiles but assigns the wrong view.
   */
  public ItemStandingOrderHeaderLayoutBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, ConstraintLayout constraintLayout, CALEditText cALEditText, LinearLayout linearLayout2, TextView textView2, TextView textView3, TextView textView4) {
    super(obj, view, i);
    this.errorIcon = imageView;
    this.errorLayout = linearLayout;
    this.errorText = textView;
    this.rootLayout = constraintLayout;
    this.searchBeneficiaryEditText = cALEditText;
    this.titleLayout = linearLayout2;
    this.titlePart1 = textView2;
    this.titlePart2 = textView3;
    this.standingOrderMessage = textView4;
  }

  public static ItemStandingOrderHeaderLayoutBinding inflate(LayoutInflater layoutInflater) {
    // The default component is fetched but its result is discarded, and null is passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static ItemStandingOrderHeaderLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // The view is inflated without a parent and is not attached (null, false), so the caller must
    // place the returned binding's root itself; obj is passed through as the binding component.
    return (ItemStandingOrderHeaderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_standing_order_header_layout, null, false, obj);
  }
}
