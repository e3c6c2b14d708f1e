/*
 * Holds the views of a transaction search footer: an opening TextView, a CardView message block,
 * and TextViews for the bottom text and a search button. The three-argument inflate forwards to
 * the deprecated overload with a null binding component. That overload inflates
 * item_result_transaction_search_footer_layout through ViewDataBinding.inflateInternal and casts
 * the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemResultTransactionSearchFooterLayoutBinding extends ViewDataBinding {
    public final CardView bottomMessageLayout;
    public final TextView bottomText;
    public final TextView firstText;
    /**
     * A TextView rather than a Button, so any click handling is set on this text view.
     */
    public final TextView searchButton;

    /**
     * Arguments arrive as firstText, bottomMessageLayout, searchButton, bottomText, which is not
     * the field order; a subclass must keep to this sequence.
     */
    public ItemResultTransactionSearchFooterLayoutBinding(Object obj, View view, int localFieldCount, TextView firstText, CardView bottomMessageLayout, TextView searchButton, TextView bottomText) {
        super(obj, view, localFieldCount);
        this.firstText = firstText;
        this.bottomMessageLayout = bottomMessageLayout;
        this.searchButton = searchButton;
        this.bottomText = bottomText;
    }

    @Deprecated
    public static ItemResultTransactionSearchFooterLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemResultTransactionSearchFooterLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_result_transaction_search_footer_layout, viewGroup, attachToParent, obj);
    }

    public static ItemResultTransactionSearchFooterLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }
}
