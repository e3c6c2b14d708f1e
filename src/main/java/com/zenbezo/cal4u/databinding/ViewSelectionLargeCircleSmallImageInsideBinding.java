/*
 * Holds the bottom text and two image views of the large-circle layout with a small image inside.
 * The static inflate and bind methods reach DataBindingUtil, which returns a concrete subclass.
 * That subclass finds the three views in the tree and passes them to the protected constructor,
 * where they are stored once in final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_selection_large_circle_small_image_inside, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSelectionLargeCircleSmallImageInsideBinding extends ViewDataBinding {
  public final android.widget.TextView bottomTextView;
  /**
   * Both this field and image are ImageViews, so only their constructor position tells them apart.
   */
  public final android.widget.ImageView circleImageView;
  public final android.widget.ImageView image;

  protected ViewSelectionLargeCircleSmallImageInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomTextView,
      android.widget.ImageView circleImageView,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
    this.circleImageView = circleImageView;
    this.image = image;
  }

  public static ViewSelectionLargeCircleSmallImageInsideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true to add the new root to root at once; false leaves attaching to the
    // caller.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_large_circle_small_image_inside, root, attachToRoot);
  }

  public static ViewSelectionLargeCircleSmallImageInsideBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout parameters from a parent are applied.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_large_circle_small_image_inside, null, false);
  }

  public static ViewSelectionLargeCircleSmallImageInsideBinding bind(View view) {
    // Uses the default binding component; the cast narrows the base-typed result.
    return (ViewSelectionLargeCircleSmallImageInsideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selection_large_circle_small_image_inside);
  }
}
