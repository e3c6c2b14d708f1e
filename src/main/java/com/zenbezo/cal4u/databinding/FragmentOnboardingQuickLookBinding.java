/*
 * Exposes the quick look onboarding layout through its legal button row and no-thanks button, with
 * static helpers that inflate the layout through DataBindingUtil or bind a view already inflated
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
 * Binding of layout/fragment_onboarding_quick_look, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentOnboardingQuickLookBinding extends ViewDataBinding {
  public final android.widget.LinearLayout legalButtonLayout;
  public final android.widget.TextView noThanksButton;

  protected FragmentOnboardingQuickLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout legalButtonLayout,
      android.widget.TextView noThanksButton) {
    // The local field count goes to ViewDataBinding unchanged as the number of observable fields
    // it tracks; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.legalButtonLayout = legalButtonLayout;
    this.noThanksButton = noThanksButton;
  }

  public static FragmentOnboardingQuickLookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // unattached, and root, if given, only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_quick_look, root, attachToRoot);
  }

  public static FragmentOnboardingQuickLookBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_quick_look, null, false);
  }

  public static FragmentOnboardingQuickLookBinding bind(View view) {
    return (FragmentOnboardingQuickLookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_quick_look);
  }
}
