/*
 * Wraps the dialog_month_picker_layout layout, whose root ConstraintLayout holds a close area, a
 * select-date button nested inside a ShadowWithRadiusLayout, previous and next year buttons and
 * arrow images, a year label and a RecyclerView of months. Both inflate overloads produce the view
 * tree and pass it to bind, which looks up all nine children by id in a fixed order and fails on
 * the first one absent. The resulting fields are plain references to those views, and getRoot
 * returns the container for showing in a dialog.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public final class DialogMonthPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ShadowWithRadiusLayout btnSelectDate;

  @NonNull
  public final Button btnSelectDateInner;

  @NonNull
  public final FloatingActionButton fabNextYear;

  @NonNull
  public final FloatingActionButton fabPrevYear;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private DialogMonthPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull ShadowWithRadiusLayout btnSelectDate,
      @NonNull Button btnSelectDateInner, @NonNull FloatingActionButton fabNextYear,
      @NonNull FloatingActionButton fabPrevYear, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull RecyclerView rvMonths, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectDateInner = btnSelectDateInner;
    this.fabNextYear = fabNextYear;
    this.fabPrevYear = fabPrevYear;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rvMonths = rvMonths;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached and its root layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches by hand, so root is the picker's own layout, not the
    // parent; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_month_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path with id still set to
    // the id that was missing. For example, if all views up to fabNextYear are found but
    // fabPrevYear is absent, id equals R.id.fabPrevYear when the block is left, and the exception
    // names that resource.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      // The found view is assigned through the generic findViewById, so a view with this id but
      // another type throws ClassCastException here rather than taking the missing-view path.
      ShadowWithRadiusLayout btnSelectDate = rootView.findViewById(id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btnSelectDateInner;
      Button btnSelectDateInner = rootView.findViewById(id);
      if (btnSelectDateInner == null) {
        break missingId;
      }

      id = R.id.fabNextYear;
      FloatingActionButton fabNextYear = rootView.findViewById(id);
      if (fabNextYear == null) {
        break missingId;
      }

      id = R.id.fabPrevYear;
      FloatingActionButton fabPrevYear = rootView.findViewById(id);
      if (fabPrevYear == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.rvMonths;
      RecyclerView rvMonths = rootView.findViewById(id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the passed root is of
      // another type.
      return new DialogMonthPickerLayoutBinding((ConstraintLayout) rootView, btnClose,
          btnSelectDate, btnSelectDateInner, fabNextYear, fabPrevYear, ivNext, ivPrev, rvMonths,
          tvYear);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
