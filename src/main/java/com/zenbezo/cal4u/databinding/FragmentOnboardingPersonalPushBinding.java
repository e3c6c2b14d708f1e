/*
 * Exposes the personal push onboarding layout through two final view fields, the no-thanks button
 * and the title text, plus static helpers that inflate the layout or bind a view already inflated
 * from it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_onboarding_personal_push, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentOnboardingPersonalPushBinding extends ViewDataBinding {
  public final android.widget.TextView noThanksButton;
  public final android.widget.TextView titleText;

  /**
   * Subclasses pass the views they found by id in the order of the parameters; the final fields
   * keep pointing at those views for the life of the binding.
   */
  protected FragmentOnboardingPersonalPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noThanksButton,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noThanksButton = noThanksButton;
    this.titleText = titleText;
  }

  public static FragmentOnboardingPersonalPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_personal_push, root, attachToRoot);
  }

  public static FragmentOnboardingPersonalPushBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_personal_push, null, false);
  }

  public static FragmentOnboardingPersonalPushBinding bind(View view) {
    return (FragmentOnboardingPersonalPushBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_personal_push);
  }
}
