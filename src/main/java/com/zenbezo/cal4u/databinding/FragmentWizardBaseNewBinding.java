/*
 * Holds typed references to ten views of one layout: a header frame, a content container, and a
 * bottom area with a button, its shadow layout, an underlined button view above it and a text view
 * under it. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view. FragmentWizardBaseNewBindingImpl supplies the views by
 * casting slots of its mapped array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class FragmentWizardBaseNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonFrame;

  @NonNull
  public final LinearLayout bottomFrame;

  @NonNull
  public final Button button;

  @NonNull
  public final ShadowWithRadiusLayout buttonShadowView;

  @NonNull
  public final FrameLayout containerView;

  /**
   * The layout root, slot 0 in the Impl class's array; its mapping tag is cleared there once
   * mapping is done.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final CALCustomTextView secondShadowView;

  @NonNull
  public final AppCompatTextView underButtonText;

  @NonNull
  public final CALUnderlinedButtonView underlinedTextAboveMainButton;

  @NonNull
  public final FrameLayout wizardHeader;

  /**
   * Parameters are positional and several share a type (two LinearLayouts, two FrameLayouts), so
   * reordering them here without changing the Impl class's casts still compiles but wires the
   * wrong views.
   */
  public FragmentWizardBaseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonFrame, LinearLayout bottomFrame, Button button,
      ShadowWithRadiusLayout buttonShadowView, FrameLayout containerView,
      ConstraintLayout mainRoot, CALCustomTextView secondShadowView,
      AppCompatTextView underButtonText, CALUnderlinedButtonView underlinedTextAboveMainButton,
      FrameLayout wizardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonFrame = bottomButtonFrame;
    this.bottomFrame = bottomFrame;
    this.button = button;
    this.buttonShadowView = buttonShadowView;
    this.containerView = containerView;
    this.mainRoot = mainRoot;
    this.secondShadowView = secondShadowView;
    this.underButtonText = underButtonText;
    this.underlinedTextAboveMainButton = underlinedTextAboveMainButton;
    this.wizardHeader = wizardHeader;
  }
}
