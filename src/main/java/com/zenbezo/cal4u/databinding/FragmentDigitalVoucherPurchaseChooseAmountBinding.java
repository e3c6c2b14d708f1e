/*
 * Exposes the amount-selection screen's views as final fields. They are the amount slider and its
 * container, the amount view and the total-amount container, the single-voucher texts, the
 * purchase-limit subtitle and the title container. The constructor forwards the binding component,
 * root and observable field count to ViewDataBinding and stores each view reference as received.
 * Finding the views is left to a subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDigitalVoucherPurchaseChooseAmountBinding extends ViewDataBinding {

    public final TextView amountForSingleVoucherText;

    public final CALCustomAmountTextView amountView;

    public final TextView singleVoucherText;

    public final CALAmountSliderView slider;

    public final FrameLayout sliderContainer;

    public final TextView subTitlePurchaseLimitText;

    public final LinearLayout titleContainer;

    public final LinearLayout totalAmountContainer;

    /**
     * The root view has no field here; a subclass that needs it keeps its own reference.
     */
    public FragmentDigitalVoucherPurchaseChooseAmountBinding(Object bindingComponent, View root, int localFieldCount, TextView amountForSingleVoucherText, CALCustomAmountTextView amountView, TextView singleVoucherText, CALAmountSliderView slider, FrameLayout sliderContainer, TextView subTitlePurchaseLimitText, LinearLayout titleContainer, LinearLayout totalAmountContainer) {
        super(bindingComponent, root, localFieldCount);
        this.amountForSingleVoucherText = amountForSingleVoucherText;
        this.amountView = amountView;
        this.singleVoucherText = singleVoucherText;
        this.slider = slider;
        this.sliderContainer = sliderContainer;
        this.subTitlePurchaseLimitText = subTitlePurchaseLimitText;
        this.titleContainer = titleContainer;
        this.totalAmountContainer = totalAmountContainer;
    }
}
