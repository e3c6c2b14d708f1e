/*
 * Holds a no-results links row with a left and a right link, each made of a LinearLayout, an icon
 * and a CALCustomTextView title, plus the row's root ConstraintLayout, and inflates
 * R.layout.view_search_no_items_found_links through inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ViewSearchNoItemsFoundLinksBinding extends ViewDataBinding {
  public final LinearLayout leftLinkLayout;

  public final ImageView leftNoResultsLinkIcon;

  public final CALCustomTextView leftNoResultsLinkTitle;

  /**
   * Set from the ConstraintLayout passed to the constructor; in the static inflate methods, the
   * name root instead means the parent ViewGroup.
   */
  public final ConstraintLayout root;

  public final LinearLayout rightLinkLayout;

  public final ImageView rightNoResultsLinkIcon;

  public final CALCustomTextView rightNoResultsLinkTitle;

  /**
   * Arguments arrive left link first, then root, then right link; the constructor stores each one
   * unchanged.
   */
  public ViewSearchNoItemsFoundLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLinkLayout, ImageView leftNoResultsLinkIcon,
      CALCustomTextView leftNoResultsLinkTitle, ConstraintLayout root,
      LinearLayout rightLinkLayout, ImageView rightNoResultsLinkIcon,
      CALCustomTextView rightNoResultsLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLinkLayout = leftLinkLayout;
    this.leftNoResultsLinkIcon = leftNoResultsLinkIcon;
    this.leftNoResultsLinkTitle = leftNoResultsLinkTitle;
    this.root = root;
    this.rightLinkLayout = rightLinkLayout;
    this.rightNoResultsLinkIcon = rightNoResultsLinkIcon;
    this.rightNoResultsLinkTitle = rightNoResultsLinkTitle;
  }

  /**
   * A null component is passed on; attachToRoot decides whether the row is added to the given
   * parent.
   */
  public static ViewSearchNoItemsFoundLinksBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewSearchNoItemsFoundLinksBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_no_items_found_links, root, attachToRoot, component);
  }
}
