/*
 * Binding type for a section row in the card transaction details, exposing the root LinearLayout,
 * an icon and a text view. The root is held here as a field, so the concrete class passes it in
 * through the constructor. The inflate overloads load
 * R.layout.item_card_transactions_details_section, and the short form passes a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsSectionBinding extends ViewDataBinding {

    /**
     * The same view object as the binding's root, taken from slot 0 of the mapped views.
     */
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView text;

    /**
     * The parameter order is rootLayout, icon, text. The concrete class must pass them in that
     * order even though their slots are 0, 2 and 1.
     */
    public ItemCardTransactionsDetailsSectionBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, LinearLayout rootLayout, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.text = text;
    }

    public static ItemCardTransactionsDetailsSectionBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsSectionBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent, boolean attachToParent,
                                                                    Object component) {
        // Attaches to parent only when attachToParent is true. The cast relies on this layout
        // producing this binding type.
        return (ItemCardTransactionsDetailsSectionBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_transactions_details_section, parent, attachToParent, component);
    }
}
