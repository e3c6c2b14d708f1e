/*
 * Holds typed, non-null references to the four views of an error layout: an image, a title text, a
 * body text and the ConstraintLayout root. A subclass finds the views and passes them in, so
 * callers can use the fields directly instead of calling findViewById.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The views are stored exactly as passed, and the annotations require callers to supply non-null
   * views; _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, TextView errorText, TextView errorTitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.errorTitleText = errorTitleText;
    this.rootLayout = rootLayout;
  }
}
