/*
 * Holds the two views of a customer benefits screen, a RecyclerView for the benefit list and a
 * subtitle TextView, each final and set once in the constructor after the ViewDataBinding super
 * call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCustomerBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView benefitsRecycler;

  @NonNull
  public final TextView benefitsSubtitleTextView;

  public FragmentCustomerBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView benefitsRecycler, TextView benefitsSubtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsRecycler = benefitsRecycler;
    this.benefitsSubtitleTextView = benefitsSubtitleTextView;
  }
}
