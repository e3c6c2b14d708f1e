/*
 * Holds typed references to the views of a transaction row layout. It has amount, date, title and
 * card-details text, two icons for immediate and in-progress transactions, the inner item layout
 * and a bottom divider. The three-argument inflate forwards to the deprecated overload with a null
 * binding component. That overload inflates item_result_transaction_all_transactions_layout
 * through ViewDataBinding.inflateInternal and casts the result to this type.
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
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemResultTransactionAllTransactionsLayoutBinding extends ViewDataBinding {
    public final CALCustomAmountTextView amount;
    /**
     * Typed as a plain View, so the divider may be any view class in the layout.
     */
    public final View bottomDivider;
    public final TextView cardDetails;
    public final TextView date;
    public final ImageView immediateTransactionIcon;
    public final ImageView inProgressTransactionIcon;
    public final LinearLayout itemLayout;
    public final TextView itemTitle;

    /**
     * Parameter order differs from field order: the divider and item layout come first, then the
     * immediate and in-progress icons, then amount, card details, date and title; a subclass must
     * pass views in exactly this sequence.
     */
    public ItemResultTransactionAllTransactionsLayoutBinding(Object obj, View view, int localFieldCount, View bottomDivider, LinearLayout itemLayout, ImageView immediateTransactionIcon, ImageView inProgressTransactionIcon, CALCustomAmountTextView amount, TextView cardDetails, TextView date, TextView itemTitle) {
        super(obj, view, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.itemLayout = itemLayout;
        this.immediateTransactionIcon = immediateTransactionIcon;
        this.inProgressTransactionIcon = inProgressTransactionIcon;
        this.amount = amount;
        this.cardDetails = cardDetails;
        this.date = date;
        this.itemTitle = itemTitle;
    }

    @Deprecated
    public static ItemResultTransactionAllTransactionsLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemResultTransactionAllTransactionsLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_result_transaction_all_transactions_layout, viewGroup, attachToParent, obj);
    }

    public static ItemResultTransactionAllTransactionsLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }
}
