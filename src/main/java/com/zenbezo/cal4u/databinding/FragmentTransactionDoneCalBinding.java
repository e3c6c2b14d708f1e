/*
 * Finds and holds the four views the transaction-done layout needs under its ConstraintLayout
 * root. inflate reads the layout without attaching it, adds it to the parent if asked, then calls
 * bind. bind looks up each view by id in a fixed order and builds the binding only when all four
 * are present; otherwise it throws with the resource name of the first one missing.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;

/**
 * View binding of layout/fragment_transaction_done_cal: the result icon, main text, subtext and the transaction reason.
 */
public final class FragmentTransactionDoneCalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payScreenFinalLayoutIv;

  @NonNull
  public final TextView payScreenFinalLayoutMainTv;

  @NonNull
  public final TextView payScreenFinalLayoutSubtextTv;

  @NonNull
  public final TextView tvTransactionReasonTrDone;

  private FragmentTransactionDoneCalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView payScreenFinalLayoutIv, @NonNull TextView payScreenFinalLayoutMainTv, @NonNull TextView payScreenFinalLayoutSubtextTv, @NonNull TextView tvTransactionReasonTrDone) {
    this.rootView = rootView;
    this.payScreenFinalLayoutIv = payScreenFinalLayoutIv;
    this.payScreenFinalLayoutMainTv = payScreenFinalLayoutMainTv;
    this.payScreenFinalLayoutSubtextTv = payScreenFinalLayoutSubtextTv;
    this.tvTransactionReasonTrDone = tvTransactionReasonTrDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDoneCalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDoneCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_done_cal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDoneCalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.payScreenFinalLayoutIv;
      ImageView payScreenFinalLayoutIv = rootView.findViewById(id);
      if (payScreenFinalLayoutIv == null) {
        break missingId;
      }

      id = R.id.payScreenFinalLayoutMainTv;
      TextView payScreenFinalLayoutMainTv = rootView.findViewById(id);
      if (payScreenFinalLayoutMainTv == null) {
        break missingId;
      }

      id = R.id.payScreenFinalLayoutSubtextTv;
      TextView payScreenFinalLayoutSubtextTv = rootView.findViewById(id);
      if (payScreenFinalLayoutSubtextTv == null) {
        break missingId;
      }

      id = R.id.tvTransactionReasonTrDone;
      TextView tvTransactionReasonTrDone = rootView.findViewById(id);
      if (tvTransactionReasonTrDone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new FragmentTransactionDoneCalBinding((ConstraintLayout) rootView, payScreenFinalLayoutIv, payScreenFinalLayoutMainTv, payScreenFinalLayoutSubtextTv, tvTransactionReasonTrDone);
    }
    // getResourceName gives the package:type/entry form; for example, a missing
    // tvTransactionReasonTrDone produces a message ending in the package followed by
    // :id/tvTransactionReasonTrDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
