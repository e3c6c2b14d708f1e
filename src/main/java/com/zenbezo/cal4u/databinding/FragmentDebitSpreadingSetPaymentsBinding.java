/*
 * Holds typed references to fourteen views of one layout, so code can reach them as final fields
 * instead of looking them up by id. The single constructor is the only place the fields are
 * written, and a concrete subclass finds the views and passes them in. The class declares no
 * inflate factory and is abstract, so instances come only through a subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDebitSpreadingSetPaymentsBinding extends ViewDataBinding {

  /**
   * Views are matched to fields by argument position. Six of the parameters are plain TextViews,
   * so swapping two of them still compiles but puts each view in the other's field.
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  public FragmentDebitSpreadingSetPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, LottieAnimationView calLottie,
      ConstraintLayout monthlyRepaymentsLayout, TextView monthlyRepaymentsTitle,
      CALCustomAmountTextView monthlyRepaymentsValue, TextView onePaymentNote,
      CALAmountSliderView paymentsSlider, TextView subTitle, TextView sumNote, TextView title,
      LinearLayout titleLayout, TextView yearlyInterest, ConstraintLayout mainLayout,
      CALScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.calLottie = calLottie;
    this.monthlyRepaymentsLayout = monthlyRepaymentsLayout;
    this.monthlyRepaymentsTitle = monthlyRepaymentsTitle;
    this.monthlyRepaymentsValue = monthlyRepaymentsValue;
    this.onePaymentNote = onePaymentNote;
    this.paymentsSlider = paymentsSlider;
    this.subTitle = subTitle;
    this.sumNote = sumNote;
    this.title = title;
    this.titleLayout = titleLayout;
    this.yearlyInterest = yearlyInterest;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
  }

  public final Barrier barrier;

  public final LottieAnimationView calLottie;

  public final ConstraintLayout monthlyRepaymentsLayout;

  public final TextView monthlyRepaymentsTitle;

  public final CALCustomAmountTextView monthlyRepaymentsValue;

  public final TextView onePaymentNote;

  public final CALAmountSliderView paymentsSlider;

  public final TextView subTitle;

  public final TextView sumNote;

  public final TextView title;

  public final LinearLayout titleLayout;

  public final TextView yearlyInterest;

  public final ConstraintLayout mainLayout;

  /**
   * The subclass fills this from slot 0 of its mapped views, which is the layout's root.
   * mainLayout comes from slot 1, a view inside that root.
   */
  public final CALScrollView scrollView;
}
