/*
 * Keeps final references to the views of the credit-data disagreement screen. These are the exit
 * icon, the title, three icon-and-text rows under a things-to-know section, and agree and disagree
 * buttons each wrapped in a shadow layout. The subclass locates the views and calls the
 * constructor once. The root layout is not among these fields, so it is reached through
 * ViewDataBinding's root view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class FragmentCreditDataDisagreementLayoutBinding extends ViewDataBinding {

  public final Button agreeButton;
  public final ShadowWithRadiusLayout agreeButtonLayout;
  public final LinearLayout buttonsLayout;
  public final Button disagreeButton;
  public final ShadowWithRadiusLayout disagreeButtonLayout;
  public final ImageView exitButton;
  /**
   * A ConstraintLayout Guideline draws nothing, so this field serves only to read or move a
   * constraint position.
   */
  public final Guideline guideline;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  public final CALCustomTextView thingsToKnow;
  public final CALCustomTextView thingsToKnow1;
  public final CALCustomTextView thingsToKnow2;
  public final CALCustomTextView thingsToKnow3;
  public final ConstraintLayout thingsToKnowLayout;
  public final CALCustomTextView topTitle;
  /**
   * Order matters: agreeButton and disagreeButton are both Buttons and the four text fields share
   * one type, so a positional slip would still compile.
   */
  public FragmentCreditDataDisagreementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeButton, ShadowWithRadiusLayout agreeButtonLayout,
      LinearLayout buttonsLayout, Button disagreeButton,
      ShadowWithRadiusLayout disagreeButtonLayout, ImageView exitButton, Guideline guideline,
      ImageView icon1, ImageView icon2, ImageView icon3, CALCustomTextView thingsToKnow,
      CALCustomTextView thingsToKnow1, CALCustomTextView thingsToKnow2,
      CALCustomTextView thingsToKnow3, ConstraintLayout thingsToKnowLayout,
      CALCustomTextView topTitle) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.agreeButtonLayout = agreeButtonLayout;
    this.buttonsLayout = buttonsLayout;
    this.disagreeButton = disagreeButton;
    this.disagreeButtonLayout = disagreeButtonLayout;
    this.exitButton = exitButton;
    this.guideline = guideline;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.thingsToKnow = thingsToKnow;
    this.thingsToKnow1 = thingsToKnow1;
    this.thingsToKnow2 = thingsToKnow2;
    this.thingsToKnow3 = thingsToKnow3;
    this.thingsToKnowLayout = thingsToKnowLayout;
    this.topTitle = topTitle;
  }
}
