/*
 * Holds six views of a monthly forecast dialog: a close ImageView, the ConstraintLayout root, a
 * LinearLayout content container, and three CALCustomAmountTextView fields for total, basket and
 * transactions amounts. The constructor stores them as passed.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ActivityCardTransactionsDetailsMonthlyForecastDialogBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentContainer;
    /**
     * The three amount views share one type, so the subclass must pass each to its matching
     * parameter; the compiler cannot catch a swap.
     */
    public final CALCustomAmountTextView totalAmount;
    public final CALCustomAmountTextView totalBasketAmount;
    public final CALCustomAmountTextView totalTransactionsAmount;

    /**
     * The root is taken second, after closeIcon, so its slot 0 view goes into that position.
     */
    public ActivityCardTransactionsDetailsMonthlyForecastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ConstraintLayout rootLayout, LinearLayout contentContainer, CALCustomAmountTextView totalAmount, CALCustomAmountTextView totalBasketAmount, CALCustomAmountTextView totalTransactionsAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.totalAmount = totalAmount;
        this.totalBasketAmount = totalBasketAmount;
        this.totalTransactionsAmount = totalTransactionsAmount;
    }
}
