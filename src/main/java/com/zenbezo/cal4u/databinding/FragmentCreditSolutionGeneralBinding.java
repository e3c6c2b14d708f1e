/*
 * Holds typed references to the views of a general credit-solution screen: an icon, a feature
 * title and subtitle, a features container, a description, a button, an inner container and the
 * scroll view, under a ConstraintLayout root. The constructor stores each view once. Two static
 * inflate methods build the binding from the fragment_credit_solution_general layout; the
 * one-argument form delegates to the two-argument form with a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentCreditSolutionGeneralBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView featureSubTitleTextView;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The description and icon parameters fill descriptionTextView and iconImageView; views are
   * matched by position, and the two ConstraintLayout parameters share a type, so swapping them
   * would compile.
   */
  public FragmentCreditSolutionGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout containerLayout, TextView description,
      TextView featureSubTitle, TextView featureTitle, LinearLayout featuresContainer,
      ImageView icon, CALScrollView scrollView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.containerLayout = containerLayout;
    this.descriptionTextView = description;
    this.featureSubTitleTextView = featureSubTitle;
    this.featureTitle = featureTitle;
    this.featuresContainer = featuresContainer;
    this.iconImageView = icon;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentCreditSolutionGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component to the two-argument form.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditSolutionGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view, and
    // the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_solution_general, null, false, component);
  }
}
