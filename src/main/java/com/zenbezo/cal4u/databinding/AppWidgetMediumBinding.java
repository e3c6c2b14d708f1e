/*
 * Holds typed, non-null references to the views of the medium app widget layout so callers avoid
 * repeated lookups. The inflate overloads build the layout from R.layout.app_widget_medium and
 * pass its root to bind. bind finds each child by id and either builds the holder or throws a
 * NullPointerException naming the first absent id. All fields are final and set once in the
 * private constructor, so a binding stays tied to the view tree it was built from; a new tree
 * needs a new call to bind or inflate.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

/**
 * Instances come only from bind, because the constructor is private, so each child field holds a
 * view that a lookup actually returned.
 */
public final class AppWidgetMediumBinding implements ViewBinding {
  /**
   * This is the view given to bind and returned by getRoot; it is the same object as the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final TextView benefitsTv;

  @NonNull
  public final RelativeLayout bottomLl;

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
  public final RelativeLayout lineOfCreditRl;

  @NonNull
  public final TextView lineOfCreditTv;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout middleLl;

  @NonNull
  public final RelativeLayout moreActionsRl;

  @NonNull
  public final TextView moreActionsTv;

  @NonNull
  public final TextView pleaseWaitTv;

  /**
   * This field is not found by id. bind fills it with the root view itself cast to LinearLayout,
   * so it and getRoot() point at one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView signUpToQuickViewTv;

  /**
   * The constructor only stores references. Every lookup and null check has already happened in
   * bind before this runs.
   */
  private AppWidgetMediumBinding(@NonNull LinearLayout root, @NonNull TextView accountNumberTv,
      @NonNull TextView benefitsTv, @NonNull RelativeLayout bottomLl, @NonNull ImageView callLogoIv,
      @NonNull TextView debitDateTv, @NonNull TextView debitPriceTv,
      @NonNull TextView explanationTv, @NonNull TextView helloUserTv,
      @NonNull LinearLayout joinQuickViewLinearLayout, @NonNull RelativeLayout lineOfCreditRl,
      @NonNull TextView lineOfCreditTv, @NonNull LinearLayout loadingLayout,
      @NonNull LinearLayout middleLl, @NonNull RelativeLayout moreActionsRl,
      @NonNull TextView moreActionsTv, @NonNull TextView pleaseWaitTv,
      @NonNull LinearLayout rootView, @NonNull TextView signUpToQuickViewTv) {
    this.root = root;
    this.accountNumberTv = accountNumberTv;
    this.benefitsTv = benefitsTv;
    this.bottomLl = bottomLl;
    this.callLogoIv = callLogoIv;
    this.debitDateTv = debitDateTv;
    this.debitPriceTv = debitPriceTv;
    this.explanationTv = explanationTv;
    this.helloUserTv = helloUserTv;
    this.joinQuickViewLinearLayout = joinQuickViewLinearLayout;
    this.lineOfCreditRl = lineOfCreditRl;
    this.lineOfCreditTv = lineOfCreditTv;
    this.loadingLayout = loadingLayout;
    this.middleLl = middleLl;
    this.moreActionsRl = moreActionsRl;
    this.moreActionsTv = moreActionsTv;
    this.pleaseWaitTv = pleaseWaitTv;
    this.rootView = rootView;
    this.signUpToQuickViewTv = signUpToQuickViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so they are not applied to the returned root.
   */
  @NonNull
  public static AppWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater create layout params for the root from the XML, even when
   * attachToParent is false.
   */
  @NonNull
  public static AppWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than parent.
    // Attaching is done by hand just below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.app_widget_medium, parent, false);
    if (attachToParent) {
      // An attachToParent value of true requires a non-null parent, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree whose root is a LinearLayout and contains the expected ids can be passed here.
   * findViewById searches the whole subtree under rootView.
   */
  @NonNull
  public static AppWidgetMediumBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. Reaching the return inside the block skips the throw that follows it.
    missingId: {
      id = R.id.accountNumberTv;
      TextView accountNumberTv = rootView.findViewById(id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.benefitsTv;
      TextView benefitsTv = rootView.findViewById(id);
      if (benefitsTv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      RelativeLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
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

      id = R.id.lineOfCreditRl;
      RelativeLayout lineOfCreditRl = rootView.findViewById(id);
      if (lineOfCreditRl == null) {
        break missingId;
      }

      id = R.id.lineOfCreditTv;
      TextView lineOfCreditTv = rootView.findViewById(id);
      if (lineOfCreditTv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.middleLl;
      LinearLayout middleLl = rootView.findViewById(id);
      if (middleLl == null) {
        break missingId;
      }

      id = R.id.moreActionsRl;
      RelativeLayout moreActionsRl = rootView.findViewById(id);
      if (moreActionsRl == null) {
        break missingId;
      }

      id = R.id.moreActionsTv;
      TextView moreActionsTv = rootView.findViewById(id);
      if (moreActionsTv == null) {
        break missingId;
      }

      id = R.id.pleaseWaitTv;
      TextView pleaseWaitTv = rootView.findViewById(id);
      if (pleaseWaitTv == null) {
        break missingId;
      }

      // The cast happens after sixteen lookups have succeeded. If the root is not a LinearLayout,
      // a ClassCastException is raised here even when signUpToQuickViewTv is also absent.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.signUpToQuickViewTv;
      TextView signUpToQuickViewTv = rootView.findViewById(id);
      if (signUpToQuickViewTv == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so root and rootView_ end up
      // referencing the same object.
      return new AppWidgetMediumBinding((LinearLayout) rootView, accountNumberTv, benefitsTv,
          bottomLl, callLogoIv, debitDateTv, debitPriceTv, explanationTv, helloUserTv,
          joinQuickViewLinearLayout, lineOfCreditRl, lineOfCreditTv, loadingLayout, middleLl,
          moreActionsRl, moreActionsTv, pleaseWaitTv, rootView_, signUpToQuickViewTv);
    }
    // This line is reached only through a break, so id is the first absent id in lookup order.
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
