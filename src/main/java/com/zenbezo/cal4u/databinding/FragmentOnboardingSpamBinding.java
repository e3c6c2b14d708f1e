/*
 * Exposes the spam onboarding layout through its no-thanks button field, with static helpers that
 * inflate the layout through DataBindingUtil or bind a view already inflated from it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_onboarding_spam, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentOnboardingSpamBinding extends ViewDataBinding {
  public final android.widget.TextView noThanksButton;

  /**
   * Keeps the button passed by the subclass; _localFieldCount reaches ViewDataBinding unchanged
   * and is 0 from the concrete subclass.
   */
  protected FragmentOnboardingSpamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noThanksButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noThanksButton = noThanksButton;
  }

  public static FragmentOnboardingSpamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; either way the return value is the
    // binding, not the parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_spam, root, attachToRoot);
  }

  public static FragmentOnboardingSpamBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_spam, null, false);
  }

  public static FragmentOnboardingSpamBinding bind(View view) {
    return (FragmentOnboardingSpamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_spam);
  }
}
