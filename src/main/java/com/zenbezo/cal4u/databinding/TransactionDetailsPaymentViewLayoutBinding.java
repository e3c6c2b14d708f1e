/*
 * Holds the views of one payment row, a divider, an amount view, a date text and a number text,
 * and inflates the transaction_details_payment_view_layout resource into a binding of this type.
 * The constructor passes the component, root and observed-field count to ViewDataBinding and
 * stores each view. Both inflate methods end in inflateInternal, which inflates the layout and
 * returns its binding, cast here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class TransactionDetailsPaymentViewLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final CALCustomAmountTextView paymentAmountView;
    @NonNull
    public final TextView paymentDateText;
    @NonNull
    public final TextView paymentNumberText;

    public TransactionDetailsPaymentViewLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
        , View divider
        , CALCustomAmountTextView paymentAmountView
        , TextView paymentDateText
        , TextView paymentNumberText
    ) {
        // localFieldCount sizes the observed-field slots; the Impl passes 0.
        super(dataBindingComponent, root, localFieldCount);
        this.divider = divider;
        this.paymentAmountView = paymentAmountView;
        this.paymentDateText = paymentDateText;
        this.paymentNumberText = paymentNumberText;
    }
    @NonNull
    public static TransactionDetailsPaymentViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component, then delegates to the other overload with null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static TransactionDetailsPaymentViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through the data binding machinery; with
        // attachToRoot false the new view gets root's layout parameters but is not added to it.
        return (TransactionDetailsPaymentViewLayoutBinding) inflateInternal(inflater, R.layout.transaction_details_payment_view_layout, root, attachToRoot, bindingComponent);
    }
}
