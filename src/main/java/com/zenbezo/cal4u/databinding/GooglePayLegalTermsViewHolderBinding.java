/*
 * Wraps a view holder layout whose only referenced view is a legal terms text view. Its static
 * inflate methods build the layout and its binding in one call. The three-argument form forwards
 * to the four-argument form with a null component, and that form calls the library's internal
 * inflater with this layout resource.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class GooglePayLegalTermsViewHolderBinding extends ViewDataBinding {
  public final CALCustomTextView legalTerms;

  public GooglePayLegalTermsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCustomTextView legalTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalTerms = legalTerms;
  }

  public static GooglePayLegalTermsViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing null means no custom binding component is supplied to the inflated binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static GooglePayLegalTermsViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the result is cast to
    // this binding type.
    return (GooglePayLegalTermsViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.google_pay_legal_terms_view_holder, root, attachToRoot, component);
  }
}
