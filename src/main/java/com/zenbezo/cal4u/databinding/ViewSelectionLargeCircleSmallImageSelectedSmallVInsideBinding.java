/*
 * Exposes the four id-bearing views of the large-circle layout that adds a selected sign: a bottom
 * text, two image views and the sign itself. The static inflate and bind methods call
 * DataBindingUtil, which returns a concrete subclass. That subclass locates these views and
 * supplies them to the protected constructor, after which they stay fixed for the binding's
 * lifetime.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_selection_large_circle_small_image_selected_small_v_inside, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding extends ViewDataBinding {
  public final android.widget.TextView bottomTextView;
  public final android.widget.ImageView circleImageView;
  public final android.widget.ImageView image;
  /**
   * Typed as a View, so it can be shown or hidden without a cast, but image methods are not
   * available.
   */
  public final android.view.View selectedSign;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * nothing.
   */
  protected ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomTextView,
      android.widget.ImageView circleImageView,
      android.widget.ImageView image,
      android.view.View selectedSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
    this.circleImageView = circleImageView;
    this.image = image;
    this.selectedSign = selectedSign;
  }

  public static ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root right away; otherwise the caller attaches
    // getRoot.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_large_circle_small_image_selected_small_v_inside, root, attachToRoot);
  }

  public static ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_large_circle_small_image_selected_small_v_inside, null, false);
  }

  public static ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding bind(View view) {
    // The cast narrows the base type returned by the inherited bind.
    return (ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selection_large_circle_small_image_selected_small_v_inside);
  }
}
