/*
 * Holds the circle view and the title text of the single-text selection-circle layout. Instances
 * are made through the static inflate and bind methods, which delegate to DataBindingUtil. They
 * receive a subclass that passes the two found views to the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/view_selection_circle_single_text, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ViewSelectionCircleSingleTextBinding extends ViewDataBinding {
  /**
   * A plain View type, so only View methods apply without a cast.
   */
  public final android.view.View circleView;
  public final android.widget.TextView textTitle;

  protected ViewSelectionCircleSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View circleView,
      android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.textTitle = textTitle;
  }

  public static ViewSelectionCircleSingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root immediately.
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_single_text, root, attachToRoot);
  }

  public static ViewSelectionCircleSingleTextBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_selection_circle_single_text, null, false);
  }

  public static ViewSelectionCircleSingleTextBinding bind(View view) {
    // The view is matched against this layout id through the default component, and the cast
    // narrows the base return type.
    return (ViewSelectionCircleSingleTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selection_circle_single_text);
  }
}
