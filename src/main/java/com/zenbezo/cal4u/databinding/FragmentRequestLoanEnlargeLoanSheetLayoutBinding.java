/*
 * Wraps the enlarge-loan sheet layout in a holder of typed view references, using view binding
 * rather than data binding. Both inflate overloads end in bind, which looks up six required child
 * views by id under the root and throws if any is absent. On success the private constructor
 * stores them in final fields whose names differ from the layout ids. Nothing changes after
 * construction.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbezo.cal4u.R;

public final class FragmentRequestLoanEnlargeLoanSheetLayoutBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to this type.
   */
  public final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final ImageView iconImageView;

  public final Button confirmButton;

  public final TextView declineText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentRequestLoanEnlargeLoanSheetLayoutBinding(ConstraintLayout rootView,
      ImageView closeBtn, ImageView iconImageView,
      Button requestLoanEnlargeLoanConfirm,
      TextView requestLoanEnlargeLoanDecline,
      TextView requestLoanEnlargeLoanSubtitle,
      TextView requestLoanEnlargeLoanTitle) {
    this.rootView = rootView;
    this.closeButton = closeBtn;
    this.iconImageView = iconImageView;
    this.confirmButton = requestLoanEnlargeLoanConfirm;
    this.declineText = requestLoanEnlargeLoanDecline;
    this.subtitleText = requestLoanEnlargeLoanSubtitle;
    this.titleText = requestLoanEnlargeLoanTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRequestLoanEnlargeLoanSheetLayoutBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentRequestLoanEnlargeLoanSheetLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the parent still
    // supplies layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_request_loan_enlarge_loan_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRequestLoanEnlargeLoanSheetLayoutBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.close_btn;
      // Searches the root's descendants for the id. A null result means the layout has no view
      // with it.
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Example of the error path: if close_btn and iconImageView are found but this confirm id is
      // missing, id keeps this value and the exception message names
      // request_loan_enlarge_loan_confirm.
      id = R.id.request_loan_enlarge_loan_confirm;
      Button requestLoanEnlargeLoanConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (requestLoanEnlargeLoanConfirm == null) {
        break missingId;
      }

      id = R.id.request_loan_enlarge_loan_decline;
      TextView requestLoanEnlargeLoanDecline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestLoanEnlargeLoanDecline == null) {
        break missingId;
      }

      id = R.id.request_loan_enlarge_loan_subtitle;
      TextView requestLoanEnlargeLoanSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestLoanEnlargeLoanSubtitle == null) {
        break missingId;
      }

      id = R.id.request_loan_enlarge_loan_title;
      TextView requestLoanEnlargeLoanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestLoanEnlargeLoanTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRequestLoanEnlargeLoanSheetLayoutBinding((ConstraintLayout) rootView,
          closeBtn, iconImageView, requestLoanEnlargeLoanConfirm, requestLoanEnlargeLoanDecline,
          requestLoanEnlargeLoanSubtitle, requestLoanEnlargeLoanTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
