/*
 * Holds the search default item's title text view and root ConstraintLayout, and inflates
 * R.layout.view_search_default_item into a concrete binding through inflateInternal with a null
 * component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewSearchDefaultItemBinding extends ViewDataBinding {
  public final TextView itemTitle;

  public final ConstraintLayout mainLayout;

  /**
   * The parameter named root is the item's ConstraintLayout, stored as mainLayout; _root is the
   * view passed to the parent binding.
   */
  public ViewSearchDefaultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTitle, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.mainLayout = root;
  }

  /**
   * Behaves the same as the four-argument form with a null component.
   */
  public static ViewSearchDefaultItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewSearchDefaultItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_default_item, root, attachToRoot, component);
  }
}
