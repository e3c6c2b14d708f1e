/*
 * Abstract holder of eighteen views in the wizard title layout, each assigned once by the
 * constructor into a public final field. Three parameters land in fields with different names, so
 * anyone reading a field must check which parameter feeds it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALWizardProgressLineView;

public abstract class ViewWizardTitleNewBinding extends ViewDataBinding {
  public final TextView buttonBadgeNumber;

  public final ImageView cardIcon;

  public final ImageView dropDown;

  public final ConstraintLayout mainTitleLayout;

  public final CALWizardProgressLineView progressBarView;

  public final TextView subtitleButtonValue;

  public final LinearLayout subtitleLayout;

  public final TextView subtitleText;

  public final TextView subtitleValue;

  public final TextView titleBadgeNumber;

  public final ConstraintLayout titleContainer;

  public final ImageView titleLeftButton;

  /**
   * When built by the subclass, holds the root layout, which arrives as slot 0 through the
   * titleMainLayout parameter.
   */
  public final LinearLayout backgroundLayout;

  public final TextView titleMainText;

  public final LinearLayout titleMainTextLayout;

  public final ImageView titleRightButton;

  public final ConstraintLayout titleView;

  /**
   * Receives the versionText parameter, which the subclass maps from R.id.versionText.
   */
  public final TextView accountTitleText;

  /**
   * Parameters must be passed in exactly this order; the subclass supplies them from bindings
   * slots that do not follow it.
   */
  public ViewWizardTitleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonBadgeNumber, ImageView cardIcon, ImageView dropDown,
      ConstraintLayout mainTitleLayout, CALWizardProgressLineView progressBarView,
      TextView subtitleButtonValue, LinearLayout subtitleLayout, TextView subtitleText,
      TextView subtitleValue, TextView titleBadgeNumber, ConstraintLayout titleLayout,
      ImageView titleLeftButton, LinearLayout titleMainLayout, TextView titleMainText,
      LinearLayout titleMainTextLayout, ImageView titleRightButton, ConstraintLayout titleView,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBadgeNumber = buttonBadgeNumber;
    this.cardIcon = cardIcon;
    this.dropDown = dropDown;
    this.mainTitleLayout = mainTitleLayout;
    this.progressBarView = progressBarView;
    this.subtitleButtonValue = subtitleButtonValue;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
    this.subtitleValue = subtitleValue;
    this.titleBadgeNumber = titleBadgeNumber;
    // The titleLayout parameter is stored as titleContainer.
    this.titleContainer = titleLayout;
    this.titleLeftButton = titleLeftButton;
    // The titleMainLayout parameter is stored as backgroundLayout.
    this.backgroundLayout = titleMainLayout;
    this.titleMainText = titleMainText;
    this.titleMainTextLayout = titleMainTextLayout;
    this.titleRightButton = titleRightButton;
    this.titleView = titleView;
    // The versionText parameter is stored as accountTitleText.
    this.accountTitleText = versionText;
  }

}
