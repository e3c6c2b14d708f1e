/*
 * Binding type for the empty-date placeholder item, exposing its top divider view as a field.
 * Creation goes through inflate, which loads
 * R.layout.item_card_transactions_details_no_transactions_for_date. The three-argument form passes
 * a null component to the four-argument overload.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsNoTransactionsForDateBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View topDivider;

    /**
     * Stores the divider passed in by the concrete class and performs no lookup itself.
     */
    public ItemCardTransactionsDetailsNoTransactionsForDateBinding(Object _bindingComponent,
                                                                      View _root, int _localFieldCount, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
    }

    public static ItemCardTransactionsDetailsNoTransactionsForDateBinding inflate(LayoutInflater inflater,
                                                                                  ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsNoTransactionsForDateBinding inflate(LayoutInflater inflater,
                                                                                  ViewGroup parent, boolean attachToParent,
                                                                                  Object component) {
        // Attaches to parent only when attachToParent is true. The cast assumes this layout
        // produces this binding type.
        return (ItemCardTransactionsDetailsNoTransactionsForDateBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_transactions_details_no_transactions_for_date, parent, attachToParent, component);
    }
}
