/*
 * Exposes the icon and text views of the bank-account section layout and inflates that layout into
 * a caller's parent. The three-argument inflate forwards to the deprecated four-argument form with
 * a null component. That form calls ViewDataBinding.inflateInternal with
 * R.layout.item_cards_transactions_details_bank_account_section and casts the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardsTransactionsDetailsBankAccountSectionBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView text;

    public ItemCardsTransactionsDetailsBankAccountSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    public static ItemCardsTransactionsDetailsBankAccountSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardsTransactionsDetailsBankAccountSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root; false uses
        // root only for layout parameters.
        return (ItemCardsTransactionsDetailsBankAccountSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cards_transactions_details_bank_account_section, root, attachToRoot, component);
    }
}
