/*
 * Finds and holds the close button, the digits input and two other views of the four-digit wallet
 * screen under its ConstraintLayout root. inflate reads the layout detached, attaches it on
 * request and passes the root to bind. bind checks each id in turn and stops at the first view
 * that is absent.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALLoginDigitsEditText;

/**
 * View binding of layout/fragment_wallet_4digits: the root and one field per view its screen uses, found by id.
 */
public final class FragmentWallet4digitsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * CALLoginDigitsEditText is the app's own input type; findViewById returns it through a generic,
   * so a view of another class under that id fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final CALLoginDigitsEditText inputDigits;

  /**
   * Held as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View loginOtpPhoneCallLayout;

  @NonNull
  public final View loginSendOtpButtonShadow;

  private FragmentWallet4digitsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull CALLoginDigitsEditText inputDigits, @NonNull View loginOtpPhoneCallLayout, @NonNull View loginSendOtpButtonShadow) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.inputDigits = inputDigits;
    this.loginOtpPhoneCallLayout = loginOtpPhoneCallLayout;
    this.loginSendOtpButtonShadow = loginSendOtpButtonShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallet4digitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallet4digitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view yet.
    View root = inflater.inflate(R.layout.fragment_wallet_4digits, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallet4digitsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides what is reported: if both closeButton and inputDigits are
    // missing, id still holds R.id.closeButton at the break, so that name is thrown.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.inputDigits;
      CALLoginDigitsEditText inputDigits = rootView.findViewById(id);
      if (inputDigits == null) {
        break missingId;
      }

      id = R.id.loginOtpPhoneCallLayout;
      View loginOtpPhoneCallLayout = rootView.findViewById(id);
      if (loginOtpPhoneCallLayout == null) {
        break missingId;
      }

      id = R.id.loginSendOtpButtonShadow;
      View loginSendOtpButtonShadow = rootView.findViewById(id);
      if (loginSendOtpButtonShadow == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentWallet4digitsBinding((ConstraintLayout) rootView, closeButton, inputDigits, loginOtpPhoneCallLayout, loginSendOtpButtonShadow);
    }
    // Turns the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
