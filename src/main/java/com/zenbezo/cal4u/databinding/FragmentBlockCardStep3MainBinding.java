/*
 * Exposes a screen's views as fields: a title layout with two explanation texts, a
 * ConstraintLayout named whereListView, two option layouts each with a LottieAnimationView field,
 * a country chooser layout with its TextView, a separator and the mainView LinearLayout. The
 * constructor fills every field once, including the root.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentBlockCardStep3MainBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockCardExplanationTextBottom;

  @NonNull
  public final TextView blockCardExplanationTextTop;

  @NonNull
  public final LinearLayout choseCountryLayout;

  @NonNull
  public final TextView choseCountryTextView;

  @NonNull
  public final LottieAnimationView inIsraelAnimation;

  @NonNull
  public final LinearLayout inIsraelLayout;

  /**
   * rootLayout is a field of this class and is set from a constructor argument, so the
   * implementation passes the root in rather than keeping it itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LottieAnimationView outOfIsraelAnimation;

  @NonNull
  public final LinearLayout outOfIsraelLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ConstraintLayout whereListView;

  /**
   * Fields are assigned in parameter order. rootLayout sits seventh, between inIsraelLayout and
   * mainView, so callers must place the root there.
   */
  public FragmentBlockCardStep3MainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockCardExplanationTextBottom,
      TextView blockCardExplanationTextTop, LinearLayout choseCountryLayout,
      TextView choseCountryTextView, LottieAnimationView inIsraelAnimation,
      LinearLayout inIsraelLayout, ConstraintLayout rootLayout, LinearLayout mainView,
      LottieAnimationView outOfIsraelAnimation, LinearLayout outOfIsraelLayout, View separator,
      LinearLayout titleLayout, ConstraintLayout whereListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCardExplanationTextBottom = blockCardExplanationTextBottom;
    this.blockCardExplanationTextTop = blockCardExplanationTextTop;
    this.choseCountryLayout = choseCountryLayout;
    this.choseCountryTextView = choseCountryTextView;
    this.inIsraelAnimation = inIsraelAnimation;
    this.inIsraelLayout = inIsraelLayout;
    this.rootLayout = rootLayout;
    this.mainView = mainView;
    this.outOfIsraelAnimation = outOfIsraelAnimation;
    this.outOfIsraelLayout = outOfIsraelLayout;
    this.separator = separator;
    this.titleLayout = titleLayout;
    this.whereListView = whereListView;
  }
}
