/*
 * Holds typed references to a layout's clear-search TextView, content LinearLayout and icon. It
 * also inflates the binding from its layout resource through DataBindingUtil.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewMainMenuSearchNoItemsFoundBinding extends ViewDataBinding {
    public final TextView clearSearchAction;

    public final LinearLayout contentContainer;

    public final ImageView icon;

    public ViewMainMenuSearchNoItemsFoundBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, ImageView imageView) {
        super(obj, view, i);
        this.clearSearchAction = textView;
        this.contentContainer = linearLayout;
        this.icon = imageView;
    }

  /**
   * DataBindingUtil.inflate infers the return type from the assignment, so the layout must be the
   * one this binding class belongs to. attachToRoot decides whether the new view is added to root.
   */
  public static ViewMainMenuSearchNoItemsFoundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.view_main_menu_search_no_items_found, root, attachToRoot);
  }
}
