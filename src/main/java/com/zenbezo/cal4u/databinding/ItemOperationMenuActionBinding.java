/*
 * Offers typed access to the four identified views of the item_operation_menu_action layout. The
 * layout can be newly inflated or bound to a view tree already built from it. The factory methods
 * give the layout id to DataBindingUtil, which returns the layout's concrete binding. That binding
 * locates the views and hands them to the protected constructor, and callers read the final
 * fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_operation_menu_action, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemOperationMenuActionBinding extends ViewDataBinding {
  public final android.widget.TextView badgeTextView;
  public final android.widget.ImageView iconView;
  /**
   * This field holds the view whose id is rootLayout. That view is not necessarily the top of the
   * inflated tree, which getRoot returns.
   */
  public final android.widget.LinearLayout rootLayout;
  public final android.widget.TextView textView;

  /**
   * Fields are filled by argument position. The two TextView arguments, badgeTextView and
   * textView, could be swapped without any compile error.
   */
  protected ItemOperationMenuActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView badgeTextView,
      android.widget.ImageView iconView,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTextView = badgeTextView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  /**
   * If attachToRoot is false, root serves only for layout parameters and may be null.
   */
  public static ItemOperationMenuActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_operation_menu_action, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root view itself.
   */
  public static ItemOperationMenuActionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_operation_menu_action, null, false);
  }

  /**
   * The view must come from item_operation_menu_action for the cast to succeed.
   */
  public static ItemOperationMenuActionBinding bind(View view) {
    return (ItemOperationMenuActionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_operation_menu_action);
  }
}
