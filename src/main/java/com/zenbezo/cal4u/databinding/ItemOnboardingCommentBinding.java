/*
 * Gives typed access to the eight identified views of the item_onboarding_comment layout, either
 * by inflating that layout or by attaching to a view tree already built from it. Each factory
 * method passes the layout id to DataBindingUtil, which returns the concrete binding for that
 * layout. That binding finds the views and hands them to the protected constructor, which stores
 * them in final fields. Callers then read those fields directly, because the layout declares no
 * data variables.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_onboarding_comment, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemOnboardingCommentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is final, so it keeps pointing at
   * the same view for the life of the binding.
   */
  public final android.widget.LinearLayout bottomLayout;
  public final android.widget.LinearLayout bulletContainer;
  public final android.widget.ImageView bulletIconView;
  public final android.widget.TextView bulletNumberTextView;
  public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText commentEditText;
  public final android.widget.TextView commentTextView;
  public final android.widget.ImageView iconView;
  public final android.widget.LinearLayout mainLayout;

  /**
   * Views are matched to fields only by argument position. Several arguments share a type (three
   * LinearLayouts, two ImageViews, two TextViews), so passing them out of order would still
   * compile but would point a field at the wrong view.
   */
  protected ItemOnboardingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomLayout,
      android.widget.LinearLayout bulletContainer,
      android.widget.ImageView bulletIconView,
      android.widget.TextView bulletNumberTextView,
      com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText commentEditText,
      android.widget.TextView commentTextView,
      android.widget.ImageView iconView,
      android.widget.LinearLayout mainLayout) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bulletContainer = bulletContainer;
    this.bulletIconView = bulletIconView;
    this.bulletNumberTextView = bulletNumberTextView;
    this.commentEditText = commentEditText;
    this.commentTextView = commentTextView;
    this.iconView = iconView;
    this.mainLayout = mainLayout;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters and may be null, as the one-argument overload shows.
   */
  public static ItemOnboardingCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_onboarding_comment, root, attachToRoot);
  }

  /**
   * Returns a detached tree with no parent, so the caller must add the binding's root view to a
   * hierarchy.
   */
  public static ItemOnboardingCommentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_onboarding_comment, null, false);
  }

  /**
   * The cast assumes the view was inflated from item_onboarding_comment.
   */
  public static ItemOnboardingCommentBinding bind(View view) {
    return (ItemOnboardingCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_onboarding_comment);
  }
}
