/*
 * Exposes the four id-bearing views of the text selection-circle layout: a bottom text, the circle
 * view, a description and a title. Callers use the static inflate or bind methods, which go
 * through DataBindingUtil to obtain the concrete subclass. That subclass locates the views and
 * passes them, in parameter order, to the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_selection_circle_text, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSelectionCircleTextBinding extends ViewDataBinding {
  public final android.widget.TextView bottomTextView;
  public final android.view.View circleView;
  public final android.widget.TextView textDescription;
  public final android.widget.TextView textTitle;

  /**
   * Three of these parameters are TextViews, so passing them in a swapped order would still
   * compile but would store the wrong views.
   */
  protected ViewSelectionCircleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomTextView,
      android.view.View circleView,
      android.widget.TextView textDescription,
      android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
    this.circleView = circleView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public static ViewSelectionCircleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds getRoot to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_text, root, attachToRoot);
  }

  public static ViewSelectionCircleTextBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_text, null, false);
  }

  public static ViewSelectionCircleTextBinding bind(View view) {
    // The cast narrows the inherited bind result to this type.
    return (ViewSelectionCircleTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selection_circle_text);
  }
}
