/*
 * Gives typed ways to inflate the onboarding end layout or bind a view already inflated from it;
 * the layout exposes no views as fields, so the class adds only these static helpers to
 * ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/fragment_onboarding_end, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentOnboardingEndBinding extends ViewDataBinding {

  protected FragmentOnboardingEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOnboardingEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the concrete binding for this layout id, so callers get the Impl
    // subclass through this abstract type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_end, root, attachToRoot);
  }

  public static FragmentOnboardingEndBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_end, null, false);
  }

  public static FragmentOnboardingEndBinding bind(View view) {
    return (FragmentOnboardingEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_end);
  }
}
