/*
 * Holds typed, non-null references to the views of the small app widget layout. The inflate
 * overloads create R.layout.app_widget_small and pass its root to bind. bind looks up every child
 * by id, including rootLinearLayout and rootView, and either builds the holder or throws naming
 * the first id it could not find.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

/**
 * The private constructor means every instance comes from bind with all looked-up children
 * present.
 */
public final class AppWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final ImageView callLogoIv;

  @NonNull
  public final TextView debitDateTv;

  @NonNull
  public final TextView debitPriceTv;

  @NonNull
  public final TextView explanationTv;

  @NonNull
  public final TextView helloUserTv;

  @NonNull
  public final LinearLayout joinQuickViewLinearLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView moreInfoTv;

  @NonNull
  public final TextView pleaseWaitTv;

  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView signUpToQuickViewTv;

  /**
   * The constructor only stores references; validation happens in bind before it is called.
   */
  private AppWidgetSmallBinding(@NonNull LinearLayout root, @NonNull TextView accountNumberTv,
      @NonNull ImageView callLogoIv, @NonNull TextView debitDateTv, @NonNull TextView debitPriceTv,
      @NonNull TextView explanationTv, @NonNull TextView helloUserTv,
      @NonNull LinearLayout joinQuickViewLinearLayout, @NonNull LinearLayout loadingLayout,
      @NonNull TextView moreInfoTv, @NonNull TextView pleaseWaitTv,
      @NonNull LinearLayout rootLinearLayout, @NonNull LinearLayout rootView,
      @NonNull TextView signUpToQuickViewTv) {
    this.root = root;
    this.accountNumberTv = accountNumberTv;
    this.callLogoIv = callLogoIv;
    this.debitDateTv = debitDateTv;
    this.debitPriceTv = debitPriceTv;
    this.explanationTv = explanationTv;
    this.helloUserTv = helloUserTv;
    this.joinQuickViewLinearLayout = joinQuickViewLinearLayout;
    this.loadingLayout = loadingLayout;
    this.moreInfoTv = moreInfoTv;
    this.pleaseWaitTv = pleaseWaitTv;
    this.rootLinearLayout = rootLinearLayout;
    this.rootView = rootView;
    this.signUpToQuickViewTv = signUpToQuickViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater resolve the root's layout params even when attachToParent is
   * false.
   */
  @NonNull
  public static AppWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout root, not parent, is returned and handed to
    // bind. Attachment is done separately below.
    View root = inflater.inflate(R.layout.app_widget_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its whole subtree. An id on the root view itself therefore
   * also satisfies a lookup.
   */
  @NonNull
  public static AppWidgetSmallBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed.
    // A successful path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.accountNumberTv;
      TextView accountNumberTv = rootView.findViewById(id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.callLogoIv;
      ImageView callLogoIv = rootView.findViewById(id);
      if (callLogoIv == null) {
        break missingId;
      }

      id = R.id.debitDateTv;
      TextView debitDateTv = rootView.findViewById(id);
      if (debitDateTv == null) {
        break missingId;
      }

      id = R.id.debitPriceTv;
      TextView debitPriceTv = rootView.findViewById(id);
      if (debitPriceTv == null) {
        break missingId;
      }

      id = R.id.explanationTv;
      TextView explanationTv = rootView.findViewById(id);
      if (explanationTv == null) {
        break missingId;
      }

      id = R.id.helloUserTv;
      TextView helloUserTv = rootView.findViewById(id);
      if (helloUserTv == null) {
        break missingId;
      }

      id = R.id.joinQuickViewLinearLayout;
      LinearLayout joinQuickViewLinearLayout = rootView.findViewById(id);
      if (joinQuickViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoTv;
      TextView moreInfoTv = rootView.findViewById(id);
      if (moreInfoTv == null) {
        break missingId;
      }

      id = R.id.pleaseWaitTv;
      TextView pleaseWaitTv = rootView.findViewById(id);
      if (pleaseWaitTv == null) {
        break missingId;
      }

      id = R.id.rootLinearLayout;
      LinearLayout rootLinearLayout = rootView.findViewById(id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.signUpToQuickViewTv;
      TextView signUpToQuickViewTv = rootView.findViewById(id);
      if (signUpToQuickViewTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another type
      // therefore raises ClassCastException only when all ids were found.
      return new AppWidgetSmallBinding((LinearLayout) rootView, accountNumberTv, callLogoIv,
          debitDateTv, debitPriceTv, explanationTv, helloUserTv, joinQuickViewLinearLayout,
          loadingLayout, moreInfoTv, pleaseWaitTv, rootLinearLayout, rootView_, signUpToQuickViewTv);
    }
    // This line is reached only by break, so id is the first missing id in lookup order.
    // Resources.NotFoundException is thrown instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
