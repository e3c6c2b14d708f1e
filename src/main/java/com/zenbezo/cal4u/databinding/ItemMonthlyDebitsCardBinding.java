/*
 * Holds the eight views of the monthly-debits card item: a card display, three
 * CALCustomAmountTextView amounts, a LinearLayout for foreign amounts, an icon ImageView, a
 * FrameLayout and the ConstraintLayout root. A subclass supplies them through the constructor, and
 * no inflate helpers are offered.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemMonthlyDebitsCardBinding extends ViewDataBinding {
    
    /**
     * Receives the view whose id is blockCardAlertContainer.
     */
    public final FrameLayout frameLayout;
    public final CALCustomAmountTextView amountView;
    public final CALCardDisplayViewSmall cardDisplayView;
    public final ConstraintLayout rootLayout;
    public final CALCustomAmountTextView dollarAmount;
    public final CALCustomAmountTextView euroAmount;
    public final LinearLayout foreignAmounts;
    public final ImageView immediateDebitIcon;
    
    /**
     * Each argument is stored as given in a final field with no check, so a null argument stays
     * null in its field.
     */
    public ItemMonthlyDebitsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            FrameLayout frameLayout, CALCustomAmountTextView amountView, CALCardDisplayViewSmall cardDisplayView, 
            ConstraintLayout rootLayout, CALCustomAmountTextView dollarAmount, 
            CALCustomAmountTextView euroAmount, LinearLayout foreignAmounts, ImageView immediateDebitIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.amountView = amountView;
        this.cardDisplayView = cardDisplayView;
        this.rootLayout = rootLayout;
        this.dollarAmount = dollarAmount;
        this.euroAmount = euroAmount;
        this.foreignAmounts = foreignAmounts;
        this.immediateDebitIcon = immediateDebitIcon;
    }
    
}
