package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the receiver-choice screen's views: a layout and a Lottie animation view for the gift
 * option, another pair for the for-me option, and the purchase list constraint layout. The
 * constructor forwards the binding component, root and observable field count to ViewDataBinding
 * and stores the five references as given.
 */
public abstract class FragmentDigitalVoucherPurchaseChooseReceiverBinding extends ViewDataBinding {

    public final LottieAnimationView forMeAnimation;

    public final LinearLayout forMeLayout;

    public final LottieAnimationView giftAnimation;

    public final LinearLayout giftLayout;

    public final ConstraintLayout purchaseListView;

    /**
     * Stored without null checks. The root view is not among these fields.
     */
    public FragmentDigitalVoucherPurchaseChooseReceiverBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView forMeAnimation, LinearLayout forMeLayout, LottieAnimationView giftAnimation, LinearLayout giftLayout, ConstraintLayout purchaseListView) {
        super(bindingComponent, root, localFieldCount);
        this.forMeAnimation = forMeAnimation;
        this.forMeLayout = forMeLayout;
        this.giftAnimation = giftAnimation;
        this.giftLayout = giftLayout;
        this.purchaseListView = purchaseListView;
    }
}
