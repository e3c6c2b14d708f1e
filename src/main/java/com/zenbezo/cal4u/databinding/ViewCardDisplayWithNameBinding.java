/*
 * Holds typed, non-null references to the views of the card display with owner name, one final
 * field per view. A concrete subclass collects the views from the inflated tree and passes them to
 * the constructor, which stores them once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCardDisplayWithNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView brandLogo;
    @NonNull
    public final ImageView cardBottomShadow;
    @NonNull
    public final LinearLayout cardDetailsLayout;
    @NonNull
    public final ImageView firstDot;
    @NonNull
    public final ImageView secondDot;
    @NonNull
    public final ImageView thirdDot;
    @NonNull
    public final ImageView fourthDot;
    @NonNull
    public final TextView last4Digits;
    @NonNull
    public final TextView cardOwnerName;
    @NonNull
    public final ConstraintLayout cardViewLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView clubLogo;
    @NonNull
    public final TextView debitDay;
    @NonNull
    public final LinearLayout debitDateLayout;
    @NonNull
    public final TextView debitDateTitle;
    @NonNull
    public final TextView debitDateMonthText;
    /**
     * Several views are stored under other names: cardDots1 to cardDots4 go to firstDot through
     * fourthDot, cardNumber to last4Digits, currentDebitDay to debitDay and debitDateValue to
     * debitDateMonthText. Arguments arrive by position, and long runs share ImageView or TextView
     * types, so reordering parameters still compiles but swaps views.
     */
    public ViewCardDisplayWithNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, ImageView brandLogo, ImageView cardBottomShadow, LinearLayout cardDetailsLayout, ImageView cardDots1, ImageView cardDots2, ImageView cardDots3, ImageView cardDots4, TextView cardNumber, TextView cardOwnerName, ConstraintLayout cardViewLayout, CardView cardView, ImageView clubLogo, TextView currentDebitDay, LinearLayout debitDateLayout, TextView debitDateTitle, TextView debitDateValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.brandLogo = brandLogo;
        this.cardBottomShadow = cardBottomShadow;
        this.cardDetailsLayout = cardDetailsLayout;
        this.firstDot = cardDots1;
        this.secondDot = cardDots2;
        this.thirdDot = cardDots3;
        this.fourthDot = cardDots4;
        this.last4Digits = cardNumber;
        this.cardOwnerName = cardOwnerName;
        this.cardViewLayout = cardViewLayout;
        this.cardView = cardView;
        this.clubLogo = clubLogo;
        this.debitDay = currentDebitDay;
        this.debitDateLayout = debitDateLayout;
        this.debitDateTitle = debitDateTitle;
        this.debitDateMonthText = debitDateValue;
    }
}
