/*
 * Holds final references to the views of a frame-information layout. These are containers for
 * alerts, comments and the frame number, several custom frame views (amount, usage, increase
 * button and cards info), a link row and two text views. The concrete subclass resolves each view
 * by id and passes it to the constructor, which stores it after the ViewDataBinding setup. The
 * fields are final, so a layout change means changing the subclass's table, its cast list and this
 * constructor together.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoAmountView;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameUsageView;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoIncreaseFrameButtonView;
import com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info.CALCreditFrameInfoFrameLevelCardsInfoView;
import com.zenbezo.cal4u.ui.custom_views.links.CALLinkWithIconView;

public abstract class ViewCreditFrameInfoFrameBinding extends ViewDataBinding {
  /**
   * Filled from the view with id appCompatTextView3 (slot 12), not from a header id.
   */
  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Holds the view with id cards_info_container, cast to the frame-level cards info view type.
   */
  @NonNull
  public final CALCreditFrameInfoFrameLevelCardsInfoView cardsInfoView;

  @NonNull
  public final LinearLayout commentsContainer;

  /**
   * The layout root, taken from slot 0 rather than from a mapped id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Filled from the view with id exceptionalCardLimitAlertsContainer.
   */
  @NonNull
  public final LinearLayout exceptionalAlertsContainer;

  @NonNull
  public final CALCreditFrameInfoAmountView frameAmountView;

  @NonNull
  public final TextView frameNumber;

  @NonNull
  public final LinearLayout frameNumberContainer;

  /**
   * Holds the view with id frame_usage_container, cast to the usage view type.
   */
  @NonNull
  public final CALCreditFrameInfoFrameUsageView frameUsageView;

  /**
   * Typed as a plain ConstraintLayout, so link behavior must come from the views inside it.
   */
  @NonNull
  public final ConstraintLayout futureDebitsLink;

  /**
   * Holds the view with id increase_frame_button.
   */
  @NonNull
  public final CALCreditFrameInfoIncreaseFrameButtonView increaseFrameButtonView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout tempFrameAlertContainer;

  @NonNull
  public final CALLinkWithIconView tempFrameLink;

  /**
   * Filled from the view with id title (slot 2).
   */
  @NonNull
  public final TextView titleText;

  /**
   * Five parameters are LinearLayout and two are TextView, so the subclass must keep this exact
   * order; a swap between same-typed parameters compiles but binds the wrong view.
   */
  public ViewCreditFrameInfoFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView headerText,
      CALCreditFrameInfoFrameLevelCardsInfoView cardsInfoView, LinearLayout commentsContainer,
      ConstraintLayout rootContainer, LinearLayout exceptionalAlertsContainer,
      CALCreditFrameInfoAmountView frameAmountView, TextView frameNumber,
      LinearLayout frameNumberContainer, CALCreditFrameInfoFrameUsageView frameUsageView,
      ConstraintLayout futureDebitsLink,
      CALCreditFrameInfoIncreaseFrameButtonView increaseFrameButtonView,
      LinearLayout mainContainer, LinearLayout tempFrameAlertContainer,
      CALLinkWithIconView tempFrameLink, TextView titleText) {
    // Runs before any field is assigned, so the fields are null while ViewDataBinding constructs
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.cardsInfoView = cardsInfoView;
    this.commentsContainer = commentsContainer;
    this.rootContainer = rootContainer;
    this.exceptionalAlertsContainer = exceptionalAlertsContainer;
    this.frameAmountView = frameAmountView;
    this.frameNumber = frameNumber;
    this.frameNumberContainer = frameNumberContainer;
    this.frameUsageView = frameUsageView;
    this.futureDebitsLink = futureDebitsLink;
    this.increaseFrameButtonView = increaseFrameButtonView;
    this.mainContainer = mainContainer;
    this.tempFrameAlertContainer = tempFrameAlertContainer;
    this.tempFrameLink = tempFrameLink;
    this.titleText = titleText;
  }
}
