/*
 * Binds the kids menu bottom-sheet layout by plain view lookups, with no observable data. inflate
 * creates the layout and passes it to bind. bind searches the root for five required children and
 * returns a binding holding them, or throws naming the first id it could not find. The root must
 * be a LinearLayout, since bind casts it without a check.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbezo.cal4u.R;

/**
 * Holds the root and five child views found once in bind, so callers avoid repeated findViewById
 * calls.
 */
public final class FragmentKidsMenuBottomSheetLayoutBinding {
  public final LinearLayout root;

  public final ImageView closeButton;

  public final TextView cashbackTextView;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  public final RecyclerView menuRecyclerView;

  /**
   * Only reachable through bind, which guarantees every argument is non-null.
   */
  private FragmentKidsMenuBottomSheetLayoutBinding(LinearLayout root,
      ImageView closeButton, TextView cashbackTextView,
      TextView subtitleTextView, TextView titleTextView,
      RecyclerView menuRecyclerView) {
    this.root = root;
    this.closeButton = closeButton;
    this.cashbackTextView = cashbackTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.menuRecyclerView = menuRecyclerView;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentKidsMenuBottomSheetLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentKidsMenuBottomSheetLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent supplies layout params
    // but the view is added manually below and then bound.
    View root = inflater.inflate(R.layout.fragment_kids_menu_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first. Breaking out of the labeled block therefore leaves id holding
   * the first missing view, and later lookups are skipped.
   */
  public static FragmentKidsMenuBottomSheetLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.kids_menu_cashback;
      TextView cashbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTextView == null) {
        break missingId;
      }

      id = R.id.kids_menu_subtitle;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.kids_menu_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws a ClassCastException.
      return new FragmentKidsMenuBottomSheetLayoutBinding((LinearLayout) rootView, closeButton,
          cashbackTextView, subtitleTextView, titleTextView, menuRecyclerView);
    }
    // Reached only when a lookup returned null. The resource name of that id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
