/*
 * Gives typed access to the fix-debit alert layout: an amount view, an edit-icon text view, a
 * no-debit image and a text view. The static inflate methods pass this layout to the data-binding
 * library. The concrete subclass it builds finds the four views and hands them to the constructor,
 * which keeps them in final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCardTransactionsDetailsFixDebitAlertBinding extends ViewDataBinding {
    @NonNull
    public final CALCustomAmountTextView amountText;
    @NonNull
    public final TextView hhkEditIcon;
    @NonNull
    public final ImageView noDebitIcon;
    @NonNull
    public final TextView text;

    /**
     * localFieldCount is 0 from the concrete binding; the views come in parameter order, not in
     * the order of their index slots.
     */
    public ItemCardTransactionsDetailsFixDebitAlertBinding(Object obj, View view, int localFieldCount, CALCustomAmountTextView amountText, TextView hhkEditIcon, ImageView noDebitIcon, TextView text) {
        super(obj, view, localFieldCount);
        this.amountText = amountText;
        this.hhkEditIcon = hhkEditIcon;
        this.noDebitIcon = noDebitIcon;
        this.text = text;
    }

    /**
     * Default-component entry: delegates with a null component. When attachToParent is true, the
     * inflated view is added to viewGroup.
     */
    @NonNull
    public static ItemCardTransactionsDetailsFixDebitAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Inflates the fixed alert layout through inflateInternal and casts the binding to this type;
     * obj serves as the component.
     */
    @NonNull
    @Deprecated
    public static ItemCardTransactionsDetailsFixDebitAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemCardTransactionsDetailsFixDebitAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_card_transactions_details_fix_debit_alert, viewGroup, attachToParent, obj);
    }
}
