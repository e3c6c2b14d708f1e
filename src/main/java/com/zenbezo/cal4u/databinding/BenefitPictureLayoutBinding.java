/*
 * Holds typed references to the views of a picture benefit card: a card view, its inner constraint
 * layout, an image, a title, a text, a background frame, a gradient layout and a guideline. The
 * static inflate methods inflate the picture layout resource and return the binding the data
 * binding library creates for it, cast to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class BenefitPictureLayoutBinding extends ViewDataBinding {
  public final FrameLayout background;

  public final ImageView cardImage;

  public final ConstraintLayout cardMainConstraint;

  public final CardView cardView;

  public final TextView cardText;

  public final TextView cardTitle;

  public final LinearLayout gradientBackground;

  public final Guideline guideline;

  public BenefitPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, ImageView cardImage, ConstraintLayout cardMainConstraint,
      CardView cardView, TextView cardText, TextView cardTitle, LinearLayout gradientBackground,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cardImage = cardImage;
    this.cardMainConstraint = cardMainConstraint;
    this.cardView = cardView;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.gradientBackground = gradientBackground;
    this.guideline = guideline;
  }

  /**
   * Inflates with no parent and no component, so the card is not attached and the layout
   * parameters of its root are not resolved against a container; the caller must add the returned
   * root to a view tree.
   */
  public static BenefitPictureLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BenefitPictureLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // The cast assumes the resource inflates to a binding of this type; any other binding class
    // would throw ClassCastException here.
    return (BenefitPictureLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.benefit_picture_layout, null, false, component);
  }

}
