/*
 * Holds the view handles of one standing-order list item: beneficiary name, card details, notes,
 * last-charge title, the dates-and-amounts container and an arrow icon. It also provides inflate
 * methods that build the item from item_standing_order_layout. Fields are assigned once in the
 * constructor in parameter order, and a subclass supplies the views.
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

public abstract class ItemStandingOrderLayoutBinding extends ViewDataBinding {

  
  public final ImageView arrowIcon;
  
  public final TextView nonActiveNote;
  
  public final TextView outOfIsraelNote;
  
  public final TextView beneficiaryName;
  
  public final TextView cardDetails;
  
  public final LinearLayout datesAndAmountsContainer;
  
  public final TextView lastChargeTitle;
  
  public final ConstraintLayout mainView;
  
  public final TextView note;
  
  public final LinearLayout noteLayout;

  /**
   * Seven TextView parameters share one type, so the caller's argument order alone decides which
   * text view lands in which field.
   */
  public ItemStandingOrderLayoutBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, ConstraintLayout constraintLayout, TextView textView6, LinearLayout linearLayout2) {
    super(obj, view, i);
    this.arrowIcon = imageView;
    this.nonActiveNote = textView;
    this.outOfIsraelNote = textView2;
    this.beneficiaryName = textView3;
    this.cardDetails = textView4;
    this.datesAndAmountsContainer = linearLayout;
    this.lastChargeTitle = textView5;
    this.mainView = constraintLayout;
    this.note = textView6;
    this.noteLayout = linearLayout2;
  }

  public static ItemStandingOrderLayoutBinding inflate(LayoutInflater layoutInflater) {
    // The call's result is unused, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static ItemStandingOrderLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // Inflation uses no parent and does not attach the view, which leaves placing the root to the
    // caller.
    return (ItemStandingOrderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_standing_order_layout, null, false, obj);
  }
}
