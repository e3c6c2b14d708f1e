/*
 * Holds five view references for the wanted-loan-amount layout, set once by a subclass
 * constructor. Field names differ from the constructor arguments; for example, amountErrorLayout
 * fills requestLoanSetWantedLoanAmountFragmentErrorLayout and maxAmountNote fills
 * requestLoanSetWantedLoanAmountMinMaxAmountTextView.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;

public abstract class FragmentRequestLoanSetWantedLoanAmountBinding extends ViewDataBinding {
  public final LinearLayout requestLoanSetWantedLoanAmountFragmentErrorLayout;
  public final TextView requestLoanSetWantedLoanAmountFragmentErrorTextView;
  public final CALAmountEditText requestLoanSetWantedLoanAmountFragmentCustomAmountTextView;
  public final TextView requestLoanSetWantedLoanAmountMinMaxAmountTextView;
  public final LinearLayout titleLayout;

  /**
   * Arguments are positional: two are TextView and two are LinearLayout, so swapping either pair
   * would compile and bind the wrong view.
   */
  public FragmentRequestLoanSetWantedLoanAmountBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout amountErrorLayout,
      TextView amountErrorText, CALAmountEditText loansSetAmountEditText, TextView maxAmountNote,
      LinearLayout loansSetAmountTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestLoanSetWantedLoanAmountFragmentErrorLayout = amountErrorLayout;
    this.requestLoanSetWantedLoanAmountFragmentErrorTextView = amountErrorText;
    this.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView = loansSetAmountEditText;
    this.requestLoanSetWantedLoanAmountMinMaxAmountTextView = maxAmountNote;
    this.titleLayout = loansSetAmountTitleLayout;
  }
}
