/*
 * Looks up the payment terms screen's two buttons and web view inside a ConstraintLayout root and
 * keeps them as fields. inflate inflates without attaching, adds the view to the parent by hand
 * when asked, and hands it to bind. bind searches the ids in order and throws a
 * NullPointerException naming the first missing one; otherwise it builds the binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;

/**
 * View binding of layout/fragment_payment_terms_and_conditions: the terms text and the approve and decline buttons.
 */
public final class FragmentPaymentTermsAndConditionsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDisagree;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final WebView termsNCondsWebView;

  private FragmentPaymentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonDisagree, @NonNull Button buttonSubmit, @NonNull WebView termsNCondsWebView) {
    this.rootView = rootView;
    this.buttonDisagree = buttonDisagree;
    this.buttonSubmit = buttonSubmit;
    this.termsNCondsWebView = termsNCondsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_payment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Records the id being searched so the error can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.buttonDisagree;
      Button buttonDisagree = rootView.findViewById(id);
      if (buttonDisagree == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.termsNCondsWebView;
      // The web view is looked up last, so a layout missing both a button and the web view reports
      // the button.
      WebView termsNCondsWebView = rootView.findViewById(id);
      if (termsNCondsWebView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentPaymentTermsAndConditionsBinding((ConstraintLayout) rootView, buttonDisagree, buttonSubmit, termsNCondsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
