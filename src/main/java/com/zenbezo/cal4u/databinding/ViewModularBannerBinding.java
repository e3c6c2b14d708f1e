/*
 * Holds final, non-null references to every view of the full-size modular banner layout, so
 * callers reach them as fields instead of looking them up by id. A subclass finds the views in the
 * inflated tree and passes them in through the single constructor, in the fixed parameter order
 * shown. This class only stores the views and hands the binding component, root view and
 * observed-field count to ViewDataBinding. Nothing here binds data, so text, images and click
 * handling are set by whoever holds the binding.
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

import com.zenbezo.cal4u.utils.shadow.ShadowView;

/**
 * Abstract so that only a subclass that knows how to locate each view can create it; the fields
 * are final and set once, so a binding never swaps one view for another.
 */
public abstract class ViewModularBannerBinding extends ViewDataBinding {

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
   * A Guideline draws nothing; it exists only as a position that views in a ConstraintLayout can
   * be constrained to.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomInner;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndInner;

  @NonNull
  public final Guideline guidelineImageEnd;

  @NonNull
  public final Guideline guidelineImageEndInner;

  @NonNull
  public final Guideline guidelineParentEnd;

  @NonNull
  public final Guideline guidelineParentStart;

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
   * ViewModularBannerBindingImpl fills this field from slot 0 of its bindings array, which is the
   * root view of the layout.
   */
  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final ConstraintLayout textAndButtonParent;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ConstraintLayout textContentLayout;

  @NonNull
  public final TextView titleTv;

  public ViewModularBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundLayout, Button bannerButton, ImageView bannerIv,
      LinearLayout buttonsLayout, TextView clearanceText, Guideline guidelineBottom,
      Guideline guidelineBottomInner, Guideline guidelineEnd, Guideline guidelineEndInner,
      Guideline guidelineImageEnd, Guideline guidelineImageEndInner, Guideline guidelineParentEnd,
      Guideline guidelineParentStart, Guideline guidelineStartInner,
      Guideline guidelineTitleAndSubtitle, Guideline guidelineTop, Guideline guidelineTopInner,
      TextView link, ShadowView shadowView, ConstraintLayout textAndButtonParent,
      TextView subtitleTv, ConstraintLayout textContentLayout, TextView titleTv) {
    // Java requires the super call before any field is set; ViewDataBinding keeps the root and
    // reserves room for _localFieldCount observed fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bannerButton = bannerButton;
    this.bannerIv = bannerIv;
    this.buttonsLayout = buttonsLayout;
    this.clearanceText = clearanceText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomInner = guidelineBottomInner;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndInner = guidelineEndInner;
    this.guidelineImageEnd = guidelineImageEnd;
    this.guidelineImageEndInner = guidelineImageEndInner;
    this.guidelineParentEnd = guidelineParentEnd;
    this.guidelineParentStart = guidelineParentStart;
    this.guidelineStartInner = guidelineStartInner;
    this.guidelineTitleAndSubtitle = guidelineTitleAndSubtitle;
    this.guidelineTop = guidelineTop;
    this.guidelineTopInner = guidelineTopInner;
    this.link = link;
    this.shadowView = shadowView;
    this.textAndButtonParent = textAndButtonParent;
    this.subtitleTv = subtitleTv;
    this.textContentLayout = textContentLayout;
    this.titleTv = titleTv;
  }
}
