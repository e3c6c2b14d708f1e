/*
 * Holds the views of a payments screen as public final fields. These include a payment-count edit
 * text and slider, a monthly repayment title and amount, disclosure and yearly-interest texts,
 * several constraint layouts, an animation view and a scrolling root. No inflate method is
 * declared here, so instances come only through the subclass constructor with an already inflated
 * root. Any link between the edit text, the slider and the amount shown comes from code using
 * these fields, not from this binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditTextMedium;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderLoanViewSmall;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentLoanRequestPeymentsBinding extends ViewDataBinding {
  /**
   * Comes from the com.airbnb.lottie library; this binding only holds the reference and sets no
   * animation.
   */
  public final LottieAnimationView lottieView;

  public final TextView howManyPaymentsTitle;

  public final TextView loanDisclosureNote;

  /**
   * Named setPaymentsEditText after its view id; it is a CALAmountEditTextMedium, not a plain
   * EditText.
   */
  public final CALAmountEditTextMedium setPaymentsEditText;

  public final ConstraintLayout monthlyRepaymentsLayout;

  public final ConstraintLayout monthlyRepaymentsMainLayout;

  public final TextView monthlyRepaymentsTitle;

  /**
   * A CALCustomAmountTextView from the utils package, unlike the plain TextView titles around it.
   */
  public final CALCustomAmountTextView monthlyRepaymentsValue;

  public final CALAmountSliderLoanViewSmall paymentsSeekBar;

  public final ConstraintLayout requestPaymentLayout;

  public final CALScrollView scrollView;

  public final TextView yearlyInterest;

  /**
   * Parameters are in the subclass's argument order; the subclass maps array slots onto them, so
   * the two must change together.
   */
  public FragmentLoanRequestPeymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieView, TextView howManyPaymentsTitle,
      TextView loanDisclosureNote, CALAmountEditTextMedium setPaymentsEditText,
      ConstraintLayout monthlyRepaymentsLayout, ConstraintLayout monthlyRepaymentsMainLayout,
      TextView monthlyRepaymentsTitle, CALCustomAmountTextView monthlyRepaymentsValue,
      CALAmountSliderLoanViewSmall paymentsSeekBar, ConstraintLayout requestPaymentLayout,
      CALScrollView scrollView, TextView yearlyInterest) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.howManyPaymentsTitle = howManyPaymentsTitle;
    this.loanDisclosureNote = loanDisclosureNote;
    this.setPaymentsEditText = setPaymentsEditText;
    this.monthlyRepaymentsLayout = monthlyRepaymentsLayout;
    this.monthlyRepaymentsMainLayout = monthlyRepaymentsMainLayout;
    this.monthlyRepaymentsTitle = monthlyRepaymentsTitle;
    this.monthlyRepaymentsValue = monthlyRepaymentsValue;
    this.paymentsSeekBar = paymentsSeekBar;
    this.requestPaymentLayout = requestPaymentLayout;
    this.scrollView = scrollView;
    this.yearlyInterest = yearlyInterest;
  }
}
