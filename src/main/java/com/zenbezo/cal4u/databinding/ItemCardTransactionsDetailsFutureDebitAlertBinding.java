/*
 * Gives typed access to the future-debit alert layout through three linear layouts: the root
 * container, a main row and an extra-info container. The static inflate methods route this layout
 * to the data-binding library, which creates the concrete subclass. That subclass passes the found
 * views to the constructor for storage.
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

public abstract class ItemCardTransactionsDetailsFutureDebitAlertBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout extraInfoContainer;
    @NonNull
    public final LinearLayout mainRow;

    /**
     * localFieldCount is 0 from the concrete binding; container is the inflated root.
     */
    public ItemCardTransactionsDetailsFutureDebitAlertBinding(Object obj, View view, int localFieldCount, LinearLayout container, LinearLayout extraInfoContainer, LinearLayout mainRow) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.extraInfoContainer = extraInfoContainer;
        this.mainRow = mainRow;
    }

    /**
     * Delegates with a null component so the default one is used; attachToParent decides whether
     * the view joins viewGroup.
     */
    @NonNull
    public static ItemCardTransactionsDetailsFutureDebitAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * inflateInternal inflates this alert layout; the returned binding is cast to this type, and
     * obj is passed on as the component.
     */
    @NonNull
    @Deprecated
    public static ItemCardTransactionsDetailsFutureDebitAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemCardTransactionsDetailsFutureDebitAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_card_transactions_details_future_debit_alert, viewGroup, attachToParent, obj);
    }
}
