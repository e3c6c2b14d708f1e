/*
 * Holds typed references to the ten views of the kids charge-amount summary layout. These are
 * title, subtitle and footer texts, time and date texts, two amount values on
 * CALCustomAmountTextView, a divider and two constraint layouts. Each is passed to the constructor
 * and kept in a final field of the same name.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentKidsChargeAmountSummaryBinding extends ViewDataBinding {


    
    public FragmentKidsChargeAmountSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View divider
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout amountLayout
        , android.widget.TextView timeText
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView amountValue
        , android.widget.TextView dateText
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView secondAmountValue
        , android.widget.TextView footerText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, and the view arguments are stored as
        // given, so the caller decides which inflated view fills each field.
        super(bindingComponent, root, localFieldCount);
            this.titleText = titleText;
            this.contentLayout = contentLayout;
            this.divider = divider;
            this.subtitleText = subtitleText;
            this.amountLayout = amountLayout;
            this.timeText = timeText;
            this.amountValue = amountValue;
            this.dateText = dateText;
            this.secondAmountValue = secondAmountValue;
            this.footerText = footerText;
    }
    

  public final android.widget.TextView titleText;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final android.view.View divider;
  public final android.widget.TextView subtitleText;
  public final androidx.constraintlayout.widget.ConstraintLayout amountLayout;
  public final android.widget.TextView timeText;
  /**
   * amountValue and secondAmountValue share the custom amount type, so whatever supplies them must
   * pass views of that class.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView amountValue;
  public final android.widget.TextView dateText;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView secondAmountValue;
  public final android.widget.TextView footerText;
}
