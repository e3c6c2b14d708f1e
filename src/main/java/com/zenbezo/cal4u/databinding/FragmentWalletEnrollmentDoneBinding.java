/*
 * Wraps the enrollment-done layout's ConstraintLayout root and nothing else. inflate reads the
 * layout detached, adds it to the parent on request, then bind wraps the root.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;

/**
 * View binding of layout/fragment_wallet_enrollment_done: its screen uses only the root.
 */
public final class FragmentWalletEnrollmentDoneBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentWalletEnrollmentDoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletEnrollmentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletEnrollmentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_wallet_enrollment_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletEnrollmentDoneBinding bind(@NonNull View rootView) {
    // No views are looked up, so bind never throws for a missing id; it fails only with
    // ClassCastException when the view is not a ConstraintLayout.
    return new FragmentWalletEnrollmentDoneBinding((ConstraintLayout) rootView);
  }
}
