/*
 * Declares the two view handles for the nested name row of the multi-card future-payments list:
 * the cardOwnerName text view and the root ConstraintLayout. The static inflate methods inflate
 * this row's layout resource and return it as this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFuturePaymentsMultiCardsNestedNameItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView cardOwnerName;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Text view first, then root. A subclass must keep this order, and the field count goes to the
     * parent.
     */
    public ItemFuturePaymentsMultiCardsNestedNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView cardOwnerName, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOwnerName = cardOwnerName;
        this.rootLayout = rootLayout;
    }
    /**
     * Forwards to the four-argument inflate with a null component. attachToParent true adds the
     * root to parent.
     */
    public static ItemFuturePaymentsMultiCardsNestedNameItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    public static ItemFuturePaymentsMultiCardsNestedNameItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates this layout resource and returns its binding, which is cast to
        // this type.
        return (ItemFuturePaymentsMultiCardsNestedNameItemBinding) ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.item_future_payments_multi_cards_nested_name_item, parent, attachToParent, component);
    }
}
