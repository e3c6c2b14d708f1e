/*
 * Holds the done screen's views as final public fields, including two custom text views for the
 * title and the try-another-card link, and two vertical guidelines. The constructor stores each
 * argument as given, so the subclass decides which located view lands in which field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentCardDetailsDoneBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView descriptionText;

  public final ImageView imageView;

  public final CALCustomTextView titleText;

  public final CALCustomTextView tryAnotherCardLink;

  public final Guideline verticalEndGuideline;

  public final Guideline verticalStartGuideline;

  /**
   * The end guideline parameter comes before the start guideline, so callers must pass them in
   * that order or the two fields swap.
   */
  public FragmentCardDetailsDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView descriptionText,
      ImageView imageView, CALCustomTextView titleText, CALCustomTextView tryAnotherCardLink,
      Guideline verticalEndGuideline, Guideline verticalStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
    this.tryAnotherCardLink = tryAnotherCardLink;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
  }
}
