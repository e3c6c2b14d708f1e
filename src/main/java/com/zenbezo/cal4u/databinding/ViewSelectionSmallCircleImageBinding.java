/*
 * Holds the bottom text, circle view and image of the small-circle image layout. The static
 * inflate and bind methods delegate to DataBindingUtil. It supplies a concrete subclass that finds
 * the three views and passes them once to the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_selection_small_circle_image, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSelectionSmallCircleImageBinding extends ViewDataBinding {
  public final android.widget.TextView bottomTextView;
  /**
   * A plain View, so only View methods apply without a cast.
   */
  public final android.view.View circleView;
  public final android.widget.ImageView image;

  protected ViewSelectionSmallCircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomTextView,
      android.view.View circleView,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
    this.circleView = circleView;
    this.image = image;
  }

  public static ViewSelectionSmallCircleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The layout id fixes which XML is inflated; root and attachToRoot behave as they do in
    // LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_small_circle_image, root, attachToRoot);
  }

  public static ViewSelectionSmallCircleImageBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and lacks parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_small_circle_image, null, false);
  }

  public static ViewSelectionSmallCircleImageBinding bind(View view) {
    // A narrowing cast of the inherited, base-typed bind result.
    return (ViewSelectionSmallCircleImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selection_small_circle_image);
  }
}
