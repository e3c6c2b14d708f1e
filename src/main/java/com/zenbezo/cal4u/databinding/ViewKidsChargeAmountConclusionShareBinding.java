/*
 * Holds typed references to the twelve views of an amount conclusion layout. There is a main
 * amount block and a bottom amount block, each with a title and a CALCustomAmountTextView. There
 * are also date and time texts, a logo, a separator, a second image and the root ConstraintLayout.
 * The constructor only stores what a subclass passes in, in the fixed argument order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewKidsChargeAmountConclusionShareBinding extends ViewDataBinding {
    public final LinearLayoutCompat bottomContainer;

    public final TextView bottomTitle;

    public final CALCustomAmountTextView bottomAmountText;

    public final ConstraintLayout amountContainer;

    public final TextView amountTitle;

    public final CALCustomAmountTextView amountText;

    public final ImageView calLogo;

    public final TextView dateTitleText;

    public final TextView timeTitleText;

    public final ConstraintLayout rootLayout;

    public final View separator;

    public final ImageView successAnimation;

    /**
     * Arguments after the first three are mapped by position: textView is bottomTitle, textView2
     * amountTitle, textView3 dateTitleText and textView4 timeTitleText. Swapping two arguments of
     * the same type would therefore swap the views without any error.
     */
    public ViewKidsChargeAmountConclusionShareBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat,
            TextView textView, CALCustomAmountTextView calCustomAmountTextView,
            ConstraintLayout constraintLayout, TextView textView2, CALCustomAmountTextView calCustomAmountTextView2,
            ImageView imageView, TextView textView3, TextView textView4, ConstraintLayout constraintLayout2,
            View view2, ImageView imageView2) {
        super(obj, view, i);
        this.bottomContainer = linearLayoutCompat;
        this.bottomTitle = textView;
        this.bottomAmountText = calCustomAmountTextView;
        this.amountContainer = constraintLayout;
        this.amountTitle = textView2;
        this.amountText = calCustomAmountTextView2;
        this.calLogo = imageView;
        this.dateTitleText = textView3;
        this.timeTitleText = textView4;
        this.rootLayout = constraintLayout2;
        this.separator = view2;
        this.successAnimation = imageView2;
    }
}
