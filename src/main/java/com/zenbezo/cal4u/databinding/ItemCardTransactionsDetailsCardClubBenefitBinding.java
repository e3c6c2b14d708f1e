/*
 * Holds references to the club benefit layout's container, title and content views and inflates
 * that layout into a typed binding. The Impl subclass picks the views out of the mapped array and
 * passes them in constructor order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsCardClubBenefitBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView content;
    public final TextView title;

    /**
     * Parameter order sets the fields: linearLayout is container, textView is content and
     * textView2 is title. The Impl's argument order must match this.
     */
    public ItemCardTransactionsDetailsCardClubBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = linearLayout;
        this.content = textView;
        this.title = textView2;
    }

    public static ItemCardTransactionsDetailsCardClubBenefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsCardClubBenefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the club benefit layout and casts the returned binding to this type.
        return (ItemCardTransactionsDetailsCardClubBenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_transactions_details_card_club_benefit, root, attachToRoot, component);
    }
}
