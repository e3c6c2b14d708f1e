/*
 * Holds a circle image view and a bottom text view, and inflates
 * R.layout.view_selection_circle_image into a concrete binding through inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewSelectionCircleImageBinding extends ViewDataBinding {
  public final TextView bottomTextView;

  public final ImageView circleImageView;

  /**
   * The text view comes before the image view here, the reverse of their id slots in the concrete
   * binding.
   */
  public ViewSelectionCircleImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomTextView, ImageView circleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
    this.circleImageView = circleImageView;
  }

  /**
   * Forwards with a null component to the deprecated overload that performs the inflation.
   */
  public static ViewSelectionCircleImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewSelectionCircleImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_selection_circle_image, root, attachToRoot, component);
  }
}
