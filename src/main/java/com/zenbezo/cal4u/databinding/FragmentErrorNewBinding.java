/*
 * Stores typed references to seven views of an error layout whose root is a CALScrollView: a main
 * ConstraintLayout, an image, a title, two body texts and a FrameLayout container. A subclass
 * resolves the views and passes them to the constructor, which keeps them in final fields so
 * callers can reach each view without a lookup.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentErrorNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CALScrollView rootScrollView;

  @NonNull
  public final TextView secondErrorText;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must match each argument by position, because the four TextView parameters can be swapped
   * without a compile error.
   */
  public FragmentErrorNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView errorImage, TextView errorText, TextView errorTitleText,
      ConstraintLayout mainLayout, CALScrollView rootScrollView, TextView secondErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.errorTitleText = errorTitleText;
    this.mainLayout = mainLayout;
    this.rootScrollView = rootScrollView;
    this.secondErrorText = secondErrorText;
  }
}
