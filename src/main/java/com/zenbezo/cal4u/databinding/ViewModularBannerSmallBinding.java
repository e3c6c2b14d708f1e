/*
 * Stores final references to each view of the small modular banner, set once by the constructor
 * from views that a subclass located in the inflated tree. It matches the cards-lobby variant
 * except for two extra bottom guidelines, outer and inner. Like that variant, it exposes its root
 * ConstraintLayout as rootLayout. Nothing is bound here; callers set text, images and listeners on
 * the fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only a subclass that maps views into slots can create it.
 */
public abstract class ViewModularBannerSmallBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final Button bannerButton;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView clearanceText;

  /**
   * The Guideline fields let code move constraint anchors at runtime, for example with
   * setGuidelinePercent, without touching the views attached to them.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomInner;

  @NonNull
  public final Guideline guidelineEndInner;

  @NonNull
  public final Guideline guidelineImageEnd;

  @NonNull
  public final Guideline guidelineImageEndInner;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartInner;

  @NonNull
  public final Guideline guidelineTitleAndSubtitle;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopInner;

  @NonNull
  public final TextView link;

  /**
   * ViewModularBannerSmallBindingImpl fills this from slot 0, the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ConstraintLayout textContentLayout;

  @NonNull
  public final TextView titleTv;

  public ViewModularBannerSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundLayout, Button bannerButton,
      ImageView bannerIv, LinearLayout buttonsLayout, TextView clearanceText,
      Guideline guidelineBottom, Guideline guidelineBottomInner, Guideline guidelineEndInner,
      Guideline guidelineImageEnd, Guideline guidelineImageEndInner, Guideline guidelineStart,
      Guideline guidelineStartInner, Guideline guidelineTitleAndSubtitle, Guideline guidelineTop,
      Guideline guidelineTopInner, TextView link, ConstraintLayout rootLayout, TextView subtitleTv,
      ConstraintLayout textContentLayout, TextView titleTv) {
    // The super call comes first, as Java requires; ViewDataBinding records the component and root
    // and reserves _localFieldCount observer slots, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bannerButton = bannerButton;
    this.bannerIv = bannerIv;
    this.buttonsLayout = buttonsLayout;
    this.clearanceText = clearanceText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomInner = guidelineBottomInner;
    this.guidelineEndInner = guidelineEndInner;
    this.guidelineImageEnd = guidelineImageEnd;
    this.guidelineImageEndInner = guidelineImageEndInner;
    this.guidelineStart = guidelineStart;
    this.guidelineStartInner = guidelineStartInner;
    this.guidelineTitleAndSubtitle = guidelineTitleAndSubtitle;
    this.guidelineTop = guidelineTop;
    this.guidelineTopInner = guidelineTopInner;
    this.link = link;
    this.rootLayout = rootLayout;
    this.subtitleTv = subtitleTv;
    this.textContentLayout = textContentLayout;
    this.titleTv = titleTv;
  }
}
