/*
 * Looks up the payment screen's views by id and holds them as non-null fields of a single object.
 * inflate reads the layout with its parent used only for layout parameters, optionally adds the
 * result to the parent, and passes it to bind. bind checks the nine ids one after another; the
 * first one not found stops the search and raises a NullPointerException naming that id. Only when
 * all nine are present is the binding built, with the root cast to RelativeLayout and returned by
 * getRoot.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

/**
 * View binding of layout/fragment_payment: the header (a RelativeLayout child), the card, the amount and the container of the payment steps.
 */
public final class FragmentPaymentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View cardHolder;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final LinearLayout layoutMainPayment;

  @NonNull
  public final ConstraintLayout payHeaderFragmentConstraintLayout;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvCardPan;

  @NonNull
  public final TextView tvPanText;

  /**
   * The view under this id must be the app's CALCustomAmountTextView class.
   */
  @NonNull
  public final CALCustomAmountTextView tvTransactionAmount;

  /**
   * Private, so bind is the only way to create an instance, and only after every view was found.
   */
  private FragmentPaymentBinding(@NonNull RelativeLayout rootView, @NonNull View cardHolder, @NonNull FrameLayout flContainer, @NonNull ImageView ivCardImage, @NonNull LinearLayout layoutMainPayment, @NonNull ConstraintLayout payHeaderFragmentConstraintLayout, @NonNull TextView tvCardLabel, @NonNull TextView tvCardPan, @NonNull TextView tvPanText, @NonNull CALCustomAmountTextView tvTransactionAmount) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.flContainer = flContainer;
    this.ivCardImage = ivCardImage;
    this.layoutMainPayment = layoutMainPayment;
    this.payHeaderFragmentConstraintLayout = payHeaderFragmentConstraintLayout;
    this.tvCardLabel = tvCardLabel;
    this.tvCardPan = tvCardPan;
    this.tvPanText = tvPanText;
    this.tvTransactionAmount = tvTransactionAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because inflater.inflate with attachToRoot true would
    // return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so that when a lookup fails the error message can name
    // the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.cardHolder;
      View cardHolder = rootView.findViewById(id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivCardImage;
      ImageView ivCardImage = rootView.findViewById(id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.layoutMainPayment;
      LinearLayout layoutMainPayment = rootView.findViewById(id);
      if (layoutMainPayment == null) {
        break missingId;
      }

      id = R.id.payHeaderFragmentConstraintLayout;
      ConstraintLayout payHeaderFragmentConstraintLayout = rootView.findViewById(id);
      if (payHeaderFragmentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      TextView tvCardLabel = rootView.findViewById(id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tvCardPan;
      TextView tvCardPan = rootView.findViewById(id);
      if (tvCardPan == null) {
        break missingId;
      }

      id = R.id.tvPanText;
      TextView tvPanText = rootView.findViewById(id);
      if (tvPanText == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      CALCustomAmountTextView tvTransactionAmount = rootView.findViewById(id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentPaymentBinding((RelativeLayout) rootView, cardHolder, flContainer, ivCardImage, layoutMainPayment, payHeaderFragmentConstraintLayout, tvCardLabel, tvCardPan, tvPanText, tvTransactionAmount);
    }
    // For example, if tvCardLabel is absent, id still holds R.id.tvCardLabel, and the message ends
    // with its resource name in package:id/tvCardLabel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
