/*
 * Gives typed ways to inflate the onboarding welcome layout or bind a view already inflated from
 * it; the layout exposes no views as fields, so the constructor only forwards to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_onboarding_welcome, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentOnboardingWelcomeBinding extends ViewDataBinding {

  protected FragmentOnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_welcome, root, attachToRoot);
  }

  public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent until the caller
    // adds it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_welcome, null, false);
  }

  public static FragmentOnboardingWelcomeBinding bind(View view) {
    // Narrows the result of ViewDataBinding.bind, made with the default component, to this type.
    return (FragmentOnboardingWelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_welcome);
  }
}
