/*
 * Holds the views of a screen with header, body and footer texts, six numbered LinearLayouts, two
 * AppCompatImageView icons, two option content layouts and a ConstraintLayout root. Each is
 * exposed as a public final field that the constructor sets once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBlockCardStep5MainBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout tempOptionContent;

  @NonNull
  public final LinearLayout constantOptionContent;

  @NonNull
  public final LinearLayout sixthLayout;

  /**
   * Parameter order differs from field order. sixthLayout comes before tempOptionContent and
   * constantOptionContent, and fourthLayout precedes firstLayout, so any caller must match these
   * positions, not the declarations. Swapping two LinearLayout arguments still compiles and
   * silently exchanges the views.
   */
  public FragmentBlockCardStep5MainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyText, TextView footerText, LinearLayout fourthLayout,
      LinearLayout firstLayout, TextView headerText, ConstraintLayout rootLayout,
      AppCompatImageView firstIcon, LinearLayout fifthLayout, LinearLayout secondLayout,
      AppCompatImageView secondIcon, LinearLayout thirdLayout, LinearLayout sixthLayout, LinearLayout tempOptionContent, LinearLayout constantOptionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.fourthLayout = fourthLayout;
    this.firstLayout = firstLayout;
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.fifthLayout = fifthLayout;
    this.secondLayout = secondLayout;
    this.secondIcon = secondIcon;
    this.thirdLayout = thirdLayout;
    this.sixthLayout = sixthLayout;
    this.tempOptionContent = tempOptionContent;
    this.constantOptionContent = constantOptionContent;
  }
}
