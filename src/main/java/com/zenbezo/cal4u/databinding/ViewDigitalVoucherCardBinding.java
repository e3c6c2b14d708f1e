/*
 * Declares typed references to the views of a digital voucher card. These are an image in its
 * container, title, amount, final amount, owned-count and expired labels, and several background
 * and container views. The constructor only stores the views it is given;
 * ViewDigitalVoucherCardBindingImpl locates them in the inflated tree and passes them in this
 * parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDigitalVoucherCardBinding extends ViewDataBinding {

    public final TextView expiredText;
    public final FrameLayout firstCardBackground;
    public final FrameLayout firstItemBackground;
    /**
     * voucherContainer, voucherContainer2 and voucherContainer3 are three separate
     * ConstraintLayouts, filled from slots 5, 3 and 2 respectively.
     */
    public final FrameLayout imageContainer;
    public final TextView numberOfVouchersOwned;
    public final TextView voucherAmount;
    public final ConstraintLayout voucherContainer;
    public final ConstraintLayout voucherContainer2;
    public final ConstraintLayout voucherContainer3;
    public final TextView voucherFinalAmount;
    public final ImageView voucherImage;
    /**
     * Typed as a CardView, unlike the ConstraintLayout and FrameLayout containers.
     */
    public final CardView voucherInfoContainer;
    public final ConstraintLayout voucherInformationContainer;
    public final TextView voucherTitle;
    /**
     * Parameters are positional, so the implementation's casts must match this order exactly; for
     * example, expiredText comes first, from slot 10.
     */
    public ViewDigitalVoucherCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView expiredText
        ,FrameLayout firstCardBackground
        ,FrameLayout firstItemBackground
        ,FrameLayout imageContainer
        ,TextView numberOfVouchersOwned
        ,TextView voucherAmount
        ,ConstraintLayout voucherContainer
        ,ConstraintLayout voucherContainer2
        ,ConstraintLayout voucherContainer3
        ,TextView voucherFinalAmount
        ,ImageView voucherImage
        ,CardView voucherInfoContainer
        ,ConstraintLayout voucherInformationContainer
        ,TextView voucherTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiredText = expiredText;
        this.firstCardBackground = firstCardBackground;
        this.firstItemBackground = firstItemBackground;
        this.imageContainer = imageContainer;
        this.numberOfVouchersOwned = numberOfVouchersOwned;
        this.voucherAmount = voucherAmount;
        this.voucherContainer = voucherContainer;
        this.voucherContainer2 = voucherContainer2;
        this.voucherContainer3 = voucherContainer3;
        this.voucherFinalAmount = voucherFinalAmount;
        this.voucherImage = voucherImage;
        this.voucherInfoContainer = voucherInfoContainer;
        this.voucherInformationContainer = voucherInformationContainer;
        this.voucherTitle = voucherTitle;
    }
}
