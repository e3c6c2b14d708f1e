/*
 * Holds final references, annotated non-null, to twenty-five views of one layout, set once by the
 * constructor so callers can use fields instead of lookups by id. They include a barrier and a
 * guideline for positioning, a scroll view, amount views with paired text views suffixed Old,
 * constraint layouts with star images, and three further text views. Anything that builds this
 * binding must pass the views in the constructor's exact parameter order. Several parameters have
 * names unlike the fields they fill, so check both when tracing a view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentRequestLoanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier amountsBarrier;

  /**
   * Filled from the parameter firstAmountLayout.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView firstAmountTitle;

  /**
   * Filled from firstAmountValue.
   */
  @NonNull
  public final CALCustomAmountTextView firstAmountView;

  @NonNull
  public final TextView firstAmountValueOld;

  @NonNull
  public final LinearLayout lastAmountLayout;

  @NonNull
  public final TextView lastAmountTitle;

  /**
   * Filled from lastAmountValue, despite the field name; it sits beside lastAmountLayout and
   * lastAmountTitle.
   */
  @NonNull
  public final CALCustomAmountTextView thirdAmountView;

  @NonNull
  public final TextView lastAmountValueOld;

  @NonNull
  public final Guideline loansStep2LeftGuideline;

  /**
   * Filled from the parameter loansStep2MainLayout, which is typed as a CALScrollView.
   */
  @NonNull
  public final CALScrollView scrollView;

  @NonNull
  public final TextView loansStep2MaxPayments;

  @NonNull
  public final TextView loansStep2MaxPaymentsOld;

  @NonNull
  public final ConstraintLayout loansStep2MaxPaymentsValue;

  @NonNull
  public final ConstraintLayout loansStep2MaxPaymentsValueOld;

  @NonNull
  public final ImageView loansStep2MaxPaymentsValueStar;

  @NonNull
  public final ImageView loansStep2MaxPaymentsValueStarOld;

  @NonNull
  public final ImageView loansStep2MaxPaymentsValueValue;

  /**
   * Filled from loansStep2PaymentAmountLayout.
   */
  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView loansStep2PaymentAmountTitle;

  /**
   * Filled from loansStep2PaymentAmountValue.
   */
  @NonNull
  public final CALCustomAmountTextView secondAmountView;

  @NonNull
  public final TextView loansStep2PaymentAmountValueOld;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  /**
   * Arguments match by position, not by name. Swapping two views of the same type, such as
   * firstAmountValueOld and lastAmountValueOld or the three trailing TextViews, still compiles but
   * puts the wrong view in each field.
   */
  public FragmentRequestLoanDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier amountsBarrier, LinearLayout firstAmountLayout,
      TextView firstAmountTitle, CALCustomAmountTextView firstAmountValue,
      TextView firstAmountValueOld, LinearLayout lastAmountLayout,
      TextView lastAmountTitle, CALCustomAmountTextView lastAmountValue,
      TextView lastAmountValueOld, Guideline loansStep2LeftGuideline,
      CALScrollView loansStep2MainLayout, TextView loansStep2MaxPayments,
      TextView loansStep2MaxPaymentsOld, ConstraintLayout loansStep2MaxPaymentsValue,
      ConstraintLayout loansStep2MaxPaymentsValueOld, ImageView loansStep2MaxPaymentsValueStar,
      ImageView loansStep2MaxPaymentsValueStarOld, ImageView loansStep2MaxPaymentsValueValue,
      LinearLayout loansStep2PaymentAmountLayout, TextView loansStep2PaymentAmountTitle,
      CALCustomAmountTextView loansStep2PaymentAmountValue,
      TextView loansStep2PaymentAmountValueOld, TextView thirdTextView, TextView sixthTextView, TextView seventhTextView) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountsBarrier = amountsBarrier;
    this.firstLinearLayout = firstAmountLayout;
    this.firstAmountTitle = firstAmountTitle;
    this.firstAmountView = firstAmountValue;
    this.firstAmountValueOld = firstAmountValueOld;
    this.lastAmountLayout = lastAmountLayout;
    this.lastAmountTitle = lastAmountTitle;
    this.thirdAmountView = lastAmountValue;
    this.lastAmountValueOld = lastAmountValueOld;
    this.loansStep2LeftGuideline = loansStep2LeftGuideline;
    this.scrollView = loansStep2MainLayout;
    this.loansStep2MaxPayments = loansStep2MaxPayments;
    this.loansStep2MaxPaymentsOld = loansStep2MaxPaymentsOld;
    this.loansStep2MaxPaymentsValue = loansStep2MaxPaymentsValue;
    this.loansStep2MaxPaymentsValueOld = loansStep2MaxPaymentsValueOld;
    this.loansStep2MaxPaymentsValueStar = loansStep2MaxPaymentsValueStar;
    this.loansStep2MaxPaymentsValueStarOld = loansStep2MaxPaymentsValueStarOld;
    this.loansStep2MaxPaymentsValueValue = loansStep2MaxPaymentsValueValue;
    this.secondLinearLayout = loansStep2PaymentAmountLayout;
    this.loansStep2PaymentAmountTitle = loansStep2PaymentAmountTitle;
    this.secondAmountView = loansStep2PaymentAmountValue;
    this.loansStep2PaymentAmountValueOld = loansStep2PaymentAmountValueOld;
    this.thirdTextView = thirdTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }
}
