/*
 * Holds typed references to the views of the redemption amount-entry screen: an amount title and
 * input, an info block, a constraint barrier, two layouts and three text lines. A binding subclass
 * supplies the views through the constructor, and each final field is set once there.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalchoiceRedemptionSetAmountBinding extends ViewDataBinding {

    public final android.widget.TextView amountTitle;

    public final android.widget.LinearLayout amountTitleLayout;

    public final com.zenbezo.cal4u.ui.custom_views.CALAmountEditText amountInput;

    public final android.widget.LinearLayout infoLayout;

    public final android.widget.TextView infoTitle;

    /**
     * A ConstraintLayout Barrier is a helper that lines up against the edge of its referenced
     * views. It is not a container and holds no children.
     */
    public final androidx.constraintlayout.widget.Barrier titleBarrier;

    public final android.widget.LinearLayout contentLayout;

    public final android.widget.LinearLayout footerLayout;

    public final android.widget.TextView firstText;

    public final android.widget.TextView secondText;

    public final android.widget.TextView thirdText;

    /**
     * Several parameter names differ from the fields they fill. calAmountEditText is stored as
     * amountInput, topLayout as contentLayout, transactionsLayout as footerLayout, and txt1 to
     * txt3 as firstText to thirdText. Callers must follow parameter position rather than field
     * names, and the three TextViews at the end can be swapped without any compile error.
     */
    public FragmentCalchoiceRedemptionSetAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountTitle
        , android.widget.LinearLayout amountTitleLayout
        , com.zenbezo.cal4u.ui.custom_views.CALAmountEditText calAmountEditText
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView infoTitle
        , androidx.constraintlayout.widget.Barrier titleBarrier
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout transactionsLayout
        , android.widget.TextView txt1
        , android.widget.TextView txt2
        , android.widget.TextView txt3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTitle = amountTitle;
        this.amountTitleLayout = amountTitleLayout;
        this.amountInput = calAmountEditText;
        this.infoLayout = infoLayout;
        this.infoTitle = infoTitle;
        this.titleBarrier = titleBarrier;
        this.contentLayout = topLayout;
        this.footerLayout = transactionsLayout;
        this.firstText = txt1;
        this.secondText = txt2;
        this.thirdText = txt3;
    }
}
