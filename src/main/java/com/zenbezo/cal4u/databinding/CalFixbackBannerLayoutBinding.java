/*
 * Holds typed references to a banner layout: an icon, first and second texts, a request text, a
 * shadow frame, start and end guidelines and the root constraint layout. The constructor stores
 * the views its subclass passes in.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class CalFixbackBannerLayoutBinding extends ViewDataBinding {
  public final TextView firstText;

  public final ImageView icon;

  public final ConstraintLayout root;

  public final TextView secondText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView requestText;

  public final ShadowWithRadiusLayout buttonFrame;

  public CalFixbackBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, ImageView icon, ConstraintLayout root,
      TextView secondText, Guideline startGuideline, Guideline endGuideline, TextView thirdText,
      ShadowWithRadiusLayout shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.icon = icon;
    this.root = root;
    this.secondText = secondText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    // The parameter named thirdText is stored as requestText, so that view is reached only through
    // requestText.
    this.requestText = thirdText;
    // Likewise the shadowView parameter becomes buttonFrame.
    this.buttonFrame = shadowView;
  }
}
