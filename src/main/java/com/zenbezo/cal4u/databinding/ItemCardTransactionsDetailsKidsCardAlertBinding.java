/*
 * Gives typed access to the kids-card alert layout, which has two groups of views. One is a
 * charge-card area with a balance title, a balance amount, a button and its text. The other is an
 * allocations-error area with its text and an icon. The static inflate methods send the layout to
 * the data-binding library. The concrete subclass it builds finds all eight views and passes them
 * to the constructor, which stores each in a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCardTransactionsDetailsKidsCardAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceTitleTv;
    /**
     * Uses the app's custom amount view for the balance.
     */
    @NonNull
    public final CALCustomAmountTextView balanceTv;
    /**
     * A LinearLayout, not a Button, is exposed under this name.
     */
    @NonNull
    public final LinearLayout chargeCardBtn;
    /**
     * ConstraintLayout that groups the charge-card views.
     */
    @NonNull
    public final ConstraintLayout chargeCardContainer;
    @NonNull
    public final TextView chargeCardText;
    @NonNull
    public final ImageView icon;
    /**
     * ConstraintLayout that groups the allocations-error views.
     */
    @NonNull
    public final ConstraintLayout kidsAllocationsErrorContainer;
    @NonNull
    public final TextView kidsAllocationsErrorTv;

    /**
     * localFieldCount is 0 from the concrete binding; the eight views are given in this parameter
     * order, which differs from their slot numbers.
     */
    public ItemCardTransactionsDetailsKidsCardAlertBinding(Object obj, View view, int localFieldCount, TextView balanceTitleTv, CALCustomAmountTextView balanceTv, LinearLayout chargeCardBtn, ConstraintLayout chargeCardContainer, TextView chargeCardText, ImageView icon, ConstraintLayout kidsAllocationsErrorContainer, TextView kidsAllocationsErrorTv) {
        super(obj, view, localFieldCount);
        this.balanceTitleTv = balanceTitleTv;
        this.balanceTv = balanceTv;
        this.chargeCardBtn = chargeCardBtn;
        this.chargeCardContainer = chargeCardContainer;
        this.chargeCardText = chargeCardText;
        this.icon = icon;
        this.kidsAllocationsErrorContainer = kidsAllocationsErrorContainer;
        this.kidsAllocationsErrorTv = kidsAllocationsErrorTv;
    }

    /**
     * Uses the default component by delegating with null; if attachToParent is true, the view is
     * added to viewGroup.
     */
    @NonNull
    public static ItemCardTransactionsDetailsKidsCardAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Inflates the kids-card alert layout through inflateInternal and casts the binding to this
     * type; obj is passed through as the component.
     */
    @NonNull
    @Deprecated
    public static ItemCardTransactionsDetailsKidsCardAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemCardTransactionsDetailsKidsCardAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_card_transactions_details_kids_card_alert, viewGroup, attachToParent, obj);
    }
}
