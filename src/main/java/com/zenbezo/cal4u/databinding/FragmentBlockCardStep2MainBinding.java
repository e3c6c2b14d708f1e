/*
 * Gives fragment code direct fields for a screen with a title, two explanation texts, two
 * ConstraintLayout containers and five reason entries, where each entry is a LinearLayout next to
 * a LottieAnimationView. The constructor stores each view once in a public final field, and the
 * views never change afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentBlockCardStep2MainBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockCardExplanationTextBottom;

  @NonNull
  public final TextView blockCardExplanationTextTop;

  @NonNull
  public final LottieAnimationView cardDetailsRevealedAnimation;

  @NonNull
  public final LottieAnimationView lostAnimation;

  /**
   * Each reason has a LinearLayout field and a LottieAnimationView field, such as lostLayout with
   * lostAnimation. They are paired by name only, because nothing in this class links them.
   */
  @NonNull
  public final LinearLayout lostLayout;

  @NonNull
  public final LottieAnimationView otherReasonAnimation;

  @NonNull
  public final LinearLayout otherReasonLayout;

  @NonNull
  public final LottieAnimationView phoneStolenReasonAnimation;

  @NonNull
  public final LinearLayout phoneStolenReasonLayout;

  @NonNull
  public final ConstraintLayout reasonListView;

  @NonNull
  public final LottieAnimationView stolenAnimation;

  @NonNull
  public final LinearLayout stolenLayout;

  /**
   * title is a LinearLayout, not a TextView, so any visible title text lives in views inside it.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout virtualCardDetailsRevealedReasonLayout;

  @NonNull
  public final ConstraintLayout virtualCardReasonListView;

  /**
   * Copies each of the fifteen views into its field without checks. The order mixes texts,
   * animations and layouts, so a caller must match positions exactly: for example,
   * cardDetailsRevealedAnimation is third and lostAnimation fourth.
   */
  public FragmentBlockCardStep2MainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockCardExplanationTextBottom,
      TextView blockCardExplanationTextTop, LottieAnimationView cardDetailsRevealedAnimation,
      LottieAnimationView lostAnimation, LinearLayout lostLayout,
      LottieAnimationView otherReasonAnimation, LinearLayout otherReasonLayout,
      LottieAnimationView phoneStolenReasonAnimation, LinearLayout phoneStolenReasonLayout,
      ConstraintLayout reasonListView, LottieAnimationView stolenAnimation,
      LinearLayout stolenLayout, LinearLayout title, LinearLayout virtualCardDetailsRevealedReasonLayout,
      ConstraintLayout virtualCardReasonListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCardExplanationTextBottom = blockCardExplanationTextBottom;
    this.blockCardExplanationTextTop = blockCardExplanationTextTop;
    this.cardDetailsRevealedAnimation = cardDetailsRevealedAnimation;
    this.lostAnimation = lostAnimation;
    this.lostLayout = lostLayout;
    this.otherReasonAnimation = otherReasonAnimation;
    this.otherReasonLayout = otherReasonLayout;
    this.phoneStolenReasonAnimation = phoneStolenReasonAnimation;
    this.phoneStolenReasonLayout = phoneStolenReasonLayout;
    this.reasonListView = reasonListView;
    this.stolenAnimation = stolenAnimation;
    this.stolenLayout = stolenLayout;
    this.title = title;
    this.virtualCardDetailsRevealedReasonLayout = virtualCardDetailsRevealedReasonLayout;
    this.virtualCardReasonListView = virtualCardReasonListView;
  }
}
