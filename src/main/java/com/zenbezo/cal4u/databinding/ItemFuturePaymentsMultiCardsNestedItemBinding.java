/*
 * Declares the view handles for a nested card item in the multi-card future-payments list: the
 * card display, debit amount, info and arrow icons, the blocked-card alert container, and the root
 * ConstraintLayout. The constructor stores the six views a subclass resolves, each in a public
 * final field. The static inflate methods inflate the item's layout resource and return it as this
 * type, with the three-argument form passing a null component on to the four-argument one.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemFuturePaymentsMultiCardsNestedItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat blockedCardAlertContainer;
    public final com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall cardDisplayView;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView debitAmount;
    public final android.widget.FrameLayout infoIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Parameters must come in this order: arrowIcon, blockedCardAlertContainer, cardDisplayView,
     * debitAmount, infoIcon, rootLayout. Each value is stored unchanged, and the count goes to the
     * parent.
     */
    public ItemFuturePaymentsMultiCardsNestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView arrowIcon, androidx.appcompat.widget.LinearLayoutCompat blockedCardAlertContainer, com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall cardDisplayView, CALCustomAmountTextView debitAmount, android.widget.FrameLayout infoIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.blockedCardAlertContainer = blockedCardAlertContainer;
        this.cardDisplayView = cardDisplayView;
        this.debitAmount = debitAmount;
        this.infoIcon = infoIcon;
        this.rootLayout = rootLayout;
    }
    /**
     * attachToParent true adds the inflated root to parent. False with a parent only uses it to
     * build the root's layout params.
     */
    public static ItemFuturePaymentsMultiCardsNestedItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    public static ItemFuturePaymentsMultiCardsNestedItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates this layout resource and returns its binding, which is cast to
        // this type.
        return (ItemFuturePaymentsMultiCardsNestedItemBinding) ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.item_future_payments_multi_cards_nested_item, parent, attachToParent, component);
    }
}
