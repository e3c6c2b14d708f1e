/*
 * Holds the title and root LinearLayout of a transaction-search row and inflates the row from
 * item_trans_search_layout with no parent. Fields are set once in the constructor, title first and
 * root second.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemTransSearchLayoutBinding extends ViewDataBinding {

  
  public final TextView title;
  
  public final LinearLayout rootLayout;

  public ItemTransSearchLayoutBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout) {
    super(obj, view, i);
    this.title = textView;
    this.rootLayout = linearLayout;
  }

  public static ItemTransSearchLayoutBinding inflate(LayoutInflater layoutInflater) {
    // The default component is read and dropped, and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static ItemTransSearchLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
    return (ItemTransSearchLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trans_search_layout, null, false, obj);
  }
}
