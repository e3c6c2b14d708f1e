/*
 * Gives typed access to the four id-bearing views of the circle layout with an image and inner
 * text: a bottom text, the circle itself, an image and a description text. Instances come only
 * from the static inflate and bind methods, which let DataBindingUtil pick the concrete subclass.
 * That subclass finds the views and passes them to the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_selection_circle_image_with_inner_text, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSelectionCircleImageWithInnerTextBinding extends ViewDataBinding {
  public final android.widget.TextView bottomTextView;
  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  public final android.view.View circleView;
  public final android.widget.ImageView image;
  public final android.widget.TextView textDescription;

  protected ViewSelectionCircleImageWithInnerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomTextView,
      android.view.View circleView,
      android.widget.ImageView image,
      android.widget.TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
    this.circleView = circleView;
    this.image = image;
    this.textDescription = textDescription;
  }

  public static ViewSelectionCircleImageWithInnerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // lends layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_image_with_inner_text, root, attachToRoot);
  }

  public static ViewSelectionCircleImageWithInnerTextBinding inflate(LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the caller must attach the returned
    // root.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_image_with_inner_text, null, false);
  }

  public static ViewSelectionCircleImageWithInnerTextBinding bind(View view) {
    // Uses the default binding component; the cast narrows the base type that the inherited bind
    // returns.
    return (ViewSelectionCircleImageWithInnerTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selection_circle_image_with_inner_text);
  }
}
