/*
 * Binds the fingerprint-authentication screen layout to typed view references. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id. If any child is
 * absent, bind fails at once, naming the missing id's resource. The resulting object exposes the
 * children as final fields and returns the root ConstraintLayout from getRoot.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public final class ActivityFingerPrintAuthenticateBinding implements ViewBinding {
  /**
   * Kept apart from the public rootView field, though bind passes the same instance to both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout amountTextLayout;

  @NonNull
  public final CALCustomAmountTextView amountTextView;

  @NonNull
  public final Button btnKeyguardVerificationButton;

  @NonNull
  public final ShadowWithRadiusLayout btnKeyguardVerificationLayout;

  @NonNull
  public final CardView cardHolder;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView fingerPrintText;

  @NonNull
  public final ImageView iconBiometric;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final TextView justText;

  @NonNull
  public final TextView panText;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityFingerPrintAuthenticateBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout amountTextLayout, @NonNull CALCustomAmountTextView amountTextView,
      @NonNull Button btnKeyguardVerificationButton,
      @NonNull ShadowWithRadiusLayout btnKeyguardVerificationLayout,
      @NonNull CardView cardHolder, @NonNull View colorView, @NonNull TextView fingerPrintText,
      @NonNull ImageView iconBiometric, @NonNull ImageView ivCardImage, @NonNull TextView justText,
      @NonNull TextView panText, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.amountTextLayout = amountTextLayout;
    this.amountTextView = amountTextView;
    this.btnKeyguardVerificationButton = btnKeyguardVerificationButton;
    this.btnKeyguardVerificationLayout = btnKeyguardVerificationLayout;
    this.cardHolder = cardHolder;
    this.colorView = colorView;
    this.fingerPrintText = fingerPrintText;
    this.iconBiometric = iconBiometric;
    this.ivCardImage = ivCardImage;
    this.justText = justText;
    this.panText = panText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object that the rootView field holds.
    return rootView_;
  }

  @NonNull
  public static ActivityFingerPrintAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerPrintAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout params, so the root is
    // added here explicitly. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_finger_print_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerPrintAuthenticateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. Breaking out of this labeled block therefore
    // leaves id pointing at the first view that was not found, and the code after the block can
    // report it by name.
    missingId: {
      id = R.id.amount_text_layout;
      LinearLayout amountTextLayout = rootView.findViewById(id);
      if (amountTextLayout == null) {
        break missingId;
      }

      id = R.id.amount_text_view;
      CALCustomAmountTextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.btn_keyguard_verification_button;
      Button btnKeyguardVerificationButton = rootView.findViewById(id);
      if (btnKeyguardVerificationButton == null) {
        break missingId;
      }

      id = R.id.btn_keyguard_verification_layout;
      ShadowWithRadiusLayout btnKeyguardVerificationLayout = rootView.findViewById(id);
      if (btnKeyguardVerificationLayout == null) {
        break missingId;
      }

      id = R.id.card_holder;
      CardView cardHolder = rootView.findViewById(id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.finger_print_text;
      TextView fingerPrintText = rootView.findViewById(id);
      if (fingerPrintText == null) {
        break missingId;
      }

      id = R.id.iconBiometric;
      ImageView iconBiometric = rootView.findViewById(id);
      if (iconBiometric == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ImageView ivCardImage = rootView.findViewById(id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.just_text;
      TextView justText = rootView.findViewById(id);
      if (justText == null) {
        break missingId;
      }

      id = R.id.pan_text;
      TextView panText = rootView.findViewById(id);
      if (panText == null) {
        break missingId;
      }

      // The root layout is both the binding root and the view with id rootView
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Reached only when all eleven child lookups succeeded. The cast above throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityFingerPrintAuthenticateBinding(rootLayout,
          amountTextLayout, amountTextView, btnKeyguardVerificationButton,
          btnKeyguardVerificationLayout, cardHolder, colorView, fingerPrintText, iconBiometric,
          ivCardImage, justText, panText, rootLayout);
    }
    // getResourceName returns the package-qualified name of the id, for example
    // package:id/pan_text when the pan_text lookup failed, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
