/*
 * Holds the eight views of the request loan layout: banner image, request text, shadow view,
 * frame, button, clearance text and two guidelines.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class ViewRequestLoanBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final TextView button;

  public final TextView clearanceText;

  public final ConstraintLayout frame;

  /**
   * Guideline views are invisible constraint anchors, held here like any other view.
   */
  public final Guideline guidelineBegin;

  public final Guideline guidelineEnd;

  public final TextView requestText;

  public final ShadowWithRadiusLayout shadowView;

  /**
   * Parameters are alphabetical by field name, and the Impl's casts must follow this same order.
   */
  public ViewRequestLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, TextView button, TextView clearanceText, ConstraintLayout frame,
      Guideline guidelineBegin, Guideline guidelineEnd, TextView requestText,
      ShadowWithRadiusLayout shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.button = button;
    this.clearanceText = clearanceText;
    this.frame = frame;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.requestText = requestText;
    this.shadowView = shadowView;
  }
}
