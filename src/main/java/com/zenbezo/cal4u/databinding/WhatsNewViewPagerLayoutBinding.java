/*
 * Abstract holder of the twelve views in one what's-new pager page: background layers, a loading
 * animation, an image, texts and two buttons. A subclass constructor supplies every view once, and
 * they stay readable through public final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAnimationView;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class WhatsNewViewPagerLayoutBinding extends ViewDataBinding {
  /**
   * Holds a FrameLayout view, not a colour value, despite its name.
   */
  public final FrameLayout backgroundColor;

  public final ImageView backgroundIv;

  public final ShadowView backgroundShadow;

  /**
   * A Guideline only positions constraints and draws nothing.
   */
  public final Guideline centerGuideline;

  public final CALAnimationView loadingAnimationView;

  /**
   * The page's root ConstraintLayout; the subclass passes slot 0 here.
   */
  public final ConstraintLayout rootLayout;

  public final Button whatsNewBottomBtn;

  /**
   * A CALUnderlinedButtonView, separate from the plain Button in whatsNewBottomBtn.
   */
  public final CALUnderlinedButtonView whatsNewBottomMoreBtn;

  public final TextView whatsNewContent;

  public final ImageView whatsNewImg;

  public final TextView whatsNewLegalNote;

  public final TextView whatsNewTitle;

  /**
   * Reordering parameters of the same type, such as the three TextViews, would still compile but
   * would swap the views.
   */
  public WhatsNewViewPagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backgroundColor, ImageView backgroundIv,
      ShadowView backgroundShadow, Guideline centerGuideline, CALAnimationView loadingAnimationView,
      ConstraintLayout rootLayout, Button whatsNewBottomBtn,
      CALUnderlinedButtonView whatsNewBottomMoreBtn, TextView whatsNewContent,
      ImageView whatsNewImg, TextView whatsNewLegalNote, TextView whatsNewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundColor = backgroundColor;
    this.backgroundIv = backgroundIv;
    this.backgroundShadow = backgroundShadow;
    this.centerGuideline = centerGuideline;
    this.loadingAnimationView = loadingAnimationView;
    this.rootLayout = rootLayout;
    this.whatsNewBottomBtn = whatsNewBottomBtn;
    this.whatsNewBottomMoreBtn = whatsNewBottomMoreBtn;
    this.whatsNewContent = whatsNewContent;
    this.whatsNewImg = whatsNewImg;
    this.whatsNewLegalNote = whatsNewLegalNote;
    this.whatsNewTitle = whatsNewTitle;
  }
}
