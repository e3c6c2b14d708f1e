/*
 * Gives typed access to the debit-date section layout, whose only bound view is its root linear
 * layout. The static inflate methods hand that layout to the data-binding library, which builds
 * the concrete subclass and passes the root to the constructor to keep.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsDebitDateSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * localFieldCount is 0 from the concrete binding; container is the inflated root.
     */
    public ItemCardTransactionsDetailsDebitDateSectionBinding(Object obj, View view, int localFieldCount, LinearLayout container) {
        super(obj, view, localFieldCount);
        this.container = container;
    }

    /**
     * Uses the default binding component by delegating with a null component; when attachToParent
     * is true, the view joins viewGroup.
     */
    @NonNull
    public static ItemCardTransactionsDetailsDebitDateSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Inflates the section layout through inflateInternal and casts the resulting binding to this
     * type; obj is passed through as the component.
     */
    @NonNull
    @Deprecated
    public static ItemCardTransactionsDetailsDebitDateSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemCardTransactionsDetailsDebitDateSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_card_transactions_details_debit_date_section, viewGroup, attachToParent, obj);
    }
}
