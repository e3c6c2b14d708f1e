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
 * A view binding class for the layout file {@code res/layout/item_month_picker.xml}.
 */
public final class ItemMonthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnNextView;

  @NonNull
  public final View btnPrevView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvPrevMonth;

  /**
   * Private; all seven child views must be present, and bind checks each one before calling this.
   */
  private ItemMonthPickerBinding(@NonNull ConstraintLayout rootView, @NonNull View btnNextView,
      @NonNull View btnPrevView, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvNextMonth,
      @NonNull TextView tvPrevMonth) {
    this.rootView = rootView;
    this.btnNextView = btnNextView;
    this.btnPrevView = btnPrevView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvNextMonth = tvNextMonth;
    this.tvPrevMonth = tvPrevMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class using the provided {@link
   * LayoutInflater} {@code inflater}, {@link ViewGroup} {@code parent}, and {@code
   * attachToParent} option. If {@code attachToParent} is {@code true}, the inflated layout file
   * will be attached to the {@code parent} {@link ViewGroup}.
   *
   * @param inflater the {@link LayoutInflater} used to inflate the layout file
   * @param parent an optional parent to attach the inflated layout file to
   * @param attachToParent {@code true} to indicate whether the inflated layout file should be
   * attached to the {@code parent}
   * @return the inflated {@link ItemMonthPickerBinding} instance
   */
  @NonNull
  public static ItemMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with no attachment and adds the view afterwards; a null parent with attachToParent
    // set to true throws.
    View root = inflater.inflate(R.layout.item_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so the error path can report the first view that was
      // not found.
      id = R.id.btnNextView;
      View btnNextView = rootView.findViewById(id);
      if (btnNextView == null) {
        break missingId;
      }

      id = R.id.btnPrevView;
      View btnPrevView = rootView.findViewById(id);
      if (btnPrevView == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = (ImageView) rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = (TextView) rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvNextMonth;
      TextView tvNextMonth = (TextView) rootView.findViewById(id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tvPrevMonth;
      TextView tvPrevMonth = (TextView) rootView.findViewById(id);
      if (tvPrevMonth == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout.
      return new ItemMonthPickerBinding((ConstraintLayout) rootView, btnNextView, btnPrevView,
          ivNext, ivPrev, tvCurrentMonth, tvNextMonth, tvPrevMonth);
    }
    // This turns the failed id into its resource name, so the message reads like package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
