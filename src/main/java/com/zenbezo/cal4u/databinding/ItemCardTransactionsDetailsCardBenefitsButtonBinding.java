/*
 * Holds the view reference for the card benefits button layout and inflates that layout into a
 * typed binding. The subclass in the Impl file supplies the root view as container.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsCardBenefitsButtonBinding extends ViewDataBinding {
    /**
     * The layout's root LinearLayout. The Impl constructor fills it from slot 0 of the mapped
     * bindings array.
     */
    public final LinearLayout container;

    public ItemCardTransactionsDetailsCardBenefitsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = linearLayout;
    }

    /**
     * Inflates with a null binding component by delegating to the four-argument overload.
     */
    public static ItemCardTransactionsDetailsCardBenefitsButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsCardBenefitsButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding object, which is cast to
        // this type.
        return (ItemCardTransactionsDetailsCardBenefitsButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_transactions_details_card_benefits_button, root, attachToRoot, component);
    }
}
