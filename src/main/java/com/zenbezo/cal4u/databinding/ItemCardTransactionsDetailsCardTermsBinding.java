/*
 * Holds references to the card terms layout's divider, details text, icon, text and date text. It
 * inflates that layout into a typed binding filled in by the Impl subclass.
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

public abstract class ItemCardTransactionsDetailsCardTermsBinding extends ViewDataBinding {
    public final TextView cardDetailsText;
    /**
     * A plain View. The Impl reads it from the slot mapped to the cardDetailsDivider id.
     */
    public final View divider;
    public final ImageView icon;
    public final TextView text;
    public final TextView textDate;

    /**
     * view becomes divider, textView cardDetailsText, imageView icon, textView2 text and textView3
     * textDate. Three TextViews share a type, so only argument order keeps them apart.
     */
    public ItemCardTransactionsDetailsCardTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = view;
        this.cardDetailsText = textView;
        this.icon = imageView;
        this.text = textView2;
        this.textDate = textView3;
    }

    public static ItemCardTransactionsDetailsCardTermsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsCardTermsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCardTransactionsDetailsCardTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_transactions_details_card_terms, root, attachToRoot, component);
    }
}
