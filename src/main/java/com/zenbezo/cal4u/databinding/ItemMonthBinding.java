package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

/**
 * A view binding class for the layout file {@code res/layout/item_month.xml}.
 */
public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private; instances are made only through bind, after every required view has been found.
   */
  private ItemMonthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return the inflated {@link ItemMonthBinding} instance
   */
  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent set to false and then added by hand; parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup that fails jump straight to the one error path with its
    // id.
    missingId: {
      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast fails if the root of item_month is not a ConstraintLayout.
      return new ItemMonthBinding((ConstraintLayout) rootView, tvMonth);
    }
    // id still holds the lookup that failed, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
