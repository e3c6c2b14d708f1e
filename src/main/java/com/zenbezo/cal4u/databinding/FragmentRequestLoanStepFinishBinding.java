/*
 * Declares the holder for the request-loan finish screen: thirty-one final view references that a
 * subclass sets in one constructor call and that callers read directly. Several fields are named
 * differently from their constructor arguments. Two fields, divider and
 * scrollableTopViewRequestLoan, are typed as plain View. No variables are bound, so all view
 * content is set from outside.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentRequestLoanStepFinishBinding extends ViewDataBinding {
  public final LinearLayout anotherLoanLayout;

  /**
   * Filled from the cardIcon argument.
   */
  public final ImageView creditCardImageView1;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View divider;

  public final CALLastStepView lastStepView;

  /**
   * Filled from the loanInOutLayout argument.
   */
  public final LinearLayout calRequestLoanOutAmountRowLayout;

  /**
   * Filled from loansFinishLoanInAmount.
   */
  public final CALCustomAmountTextView calRequestLoanAmountInRow;

  public final LinearLayout loansFinishLoanInLayout;

  /**
   * Filled from loansFinishLoanInNote.
   */
  public final TextView calRequestLoanStepFinishInDaysNoteTextView;

  /**
   * Filled from loansFinishLoanOutAmount.
   */
  public final CALCustomAmountTextView calRequestLoanAmountOutRow;

  public final LinearLayout loansFinishLoanOutLayout;

  /**
   * Filled from loansFinishLoanOutNote.
   */
  public final TextView calRequestLoanStepFinishOutDaysNoteTextView;

  /**
   * Filled from requestLoanFinishAmount.
   */
  public final CALCustomAmountTextView calRequestLoanAmountRow;

  /**
   * Filled from requestLoanFinishAnotherLoanLink.
   */
  public final TextView requestLoanStepFinishRequestAnotherLoanTextView;

  /**
   * Filled from requestLoanFinishCommentsContainer.
   */
  public final LinearLayout layoutRequestLoanComment;

  public final TextView requestLoanFinishCommentsTitle;

  public final TextView requestLoanFinishContent;

  /**
   * Filled from the requestLoanFinishMainLayout argument.
   */
  public final ConstraintLayout calRequestLoanInAmountRowLayout;

  /**
   * Filled from the scrollView argument.
   */
  public final CALScrollView scrollViewRequestLoan;

  public final LinearLayout subtitleLayout;

  public final TextView subtitleText;

  public final TextView subtitleValue;

  /**
   * Filled from successAnimation.
   */
  public final com.airbnb.lottie.LottieAnimationView animationView;

  public final FrameLayout titleBackgroundSpace;

  public final LinearLayout titleMainLayout;

  public final TextView titleMainText;

  public final ConstraintLayout topContainer;

  public final TextView userImageView126;

  public final TextView companyTextView1;

  public final TextView lastFourNumbersTextView1;

  /**
   * Also typed as plain View.
   */
  public final View scrollableTopViewRequestLoan;

  public final TextView calRequestLoanStepFinishTransfersInDaysNoteTextView;

  /**
   * After the three base arguments come thirty-one positional view arguments. Many share TextView
   * or LinearLayout types, so the caller's order must match exactly; a swap compiles but binds the
   * wrong views.
   */
  public FragmentRequestLoanStepFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout anotherLoanLayout, ImageView cardIcon, View divider,
      CALLastStepView lastStepView, LinearLayout loanInOutLayout,
      CALCustomAmountTextView loansFinishLoanInAmount, LinearLayout loansFinishLoanInLayout,
      TextView loansFinishLoanInNote, CALCustomAmountTextView loansFinishLoanOutAmount,
      LinearLayout loansFinishLoanOutLayout, TextView loansFinishLoanOutNote,
      CALCustomAmountTextView requestLoanFinishAmount, TextView requestLoanFinishAnotherLoanLink,
      LinearLayout requestLoanFinishCommentsContainer, TextView requestLoanFinishCommentsTitle,
      TextView requestLoanFinishContent, ConstraintLayout requestLoanFinishMainLayout,
      CALScrollView scrollView, LinearLayout subtitleLayout, TextView subtitleText,
      TextView subtitleValue, com.airbnb.lottie.LottieAnimationView successAnimation,
      FrameLayout titleBackgroundSpace, LinearLayout titleMainLayout, TextView titleMainText,
      ConstraintLayout topContainer, TextView userImageView126, TextView companyTextView1, TextView lastFourNumbersTextView1, View scrollableTopViewRequestLoan, TextView calRequestLoanStepFinishTransfersInDaysNoteTextView) {
    // The base binding is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anotherLoanLayout = anotherLoanLayout;
    this.creditCardImageView1 = cardIcon;
    this.divider = divider;
    this.lastStepView = lastStepView;
    this.calRequestLoanOutAmountRowLayout = loanInOutLayout;
    this.calRequestLoanAmountInRow = loansFinishLoanInAmount;
    this.loansFinishLoanInLayout = loansFinishLoanInLayout;
    this.calRequestLoanStepFinishInDaysNoteTextView = loansFinishLoanInNote;
    this.calRequestLoanAmountOutRow = loansFinishLoanOutAmount;
    this.loansFinishLoanOutLayout = loansFinishLoanOutLayout;
    this.calRequestLoanStepFinishOutDaysNoteTextView = loansFinishLoanOutNote;
    this.calRequestLoanAmountRow = requestLoanFinishAmount;
    this.requestLoanStepFinishRequestAnotherLoanTextView = requestLoanFinishAnotherLoanLink;
    this.layoutRequestLoanComment = requestLoanFinishCommentsContainer;
    this.requestLoanFinishCommentsTitle = requestLoanFinishCommentsTitle;
    this.requestLoanFinishContent = requestLoanFinishContent;
    this.calRequestLoanInAmountRowLayout = requestLoanFinishMainLayout;
    this.scrollViewRequestLoan = scrollView;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
    this.subtitleValue = subtitleValue;
    this.animationView = successAnimation;
    this.titleBackgroundSpace = titleBackgroundSpace;
    this.titleMainLayout = titleMainLayout;
    this.titleMainText = titleMainText;
    this.topContainer = topContainer;
    this.userImageView126 = userImageView126;
    this.companyTextView1 = companyTextView1;
    this.lastFourNumbersTextView1 = lastFourNumbersTextView1;
    this.scrollableTopViewRequestLoan = scrollableTopViewRequestLoan;
    this.calRequestLoanStepFinishTransfersInDaysNoteTextView = calRequestLoanStepFinishTransfersInDaysNoteTextView;
  }
}
