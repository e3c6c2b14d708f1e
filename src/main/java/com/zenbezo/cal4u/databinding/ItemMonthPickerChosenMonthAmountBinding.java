/*
 * Holds six views of the chosen-month-amount layout: a CALCustomAmountTextView amount display,
 * three ConstraintLayouts, a TextView and an ImageView. There are no inflate helpers here; a
 * subclass maps the inflated tree and passes the views in through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemMonthPickerChosenMonthAmountBinding extends ViewDataBinding {
    
    public final CALCustomAmountTextView amountView;
    public final ConstraintLayout amountViewContainer;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentContainer;
    public final TextView promotionalText;
    public final ImageView rhombus;
    
    /**
     * _localFieldCount goes straight to ViewDataBinding; the views are only stored and never read
     * here.
     */
    public ItemMonthPickerChosenMonthAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            CALCustomAmountTextView amountView, ConstraintLayout amountViewContainer, ConstraintLayout rootLayout, 
            ConstraintLayout contentContainer, TextView promotionalText, ImageView rhombus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.amountViewContainer = amountViewContainer;
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.promotionalText = promotionalText;
        this.rhombus = rhombus;
    }
    
}
