/*
 * Holds the wallet routing layout's ConstraintLayout root, its close icon, an ID-number field and
 * a title. inflate reads the layout detached, adds it on request and hands the root to bind. bind
 * looks up the three views by id in declaration order and builds the binding only when all of them
 * are found.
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
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

/**
 * View binding of layout/fragment_wallet_routing: the root and one field per view its screen uses, found by id.
 */
public final class FragmentWalletRoutingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * CALEditText is the app's own edit-text type; a view of a different class under this id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CALEditText loginIdNumEditText;

  @NonNull
  public final TextView walletRoutingTitleTv;

  private FragmentWalletRoutingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon, @NonNull CALEditText loginIdNumEditText, @NonNull TextView walletRoutingTitleTv) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.loginIdNumEditText = loginIdNumEditText;
    this.walletRoutingTitleTv = walletRoutingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_wallet_routing, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRoutingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run closeIcon, then loginIdNumEditText, then walletRoutingTitleTv; if the edit text
    // and the title are both absent, the break happens at the edit text and its name is reported.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.loginIdNumEditText;
      CALEditText loginIdNumEditText = rootView.findViewById(id);
      if (loginIdNumEditText == null) {
        break missingId;
      }

      id = R.id.walletRoutingTitleTv;
      TextView walletRoutingTitleTv = rootView.findViewById(id);
      if (walletRoutingTitleTv == null) {
        break missingId;
      }

      return new FragmentWalletRoutingBinding((ConstraintLayout) rootView, closeIcon, loginIdNumEditText, walletRoutingTitleTv);
    }
    // getResourceName converts the int id into package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
