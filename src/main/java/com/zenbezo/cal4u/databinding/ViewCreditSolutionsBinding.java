/*
 * Holds a cards container, a description text view and the root scroll view of the
 * credit-solutions layout, and offers static inflate methods that build the binding from
 * R.layout.view_credit_solutions. The one-argument inflate delegates to the deprecated
 * two-argument form, which calls ViewDataBinding.inflateInternal with no parent and casts the
 * result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class ViewCreditSolutionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final TextView description;

  /**
   * The layout root, supplied by the subclass from slot 0.
   */
  @NonNull
  public final CALScrollView rootScrollView;

  /**
   * Assigns after the ViewDataBinding setup; the subclass must pass the views in this order.
   */
  public ViewCreditSolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardsContainer, TextView description, CALScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsContainer = cardsContainer;
    this.description = description;
    this.rootScrollView = rootScrollView;
  }

  @NonNull
  public static ViewCreditSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on; inflation runs without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Kept for callers that pass a component; the one-argument form calls it with null.
   */
  @Deprecated
  @NonNull
  public static ViewCreditSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the returned root is not in any hierarchy until the
    // caller adds it; the cast holds only while that layout is bound to this type.
    return (ViewCreditSolutionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_credit_solutions, null, false, component);
  }
}
