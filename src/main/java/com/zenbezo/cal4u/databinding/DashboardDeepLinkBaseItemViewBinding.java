/*
 * Exposes the deep-link item layout as typed fields: two text views, two image views, a linear
 * layout and a divider kept as a plain View. The protected constructor sets each final field once
 * from the concrete binding. The static inflate and bind methods resolve that binding through
 * DataBindingUtil using this layout's id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/dashboard_deep_link_base_item_view, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class DashboardDeepLinkBaseItemViewBinding extends ViewDataBinding {
  public final android.widget.TextView deepLinkName;
  public final android.widget.ImageView iconItem;
  public final android.widget.TextView loansSummaryNote;
  public final android.widget.LinearLayout loansSummaryNoteLayout;
  public final android.widget.ImageView newItemIcon;
  /**
   * Typed as View, so only base View methods such as setVisibility are available without a cast.
   */
  public final android.view.View topDivider;

  protected DashboardDeepLinkBaseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deepLinkName,
      android.widget.ImageView iconItem,
      android.widget.TextView loansSummaryNote,
      android.widget.LinearLayout loansSummaryNoteLayout,
      android.widget.ImageView newItemIcon,
      android.view.View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deepLinkName = deepLinkName;
    this.iconItem = iconItem;
    this.loansSummaryNote = loansSummaryNote;
    this.loansSummaryNoteLayout = loansSummaryNoteLayout;
    this.newItemIcon = newItemIcon;
    this.topDivider = topDivider;
  }

  public static DashboardDeepLinkBaseItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dashboard_deep_link_base_item_view, root, attachToRoot);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied until it is added
   * to one.
   */
  public static DashboardDeepLinkBaseItemViewBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dashboard_deep_link_base_item_view, null, false);
  }

  public static DashboardDeepLinkBaseItemViewBinding bind(View view) {
    return (DashboardDeepLinkBaseItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dashboard_deep_link_base_item_view);
  }
}
