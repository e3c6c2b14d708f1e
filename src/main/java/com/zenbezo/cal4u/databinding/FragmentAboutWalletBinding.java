/*
 * Binds the two TextViews of the wallet-version layout to typed fields under a LinearLayout root.
 * The inflate overloads load the layout and delegate to bind. bind checks the version view first
 * and the label view second, and builds the holder only if both are present. Otherwise it throws,
 * naming the absent ID.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

public final class FragmentAboutWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWalletVersionAboutWallet;

  @NonNull
  public final TextView tvWalletVersionLabelAboutWallet;

  private FragmentAboutWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWalletVersionAboutWallet,
      @NonNull TextView tvWalletVersionLabelAboutWallet) {
    this.rootView = rootView;
    this.tvWalletVersionAboutWallet = tvWalletVersionAboutWallet;
    this.tvWalletVersionLabelAboutWallet = tvWalletVersionLabelAboutWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView attaches it only on request. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutWalletBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched, so the exception below reports exactly which of the two views
    // was missing.
    int id;
    missingId: {
      id = R.id.tv_wallet_version_about_wallet;
      TextView tvWalletVersionAboutWallet = rootView.findViewById(id);
      if (tvWalletVersionAboutWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_version_label_about_wallet;
      TextView tvWalletVersionLabelAboutWallet = rootView.findViewById(id);
      if (tvWalletVersionLabelAboutWallet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentAboutWalletBinding((LinearLayout) rootView, tvWalletVersionAboutWallet,
          tvWalletVersionLabelAboutWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
