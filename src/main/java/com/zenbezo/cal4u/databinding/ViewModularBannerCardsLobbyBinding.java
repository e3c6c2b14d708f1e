/*
 * Stores final references to each view of the cards-lobby variant of the modular banner, filled
 * once by a subclass constructor that found them in the inflated tree. Compared with the full-size
 * banner it has a single start guideline, no outer bottom, end or parent guidelines, and no shadow
 * view. Its root is a ConstraintLayout exposed as rootLayout. No data is bound here; callers set
 * content on the views directly.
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
 * Only a subclass that can locate each view may build it; the fields never change after
 * construction.
 */
public abstract class ViewModularBannerCardsLobbyBinding extends ViewDataBinding {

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
   * ViewModularBannerCardsLobbyBindingImpl fills this from slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ConstraintLayout textContentLayout;

  @NonNull
  public final TextView titleTv;

  public ViewModularBannerCardsLobbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundLayout, Button bannerButton,
      ImageView bannerIv, LinearLayout buttonsLayout, TextView clearanceText,
      Guideline guidelineEndInner, Guideline guidelineImageEnd, Guideline guidelineImageEndInner,
      Guideline guidelineStart, Guideline guidelineStartInner, Guideline guidelineTitleAndSubtitle,
      Guideline guidelineTop, Guideline guidelineTopInner, TextView link,
      ConstraintLayout rootLayout, TextView subtitleTv, ConstraintLayout textContentLayout,
      TextView titleTv) {
    // ViewDataBinding must be initialised before any field is set; it records the root and sizes
    // its observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bannerButton = bannerButton;
    this.bannerIv = bannerIv;
    this.buttonsLayout = buttonsLayout;
    this.clearanceText = clearanceText;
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
