/*
 * Defines the binding type for the more-info alert item. It exposes no child views, only the root
 * held by the base class. Both inflate overloads inflate
 * R.layout.item_card_transactions_details_more_info_alert, and the three-argument one forwards
 * with a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsMoreInfoAlertBinding extends ViewDataBinding {

    /**
     * Only forwards to the base constructor, because there are no view fields to fill.
     */
    public ItemCardTransactionsDetailsMoreInfoAlertBinding(Object _bindingComponent,
                                                              View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCardTransactionsDetailsMoreInfoAlertBinding inflate(LayoutInflater inflater,
                                                                          ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsMoreInfoAlertBinding inflate(LayoutInflater inflater,
                                                                          ViewGroup parent, boolean attachToParent,
                                                                          Object component) {
        // Inflates into parent, attaching only when attachToParent is true. The cast assumes this
        // layout resource produces this binding type.
        return (ItemCardTransactionsDetailsMoreInfoAlertBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_transactions_details_more_info_alert, parent, attachToParent, component);
    }
}
