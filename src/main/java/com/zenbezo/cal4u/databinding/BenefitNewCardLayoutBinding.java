/*
 * Holds typed references to the views of a benefit card layout: a title, a subtitle, an image, a
 * button with a shadow frame, an end guideline and the root constraint layout. The constructor
 * stores each view its subclass passes in, in a final field, after handing the component, root and
 * local field count to the data binding base class.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class BenefitNewCardLayoutBinding extends ViewDataBinding {
  public final Button button;

  public final ShadowWithRadiusLayout buttonShadowView;

  public final ImageView customerBenefitImage;

  public final ConstraintLayout root;

  public final Guideline guidelineEnd;

  public final TextView subtitle;

  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the implementation passes 0.
   */
  public BenefitNewCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ShadowWithRadiusLayout buttonShadowView, ImageView customerBenefitImage,
      ConstraintLayout root, Guideline guidelineEnd, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonShadowView = buttonShadowView;
    this.customerBenefitImage = customerBenefitImage;
    this.root = root;
    this.guidelineEnd = guidelineEnd;
    this.subtitle = subtitle;
    this.title = title;
  }
}
