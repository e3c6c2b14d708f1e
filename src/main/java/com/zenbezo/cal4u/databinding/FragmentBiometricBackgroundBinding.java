/*
 * Holds the views of a layout made of a title, a top description, an image and two vertical
 * guidelines, so callers reach them as fields instead of looking them up by id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentBiometricBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final CALCustomTextView descriptionTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CALCustomTextView title;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  /**
   * Stores each view exactly as passed. Arguments must follow this parameter order, with the end
   * guideline given before the start guideline.
   */
  public FragmentBiometricBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CALCustomTextView descriptionTop, ImageView imageView, CALCustomTextView title,
      Guideline verticalEndGuideline, Guideline verticalStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTop = descriptionTop;
    this.imageView = imageView;
    this.title = title;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
  }
}
