/*
 * Holds typed references to the views of a loan-request credit-solution screen: title and content
 * text, a features container, a description, and a button inside a frame with a rounded shadow
 * layout, all in a scroll view. The constructor stores each view once. Two static inflate methods
 * build the binding from the fragment_credit_solutions_request_loan layout, the one-argument form
 * delegating with a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class FragmentCreditSolutionsRequestLoanBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ShadowWithRadiusLayout buttonShadowView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CALScrollView scrollView;

  /**
   * Views are stored by position; descriptionTextView, contentTextView and titleTextView share a
   * type, so swapping their arguments would compile but bind the wrong text.
   */
  public FragmentCreditSolutionsRequestLoanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, FrameLayout buttonFrame,
      ShadowWithRadiusLayout buttonShadowView, TextView descriptionTextView,
      LinearLayout featuresContainer, TextView contentTextView, TextView titleTextView,
      CALScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonFrame = buttonFrame;
    this.buttonShadowView = buttonShadowView;
    this.descriptionTextView = descriptionTextView;
    this.featuresContainer = featuresContainer;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentCreditSolutionsRequestLoanBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component to the two-argument form.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditSolutionsRequestLoanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_solutions_request_loan, null, false, component);
  }
}
