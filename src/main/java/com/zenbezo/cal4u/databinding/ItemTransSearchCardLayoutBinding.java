/*
 * Holds the views of a transaction-search card item (an icon inside its own layout, a title, and
 * the root LinearLayout) and inflates the item from item_trans_search_card_layout without a
 * parent. The root lives in this base class, so subclasses read rootLayout from here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemTransSearchCardLayoutBinding extends ViewDataBinding {

  
  public final ImageView icon;
  
  public final LinearLayout iconLayout;
  
  public final TextView title;
  
  public final LinearLayout rootLayout;

  public ItemTransSearchCardLayoutBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
    super(obj, view, i);
    this.icon = imageView;
    this.iconLayout = linearLayout;
    this.title = textView;
    this.rootLayout = linearLayout2;
  }

  public static ItemTransSearchCardLayoutBinding inflate(LayoutInflater layoutInflater) {
    // The result is unused, and inflation proceeds with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static ItemTransSearchCardLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // The view is not attached to any parent, so the caller places the root.
    return (ItemTransSearchCardLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trans_search_card_layout, null, false, obj);
  }
}
