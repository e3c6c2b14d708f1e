/*
 * Holds typed references to the fourteen views of the fragment_google_pay_done layout. These are
 * three text views, three images, a CALCustomTextView, a plain separator View, five Guidelines and
 * the ConstraintLayout root. It also offers static inflate methods that build the layout and
 * return its binding. A subclass resolves the views and passes them in, and the constructor stores
 * each one in a final field so callers use the views without lookups.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentGooglePayDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView secondImage;

  /**
   * Guideline fields are typed references to the layout's positioning guides. Their positions come
   * from the layout and are not set here.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final CALCustomTextView customText;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final Guideline fifthGuideline;

  /**
   * Parameter order mixes types and does not follow any naming order. Same-typed neighbours, such
   * as the three TextViews, three ImageViews or five Guidelines, can be swapped without a compile
   * error, so a subclass must pass each view in exactly this position.
   */
  public FragmentGooglePayDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ConstraintLayout rootLayout, ImageView firstImage,
      TextView thirdText, ImageView secondImage, Guideline firstGuideline, ImageView thirdImage,
      View separatorView, CALCustomTextView customText, Guideline secondGuideline,
      Guideline thirdGuideline, Guideline fourthGuideline, Guideline fifthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.thirdText = thirdText;
    this.secondImage = secondImage;
    this.firstGuideline = firstGuideline;
    this.thirdImage = thirdImage;
    this.separatorView = separatorView;
    this.customText = customText;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
  }

  @NonNull
  public static FragmentGooglePayDoneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePayDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGooglePayDoneBinding>inflateInternal(inflater, R.layout.fragment_google_pay_done, null, false, component);
  }
}
