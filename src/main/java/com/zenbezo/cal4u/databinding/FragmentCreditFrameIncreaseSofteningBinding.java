/*
 * Holds typed references to the views of a credit-frame screen, so callers can reach the cone
 * icon, title and explanation text, scroll container and two vertical guidelines without looking
 * them up by id. Each reference is final and is set once in the constructor, after the binding
 * component, root view and observed-field count go to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCreditFrameIncreaseSofteningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coneIcon;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  /**
   * Views are stored by parameter position, so a subclass must pass each view in its matching
   * slot; the two Guideline parameters share a type, so swapping them would still compile but bind
   * the wrong guideline.
   */
  public FragmentCreditFrameIncreaseSofteningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coneIcon, TextView explainTextView, TextView titleTextView,
      CALScrollView scrollView, Guideline verticalEndGuideline, Guideline verticalStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coneIcon = coneIcon;
    this.explainTextView = explainTextView;
    this.titleTextView = titleTextView;
    this.scrollView = scrollView;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
  }
}
