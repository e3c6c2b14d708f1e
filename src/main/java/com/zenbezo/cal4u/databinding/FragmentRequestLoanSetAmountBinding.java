/*
 * Declares the data-binding holder for the loan set-amount screen: seventeen final view references
 * that a subclass fills once in the constructor and that callers read directly. It declares no
 * variables or bound expressions, so callers set the content of every view themselves.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAmountEditTextSmall;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderLoanViewSmall;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

/**
 * Abstract, so a concrete subclass must supply the views found in the inflated layout, in this
 * constructor's parameter order.
 */
public abstract class FragmentRequestLoanSetAmountBinding extends ViewDataBinding {
  /**
   * Holds the argument passed as calLottie.
   */
  public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
  public final CALAmountSliderLoanViewSmall loanAmountSeekBar;
  public final CALAmountSliderLoanViewSmall loanPaymentsSeekBar;
  /**
   * Holds the argument passed as loansSetAmountEditText.
   */
  public final CALAmountEditTextSmall loanAmountEditText;
  public final LinearLayout amountTitleLayout;
  public final TextView amountTitleMessage;
  /**
   * Holds the argument passed as loansSetPaymentsEditText.
   */
  public final CALAmountEditTextSmall paymentsEditText;
  public final TextView paymentsTitleMessage;
  public final ConstraintLayout monthlyRepaymentsLayout;
  public final ConstraintLayout monthlyRepaymentsMainLayout;
  public final TextView monthlyRepaymentsTitle;
  public final CALCustomAmountTextView monthlyRepaymentsValue;
  public final TextView requestLoanSetAmountTitleTopTv;
  public final CALScrollView scrollView;
  /**
   * Filled from the server110ErrorLayout argument, so the field name differs from the view it
   * holds.
   */
  public final ConstraintLayout noteLayout;
  public final TextView server110ErrorTxt;
  public final TextView yearlyInterest;

  /**
   * Arguments are positional and several share a type, such as the eight TextView-typed ones.
   * Swapping two of them would compile and bind the wrong views.
   */
  public FragmentRequestLoanSetAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.airbnb.lottie.LottieAnimationView calLottie,
      CALAmountSliderLoanViewSmall loanAmountSeekBar,
      CALAmountSliderLoanViewSmall loanPaymentsSeekBar,
      CALAmountEditTextSmall loansSetAmountEditText, LinearLayout amountTitleLayout,
      TextView amountTitleMessage, CALAmountEditTextSmall loansSetPaymentsEditText,
      TextView paymentsTitleMessage, ConstraintLayout monthlyRepaymentsLayout,
      ConstraintLayout monthlyRepaymentsMainLayout, TextView monthlyRepaymentsTitle,
      CALCustomAmountTextView monthlyRepaymentsValue, TextView requestLoanSetAmountTitleTopTv,
      CALScrollView scrollView, ConstraintLayout server110ErrorLayout, TextView server110ErrorTxt,
      TextView yearlyInterest) {
    // Hands the observable local field count to the base binding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = calLottie;
    this.loanAmountSeekBar = loanAmountSeekBar;
    this.loanPaymentsSeekBar = loanPaymentsSeekBar;
    this.loanAmountEditText = loansSetAmountEditText;
    this.amountTitleLayout = amountTitleLayout;
    this.amountTitleMessage = amountTitleMessage;
    this.paymentsEditText = loansSetPaymentsEditText;
    this.paymentsTitleMessage = paymentsTitleMessage;
    this.monthlyRepaymentsLayout = monthlyRepaymentsLayout;
    this.monthlyRepaymentsMainLayout = monthlyRepaymentsMainLayout;
    this.monthlyRepaymentsTitle = monthlyRepaymentsTitle;
    this.monthlyRepaymentsValue = monthlyRepaymentsValue;
    this.requestLoanSetAmountTitleTopTv = requestLoanSetAmountTitleTopTv;
    this.scrollView = scrollView;
    this.noteLayout = server110ErrorLayout;
    this.server110ErrorTxt = server110ErrorTxt;
    this.yearlyInterest = yearlyInterest;
  }
}
